package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the home button in {@link PhotoActivity7}.
 * Navigates back to {@link OptionActivity} and finishes
 * the current activity.
 */
class PhotoActivity7HomeListener implements View.OnClickListener {

    final PhotoActivity7 activity;

    PhotoActivity7HomeListener(PhotoActivity7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing after starting removes this screen from the back stack; no intent flags are
        // set on the new activity.
        activity.startActivity(new Intent(activity, OptionActivity.class));
        activity.finish();
    }
}
