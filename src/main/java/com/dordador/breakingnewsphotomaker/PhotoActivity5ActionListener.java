package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the action button in {@link PhotoActivity5}.
 * Shares the image.
 */
class PhotoActivity5ActionListener implements View.OnClickListener {

    final PhotoActivity5 activity;

    PhotoActivity5ActionListener(PhotoActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No save step runs before sharing; this click only calls shareImage.
        activity.shareImage();
    }
}
