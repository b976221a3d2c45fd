package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Background task that crops the image to the region selected in
 * the crop view and returns to the calling activity.
 *
 * <p>After cropping, the image is resized if it reaches the screen
 * dimensions. The cropped bitmap is handed to the shared app data,
 * and its string form is committed to preferences under the key
 * {@code "image"}.</p>
 *
 * <p>A {@link LoadingDialog} is shown while the task runs and dismissed
 * on completion.</p>
 */
class CropImageTask extends AsyncTask<Void, Void, Void> {

    final CropActivity activity;

    CropImageTask(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... v) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        int width = outMetrics.widthPixels;
        activity.croppedBitmap = activity.cropImageView.getCroppedImage();

        Log.i("width", "" + activity.croppedBitmap.getWidth());
        Log.i("height", "" + activity.croppedBitmap.getHeight());
        // Resizes when either side reaches the screen size; with a 1080x1920 screen, a 1200x800
        // crop is resized. Height is passed before width.
        if (activity.croppedBitmap.getWidth() >= width || activity.croppedBitmap.getHeight() >= height) {
            activity.croppedBitmap = activity.resizeBitmap(activity.croppedBitmap, height, width);
        }

        activity.appData.setBitmap(activity.croppedBitmap);

        // commit blocks this background thread until written, so the preference is stored before
        // onPostExecute runs.
        activity.editor.putString("image", CropActivity.bitmapToString(activity.croppedBitmap));
        activity.editor.commit();
        Log.i("preference set...", "ok");
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = LoadingDialog.createDialog(activity, "", "");
        // Not cancellable, so back cannot close the dialog while cropping.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        // Dismiss failures are swallowed so setResult and finish still run.
        try {
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            // ignored
        }
        Intent returnIntent = new Intent();
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
