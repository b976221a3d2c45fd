package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 6 in {@link BgActivity}.
 * Selects option index 6, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption6Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption6Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least seven
        // entries for index 6.
        activity.appData.setSelectedIndex(6);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
