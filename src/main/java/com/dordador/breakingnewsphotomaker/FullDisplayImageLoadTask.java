/*
 * One-shot task that holds its FullDisplay. The decoded bitmap passes from the background step to
 * onPostExecute, which runs on the UI thread.
 */
package com.dordador.breakingnewsphotomaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

/**
 * Decodes currentPath sampled to the screen size off the UI thread, then shows it.
 */
class FullDisplayImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final FullDisplay activity;

    FullDisplayImageLoadTask(FullDisplay activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return FullDisplay.decodeSampledBitmap(new File(activity.currentPath), activity.screenWidth, activity.screenHeight);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The bitmap is also kept in currentBitmap, so the activity can reach the picture now on
        // screen.
        activity.currentBitmap = bitmap;
        activity.displayView.setImageBitmap(bitmap);
    }
}
