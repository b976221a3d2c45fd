package com.dordador.breakingnewsphotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for grid item clicks in {@link SavedActivity}.
 * Sends an intent to {@link FullDisplay} with the selected
 * image's position and the image list, then finishes this activity.
 */
class SavedActivityItemClickListener implements AdapterView.OnItemClickListener {

    final SavedActivity activity;

    SavedActivityItemClickListener(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(activity, FullDisplay.class);
        // The keys "position" and "string_array" must match what FullDisplay reads; position
        // indexes into imagePaths.
        i.putExtra("position", position);
        i.putStringArrayListExtra("string_array", activity.imagePaths);
        activity.startActivity(i);
        // Finishing means back from FullDisplay does not return to this grid.
        activity.finish();
    }
}
