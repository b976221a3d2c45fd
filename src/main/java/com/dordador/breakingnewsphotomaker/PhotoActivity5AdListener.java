package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for ad lifecycle events in {@link PhotoActivity5}.
 * On ad loaded the banner ad view is revealed.
 */
class PhotoActivity5AdListener extends com.google.android.gms.ads.AdListener {

    final PhotoActivity5 activity;

    PhotoActivity5AdListener(PhotoActivity5 activity) {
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
