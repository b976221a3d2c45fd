package com.dordador.breakingnewsphotomaker;

import android.view.View;

/**
 * Listener for background option 3 in {@link BgActivity}.
 * Selects option index 3, dismisses the picker dialog and
 * updates the preview image accordingly.
 */
class BgOption3Listener implements View.OnClickListener {

    final BgActivity activity;

    BgOption3Listener(BgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored in shared appData so other screens see it; backgrounds needs at least four
        // entries for index 3.
        activity.appData.setSelectedIndex(3);
        activity.dialog.dismiss();
        activity.backgroundImage.setImageResource(activity.backgrounds[activity.appData.getSelectedIndex()]);
    }
}
