package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 4 in {@link BgActivity}.
 * Selects option index 4, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption4Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption4Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least five
        // entries for index 4.
        activity.appData.setSelectedIndex(4);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
