package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo4SaveClickListener implements View.OnClickListener{
    final PhotoActivity4 activity;

    Photo4SaveClickListener(PhotoActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise Photo4AdClosedListener calls it
        // afterwards.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.saveImage(true);
        }
    }
}
