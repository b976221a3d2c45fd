/*
 * After the interstitial closes, requests the next one with loadInterstitial and then finishes the
 * option screen.
 */
package com.dordador.breakingnewsphotomaker;

class OptionAdClosedListener extends com.google.android.gms.ads.AdListener {
    final OptionActivity activity;

    OptionAdClosedListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
        activity.finish();
    }
}
