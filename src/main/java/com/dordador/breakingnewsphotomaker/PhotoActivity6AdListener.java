package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for ad lifecycle events in {@link PhotoActivity6}.
 * On ad loaded the banner ad view is revealed.
 */
class PhotoActivity6AdListener extends com.google.android.gms.ads.AdListener {

    final PhotoActivity6 activity;

    PhotoActivity6AdListener(PhotoActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is only revealed here; if no ad loads, adView keeps the visibility it already
        // had.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
