package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * Deletes the shown file and drops it from paths, then shows the one that followed it (wrapping
 * to the first), or returns to the grid when none is left.
 */
class FullDisplayDeleteClickListener implements View.OnClickListener {
    final FullDisplay activity;

    FullDisplayDeleteClickListener(FullDisplay activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new File(activity.currentPath).delete();
        activity.paths.remove(activity.position);
        if (activity.paths.isEmpty()) {
            activity.startActivity(new Intent(activity, SavedActivity.class));
            activity.finish();
            return;
        }
        // The following picture now sits at position; showNext steps back onto it.
        activity.position--;
        activity.showNext();
    }
}
