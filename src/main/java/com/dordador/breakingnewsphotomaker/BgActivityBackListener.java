package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the back button in {@link BgActivity}.
 * If the interstitial ad is loaded it is displayed; otherwise
 * the activity finishes immediately.
 */
class BgActivityBackListener implements View.OnClickListener {

    final BgActivity activity;

    BgActivityBackListener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When a() returns true this click only calls b() and does not finish; finish runs only
        // when a() is false.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        } else {
            activity.finish();
        }
    }
}
