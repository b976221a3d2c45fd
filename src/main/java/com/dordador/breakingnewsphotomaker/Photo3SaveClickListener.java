package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo3SaveClickListener implements View.OnClickListener{
    final PhotoActivity3 activity;

    Photo3SaveClickListener(PhotoActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise Photo3AdClosedListener calls it
        // afterwards.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.saveImage(true);
        }
    }
}
