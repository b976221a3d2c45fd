/*
 * Shows the option screen's adView once its ad finishes loading; super.onAdLoaded runs first.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class OptionAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final OptionActivity activity;

    OptionAdLoadedListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
