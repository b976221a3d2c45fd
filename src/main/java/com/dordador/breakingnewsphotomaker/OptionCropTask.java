/*
 * Works like OptionCropDialogTask but shows no loading dialog. It crops the photo at photoPath off
 * the UI thread, stores it through app.setPhoto, then opens CropActivity with request code 3.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class OptionCropTask extends AsyncTask<Void, Void, Void> {
    final OptionActivity activity;

    OptionCropTask(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        Bitmap cropImage = activity.cropImage(OptionActivity.photoPath);
        activity.app.setPhoto(cropImage);
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        // Runs on the UI thread only after doInBackground returns, so CropActivity starts once the
        // photo is stored.
        Intent intent = new Intent(activity, CropActivity.class);
        activity.startActivityForResult(intent, 3);
    }
}
