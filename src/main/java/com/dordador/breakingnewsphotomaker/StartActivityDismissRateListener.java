package com.dordador.breakingnewsphotomaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Listener for the dismiss button in {@link StartActivity}.
 * Records that the user has dismissed the rate dialog, then
 * finishes the activity.
 */
class StartActivityDismissRateListener implements View.OnClickListener {

    final StartActivity activity;

    StartActivityDismissRateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(StartActivity.PREFS_NAME,
                Context.MODE_WORLD_READABLE).edit();
        // Same key and value as the rate path; only isFirstt, false here, tells a dismiss from a
        // rating. commit completes before finish.
        editor.putInt(StartActivity.PREFS_NAME + "Rate", 1);
        editor.putBoolean("isFirstt", false);
        editor.commit();
        activity.finish();
    }
}
