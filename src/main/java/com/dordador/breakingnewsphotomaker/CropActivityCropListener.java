package com.dordador.breakingnewsphotomaker;

import android.os.AsyncTask;
import android.view.View;

/**
 * Listener for the crop-confirm button in {@link CropActivity}.
 * Executes a {@link CropImageTask} on the thread pool executor,
 * which crops the image on a background thread and returns the
 * result to the calling activity.
 */
class CropActivityCropListener implements View.OnClickListener {

    final CropActivity activity;

    CropActivityCropListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The thread pool executor runs this task alongside other AsyncTasks instead of in the
        // serial queue; each click starts a new task.
        new CropImageTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
