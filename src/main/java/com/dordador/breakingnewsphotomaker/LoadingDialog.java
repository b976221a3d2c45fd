/*
 * Shows a loading dialog with the pdialog layout, using the platform panel theme and centered in
 * its window. Its image view's background animation starts whenever window focus changes.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class LoadingDialog extends Dialog {
    public LoadingDialog(final Context context, final int theme) {
        super(context, theme);
    }

    /**
     * Neither the title nor the message is read.
     */
    public static LoadingDialog createDialog(final Context context, final String title, final String message) {
        LoadingDialog loadingDialog = new LoadingDialog(context, android.R.style.Theme_Panel);
        loadingDialog.setContentView(R.layout.pdialog);
        loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return loadingDialog;
    }

    /**
     * Runs on focus gain and loss alike, because b is not checked. The aiew view's background must
     * be an AnimationDrawable, or the cast throws.
     */
    @Override
    public void onWindowFocusChanged(final boolean b) {
        ((AnimationDrawable) ((ImageView) findViewById(R.id.aiew)).getBackground()).start();
    }
}
