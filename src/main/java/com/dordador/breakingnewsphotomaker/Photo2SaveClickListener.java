package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo2SaveClickListener implements View.OnClickListener{
    final PhotoActivity2 activity;

    Photo2SaveClickListener(PhotoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise Photo2AdClosedListener calls it
        // afterwards.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.saveImage(true);
        }
    }
}
