package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo3NextClickListener implements View.OnClickListener{
    final PhotoActivity3 activity;

    Photo3NextClickListener(PhotoActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise Photo3AdClosedListener calls it
        // afterwards.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        } else {
            activity.saveImage(true);
        }
    }
}
