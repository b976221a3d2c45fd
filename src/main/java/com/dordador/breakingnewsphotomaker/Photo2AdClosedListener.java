package com.dordador.breakingnewsphotomaker;

class Photo2AdClosedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity2 activity;

    Photo2AdClosedListener(PhotoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
        // Proceeds the same way as the no-ad path in Photo2SaveClickListener.
        activity.saveImage(true);
    }
}
