/*
 * Makes the activity's banner visible once its ad has loaded, so the banner keeps its layout
 * visibility until an ad arrives.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class FullDisplayBannerAdListener extends com.google.android.gms.ads.AdListener {
    final FullDisplay activity;

    FullDisplayBannerAdListener(FullDisplay activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
