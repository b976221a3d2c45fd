package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the action button in {@link PhotoActivity7}.
 * Shares the image.
 */
class PhotoActivity7ActionListener implements View.OnClickListener {

    final PhotoActivity7 activity;

    PhotoActivity7ActionListener(PhotoActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No save step runs before sharing; this click only calls shareImage.
        activity.shareImage();
    }
}
