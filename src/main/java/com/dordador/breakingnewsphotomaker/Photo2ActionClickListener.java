/*
 * Passes the click to PhotoActivity2.shareImage, which does all of the sharing work.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo2ActionClickListener implements View.OnClickListener {
    final PhotoActivity2 activity;

    Photo2ActionClickListener(PhotoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }
}
