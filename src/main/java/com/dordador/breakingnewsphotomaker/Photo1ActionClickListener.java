/*
 * Passes the click to PhotoActivity1.shareImage, which does all of the sharing work.
 */
package com.dordador.breakingnewsphotomaker;

import android.view.View;

class Photo1ActionClickListener implements View.OnClickListener {
    final PhotoActivity1 activity;

    Photo1ActionClickListener(PhotoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareImage();
    }
}
