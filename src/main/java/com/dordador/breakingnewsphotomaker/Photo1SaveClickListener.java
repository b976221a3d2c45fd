package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo1SaveClickListener implements View.OnClickListener{
    final PhotoActivity1 activity;

    Photo1SaveClickListener(PhotoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise Photo1AdClosedListener calls it
        // afterwards.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.saveImage(true);
        }
    }
}
