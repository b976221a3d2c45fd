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
        // When isLoaded() returns true this click only calls show() and does not finish; finish
        // runs only when isLoaded() is false.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.finish();
        }
    }
}
