package com.dordador.breakingnewsphotomaker;

/**
 * Listener for ad lifecycle events in {@link PhotoActivity8}.
 * On ad closed the interstitial ad is reloaded and the image
 * save is triggered.
 */
class PhotoActivity8AdCloseListener extends com.google.android.gms.ads.AdListener {

    final PhotoActivity8 activity;

    PhotoActivity8AdCloseListener(PhotoActivity8 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reload is requested before saving, and every ad close triggers one saveImage(true) call.
        activity.loadInterstitialAd();
        activity.saveImage(true);
    }
}
