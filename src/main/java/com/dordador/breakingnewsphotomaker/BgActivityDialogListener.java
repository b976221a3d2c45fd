package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for a dialog-open button in {@link BgActivity}.
 * Displays the background option picker dialog.
 * Behaves the same as {@link BgActivityDialogOpenListener}.
 */
class BgActivityDialogListener implements View.OnClickListener {

    final BgActivity activity;

    BgActivityDialogListener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dialog id 0 must match the id the activity builds its picker dialog for.
        activity.showDialog(0);
    }
}
