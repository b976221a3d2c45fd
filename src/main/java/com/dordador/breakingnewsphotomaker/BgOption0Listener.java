package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 0 in {@link BgActivity}.
 * Selects option index 0, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption0Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption0Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least one entry
        // for index 0.
        activity.appData.setSelectedIndex(0);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
