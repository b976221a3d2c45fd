/*
 * Stores the entered news text in app and opens the photo screen that matches the chosen template,
 * finishing this background screen. Empty text shows the txt_toastnews message instead and stays
 * on the screen.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BgNextClickListener implements View.OnClickListener {
    final BgActivity activity;

    BgNextClickListener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        String textEntered = activity.newsEditText.getText().toString();
        // Any non-empty text passes this check, including text made only of spaces.
        if(textEntered.length() > 0) {
            activity.app.setNewsText(textEntered);
            // Templates 0 to 8 map to PhotoActivity and PhotoActivity1 to PhotoActivity8. For any
            // other value the text is still stored, but no screen starts and this one stays open.
            if (activity.app.getTemplate() == 0) {
                activity.startActivity(new Intent(activity, PhotoActivity.class));
                // Finishing after the start keeps this screen off the back stack, so Back does not
                // return to it.
                activity.finish();
            }
            else if (activity.app.getTemplate() == 1) {
                activity.startActivity(new Intent(activity, PhotoActivity1.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 2) {
                activity.startActivity(new Intent(activity, PhotoActivity2.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 3) {
                activity.startActivity(new Intent(activity, PhotoActivity3.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 4) {
                activity.startActivity(new Intent(activity, PhotoActivity4.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 5) {
                activity.startActivity(new Intent(activity, PhotoActivity5.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 6) {
                activity.startActivity(new Intent(activity, PhotoActivity6.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 7) {
                activity.startActivity(new Intent(activity, PhotoActivity7.class));
                activity.finish();
            }
            else if (activity.app.getTemplate() == 8) {
                activity.startActivity(new Intent(activity, PhotoActivity8.class));
                activity.finish();
            }

        } else {
            String toastTxt = activity.getString(R.string.txt_toastnews);
            Toast.makeText(activity, toastTxt, Toast.LENGTH_SHORT).show();
        }
    }
}
