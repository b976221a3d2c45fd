package com.dordador.breakingnewsphotomaker;

class Photo1AdClosedListener  extends com.google.android.gms.ads.AdListener {
    final PhotoActivity1 activity;

    Photo1AdClosedListener(PhotoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
        // Proceeds the same way as the no-ad path in Photo1SaveClickListener.
        activity.saveImage(true);
    }
}
