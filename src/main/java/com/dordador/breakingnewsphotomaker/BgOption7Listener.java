package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 7 in {@link BgActivity}.
 * Selects option index 7, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption7Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption7Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least eight
        // entries for index 7.
        activity.appData.setSelectedIndex(7);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
