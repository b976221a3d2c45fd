package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 1 in {@link BgActivity}.
 * Selects option index 1, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption1Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption1Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least two entries
        // for index 1.
        activity.appData.setSelectedIndex(1);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
