/*
 * Shows PhotoActivity4's adView once its ad finishes loading; super.onAdLoaded runs first.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo4AdLoadedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity4 activity;

    Photo4AdLoadedListener(PhotoActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
