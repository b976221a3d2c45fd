package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for a dialog-open button in {@link BgActivity}.
 * Displays the background option picker dialog.
 */
class BgActivityDialogOpenListener implements View.OnClickListener {

    final BgActivity activity;

    BgActivityDialogOpenListener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dialog id 0 must match the id the activity builds its picker dialog for.
        activity.showDialog(0);
    }
}
