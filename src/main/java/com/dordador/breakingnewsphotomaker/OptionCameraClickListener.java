/*
 * Launches a camera app to take a photo into the file made by createImageFile. The request uses
 * code 1, which reaches onActivityResult.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

class OptionCameraClickListener implements View.OnClickListener {
    final OptionActivity activity;

    OptionCameraClickListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no installed app handles the capture intent, the click does nothing.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                // If file creation fails, the IOException is ignored and no photo is taken; the
                // user gets no message.
                photoFile = activity.createImageFile();
            } catch (IOException ignored){}
            if (photoFile != null) {
                Uri photoURI = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activity.startActivityForResult(takePictureIntent, 1);
            }
        }
    }
}
