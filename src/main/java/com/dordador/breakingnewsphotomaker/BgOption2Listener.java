package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 2 in {@link BgActivity}.
 * Selects option index 2, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption2Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption2Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least three
        // entries for index 2.
        activity.appData.setSelectedIndex(2);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
