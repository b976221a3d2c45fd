package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class OptionGalleryClickListener implements View.OnClickListener {
    final OptionActivity activity;

    OptionGalleryClickListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // As with the camera, nothing starts when no app can pick an image.
        if (pickIntent.resolveActivity(activity.getPackageManager()) != null) {
            // The picked image's Uri comes back with request code 2.
            activity.startActivityForResult(pickIntent, 2);
        }
    }
}
