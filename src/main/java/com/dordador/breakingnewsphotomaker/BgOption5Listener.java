package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 5 in {@link BgActivity}.
 * Selects option index 5, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption5Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption5Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least six entries
        // for index 5.
        activity.appData.setSelectedIndex(5);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
