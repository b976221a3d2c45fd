package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 8 in {@link BgActivity}.
 * Selects option index 8, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption8Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption8Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least nine
        // entries for index 8.
        activity.appData.setSelectedIndex(8);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
