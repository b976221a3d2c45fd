package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the save button in {@link PhotoActivity7}.
 * When the interstitial ad is ready it is shown; otherwise
 * the image is saved immediately.
 */
class PhotoActivity7SaveListener implements View.OnClickListener {

    final PhotoActivity7 activity;

    PhotoActivity7SaveListener(PhotoActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When isLoaded() returns true this click only calls show() and saves nothing itself;
        // saveImage(true) runs only when isLoaded() is false.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.saveImage(true);
        }
    }
}
