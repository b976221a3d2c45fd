package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the start button in {@link StartActivity}.
 * Resets the shared selection, text and bitmap before navigating to
 * {@link OptionActivity}.
 */
class StartActivityPlayListener implements View.OnClickListener {

    final StartActivity activity;

    StartActivityPlayListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears shared state so OptionActivity starts fresh: index 0, no text, no bitmap. This
        // activity is not finished.
        activity.appData.setSelectedIndex(0);
        activity.appData.setText(null);
        activity.appData.setBitmap(null);
        activity.startActivity(new Intent(activity, OptionActivity.class));
    }
}
