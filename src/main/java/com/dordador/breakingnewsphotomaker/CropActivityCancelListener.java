package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for the cancel button in {@link CropActivity}.
 * Finishes the current activity, abandoning the crop operation.
 */
class CropActivityCancelListener implements View.OnClickListener {

    final CropActivity activity;

    CropActivityCancelListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No result is set, so the caller receives RESULT_CANCELED.
        activity.finish();
    }
}
