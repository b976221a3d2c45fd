/*
 * Passes the click to PhotoActivity3.shareImage, which does all of the sharing work.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo3ActionClickListener implements View.OnClickListener {
    final PhotoActivity3 activity;

    Photo3ActionClickListener(PhotoActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }
}
