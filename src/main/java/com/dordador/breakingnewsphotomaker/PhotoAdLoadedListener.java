/*
 * Shows PhotoActivity's adView once its ad finishes loading; super.onAdLoaded runs first.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class PhotoAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity activity;

    PhotoAdLoadedListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
