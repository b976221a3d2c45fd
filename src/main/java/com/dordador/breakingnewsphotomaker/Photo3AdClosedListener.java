package com.dordador.breakingnewsphotomaker;

class Photo3AdClosedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity3 activity;

    Photo3AdClosedListener(PhotoActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitialAd();
        // After loadInterstitialAd runs, this proceeds the same way as the no-ad path in
        // Photo3SaveClickListener.
        activity.saveImage(true);
    }
}
