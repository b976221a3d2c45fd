package com.dordador.breakingnewsphotomaker;

/**
 * Listener for ad lifecycle events in {@link PhotoActivity6}.
 * On ad closed the interstitial ad is reloaded and the image
 * save is triggered.
 */
class PhotoActivity6AdCloseListener extends com.google.android.gms.ads.AdListener {

    final PhotoActivity6 activity;

    PhotoActivity6AdCloseListener(PhotoActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reload is requested before saving, and every ad close triggers one saveImage(true) call.
        activity.loadInterstitialAd();
        activity.saveImage(true);
    }
}
