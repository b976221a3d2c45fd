/*
 * Shows PhotoActivity2's adView once its ad finishes loading; super.onAdLoaded runs first.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo2AdLoadedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity2 activity;

    Photo2AdLoadedListener(PhotoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
