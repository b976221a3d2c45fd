package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for ad lifecycle events in {@link PhotoActivity8}.
 * On ad loaded the banner ad view is revealed.
 */
class PhotoActivity8AdListener extends com.google.android.gms.ads.AdListener {

    final PhotoActivity8 activity;

    PhotoActivity8AdListener(PhotoActivity8 activity) {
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
