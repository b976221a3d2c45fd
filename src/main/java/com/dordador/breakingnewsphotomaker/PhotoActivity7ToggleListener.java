package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the save-toggle button in {@link PhotoActivity7}.
 * When the interstitial ad is ready it is shown; otherwise
 * the image is saved immediately.
 */
class PhotoActivity7ToggleListener implements View.OnClickListener {

    final PhotoActivity7 activity;

    PhotoActivity7ToggleListener(PhotoActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When a() returns true this click only calls b() and saves nothing itself;
        // saveImage(true) runs only when a() is false.
        if (activity.interstitialAd.a()) {
            activity.interstitialAd.b();
        } else {
            activity.saveImage(true);
        }
    }
}
