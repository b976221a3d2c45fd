package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the action button in {@link PhotoActivity6}.
 * Shares the image.
 */
class PhotoActivity6ActionListener implements View.OnClickListener {

    final PhotoActivity6 activity;

    PhotoActivity6ActionListener(PhotoActivity6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No save step runs before sharing; this click only calls shareImage.
        activity.shareImage();
    }
}
