package com.dordador.breakingnewsphotomaker;

import android.view.View;

class PhotoNextClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    PhotoNextClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise PhotoAdClosedListener calls it once the
        // ad closes.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        } else {
            activity.saveImage(true);
        }
    }
}
