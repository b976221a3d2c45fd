package com.dordador.breakingnewsphotomaker;

/**
 * Listener for ad lifecycle events in {@link BgActivity}.
 * On ad closed the interstitial ad is reloaded and the
 * activity finishes.
 */
class BgActivityAdCloseListener extends com.google.android.gms.ads.AdListener {

    final BgActivity activity;

    BgActivityAdCloseListener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reload is requested before finishing, and every ad close ends this activity.
        activity.loadInterstitialAd();
        activity.finish();
    }
}
