package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the rotate button in {@link CropActivity}.
 * Rotates the image by 90 degrees.
 */
class CropActivityRotateListener implements View.OnClickListener {

    final CropActivity activity;

    CropActivityRotateListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Rotates by a fixed 90 degrees per click; repeated clicks call it again.
        activity.cropImageView.rotateImage(90);
    }
}
