/*
 * Builds an ACTION_SEND intent typed image/jpg and wraps it in a system chooser titled "Share
 * image".
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Sends the shown file to a chooser as a file Uri.
 */
class FullDisplayShareClickListener implements View.OnClickListener {
    final FullDisplay activity;

    FullDisplayShareClickListener(FullDisplay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/jpg");
        // currentPath is read at click time, so the intent carries whichever picture the activity
        // is showing then.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.currentPath)));
        activity.startActivity(Intent.createChooser(sharingIntent, "Share image"));
    }
}
