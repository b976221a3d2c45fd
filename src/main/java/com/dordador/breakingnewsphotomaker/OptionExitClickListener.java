/*
 * On exit, shows the interstitial if one is loaded; otherwise it finishes the option screen at
 * once.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class OptionExitClickListener implements View.OnClickListener {
    final OptionActivity activity;

    OptionExitClickListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // With an ad showing, this listener does not finish the screen itself.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.finish();
        }
    }
}
