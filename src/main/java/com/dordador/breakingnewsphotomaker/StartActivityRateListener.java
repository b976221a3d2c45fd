package com.dordador.breakingnewsphotomaker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * Listener for the 'Rate' button in {@link StartActivity}.
 * Opens the market page for this app via an implicit intent,
 * records the rate action in SharedPreferences and finishes
 * the activity.
 */
class StartActivityRateListener implements View.OnClickListener {

    final StartActivity activity;

    StartActivityRateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without an app for the market scheme nothing opens, and the answer is still recorded.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences(StartActivity.PREFS_NAME,
                Context.MODE_WORLD_READABLE).edit();
        // isFirstt is true here and false in the dismiss path; commit writes synchronously before
        // finish.
        editor.putInt(StartActivity.PREFS_NAME + "Rate", 1);
        editor.putBoolean("isFirstt", true);
        editor.commit();
        activity.finish();
    }
}
