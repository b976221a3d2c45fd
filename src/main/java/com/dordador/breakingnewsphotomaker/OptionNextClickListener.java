/*
 * Moves from the photo option screen to the background screen, but only once a photo is stored in
 * app. Otherwise it shows the txt_toastphoto message.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class OptionNextClickListener implements View.OnClickListener {
    final OptionActivity activity;

    OptionNextClickListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (activity.app.getPhoto() != null) {
            activity.startActivity(new Intent(activity, BgActivity.class));
            // Finishing removes this screen from the back stack.
            activity.finish();
        } else {
            String toastTxt = activity.getString(R.string.txt_toastphoto);
            Toast.makeText(activity, toastTxt, Toast.LENGTH_SHORT).show();
        }
    }
}
