package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for ad lifecycle events in {@link CropActivity}.
 * On ad loaded the banner ad panel is revealed.
 */
class CropActivityAdListener extends com.google.android.gms.ads.AdListener {

    final CropActivity activity;

    CropActivityAdListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is only revealed here; if no ad loads, adView keeps its visibility.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
