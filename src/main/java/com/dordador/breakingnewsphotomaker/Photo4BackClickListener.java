/*
 * Returns to OptionActivity by starting it anew and finishing this screen, so the photo screen is
 * not left on the back stack.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;

class Photo4BackClickListener implements View.OnClickListener {
    final PhotoActivity4 activity;

    Photo4BackClickListener(PhotoActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent= new Intent(activity, OptionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
