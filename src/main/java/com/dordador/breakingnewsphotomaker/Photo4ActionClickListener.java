/*
 * Passes the click to PhotoActivity4.shareImage, which does all of the sharing work.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo4ActionClickListener implements View.OnClickListener {
    final PhotoActivity4 activity;

    Photo4ActionClickListener(PhotoActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }
}
