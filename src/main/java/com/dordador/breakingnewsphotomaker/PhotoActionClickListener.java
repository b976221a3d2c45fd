/*
 * Passes the click to PhotoActivity.shareImage, which does all of the sharing work.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class PhotoActionClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    PhotoActionClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }
}
