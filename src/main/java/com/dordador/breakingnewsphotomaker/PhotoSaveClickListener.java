package com.dordador.breakingnewsphotomaker;

import android.view.View;

class PhotoSaveClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    PhotoSaveClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // saveImage runs here only without an ad; otherwise PhotoAdClosedListener calls it once the
        // ad closes.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.saveImage(true);
        }
    }
}
