package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for ad lifecycle events in {@link PhotoActivity7}.
 * On ad loaded the banner ad view is revealed.
 */
class PhotoActivity7AdListener extends com.google.android.gms.ads.AdListener {

    final PhotoActivity7 activity;

    PhotoActivity7AdListener(PhotoActivity7 activity) {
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
