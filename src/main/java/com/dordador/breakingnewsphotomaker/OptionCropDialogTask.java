/*
 * Crops the photo at OptionActivity.photoPath on a background thread behind a loading dialog. It
 * stores the result with app.setPhoto, then opens CropActivity for a result with request code 3.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class OptionCropDialogTask extends AsyncTask<Void, Void, Void> {
    final OptionActivity activity;

    OptionCropDialogTask(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        activity.progressDialog = LoadingDialog.createDialog(activity,"","");
        // Not cancelable, so the user can't dismiss the dialog before the cropped photo is stored.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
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
        // Any exception from dismiss is ignored so the crop screen still opens.
        try
        {
            activity.progressDialog.dismiss();
        }
        catch (Exception e){}

        Intent intent = new Intent(activity, CropActivity.class);
        activity.startActivityForResult(intent, 3);
    }
}
