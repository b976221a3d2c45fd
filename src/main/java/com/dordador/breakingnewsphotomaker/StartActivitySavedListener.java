package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the saved images button in {@link StartActivity}.
 * Navigates to {@link SavedActivity} to display previously saved
 * images.
 */
class StartActivitySavedListener implements View.OnClickListener {

    final StartActivity activity;

    StartActivitySavedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This activity is not finished, so back from SavedActivity returns here.
        activity.startActivity(new Intent(activity, SavedActivity.class));
    }
}
