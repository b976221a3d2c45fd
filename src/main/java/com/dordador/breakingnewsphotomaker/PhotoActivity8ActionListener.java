package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the action button in {@link PhotoActivity8}.
 * Shares the image.
 */
class PhotoActivity8ActionListener implements View.OnClickListener {

    final PhotoActivity8 activity;

    PhotoActivity8ActionListener(PhotoActivity8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No save step runs before sharing; this click only calls shareImage.
        activity.shareImage();
    }
}
