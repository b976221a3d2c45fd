package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for ad lifecycle events in {@link BgActivity}.
 * On ad loaded the banner ad view is revealed.
 */
class BgActivityAdListener extends com.google.android.gms.ads.AdListener {

    final BgActivity activity;

    BgActivityAdListener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is only revealed here; if no ad loads, adView keeps its visibility.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
