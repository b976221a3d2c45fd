package com.dordador.breakingnewsphotomaker;

class Photo4AdClosedListener extends com.google.android.gms.ads.AdListener{
    final PhotoActivity4 activity;

    Photo4AdClosedListener(PhotoActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitialAd();
        // Proceeds the same way as the no-ad path in Photo4SaveClickListener.
        activity.saveImage(true);
    }
}
