/*
 * Holds the FullDisplay it was made for and passes the ad-closed callback on to that activity's
 * loadInterstitial.
 */
package com.dordador.breakingnewsphotomaker;

/**
 * Requests another interstitial once one is closed.
 */
class FullDisplayInterstitialListener extends com.google.android.gms.ads.AdListener {
    final FullDisplay activity;

    FullDisplayInterstitialListener(FullDisplay activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
