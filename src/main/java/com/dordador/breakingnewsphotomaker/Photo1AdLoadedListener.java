/*
 * Shows PhotoActivity1's adView once its ad finishes loading; super.onAdLoaded runs first.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo1AdLoadedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity1 activity;

    Photo1AdLoadedListener(PhotoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
