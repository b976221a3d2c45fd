/*
 * Shows PhotoActivity3's adView once its ad finishes loading; super.onAdLoaded runs first.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo3AdLoadedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity3 activity;

    Photo3AdLoadedListener(PhotoActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
