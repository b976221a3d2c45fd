/*
 * Lists the JPEGs in the folder named after the app on external storage and shows them in a grid
 * through ThumbnailAdapter. The paths are sorted before filtering, so grid position n is
 * imagePaths.get(n). A tap goes to SavedActivityItemClickListener with this activity. An AdMob
 * banner is loaded on create, and it is paused, resumed and destroyed along with the activity.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the JPEGs the template screens saved in the app-named folder on external storage.
 */
public class SavedActivity extends Activity {
    AdView adView;
    /**
     * Absolute paths of the listed .jpg files, oldest name first. Both the adapter and the click
     * listener are built over this list, so its indices are grid positions.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_saved);
        // The folder does not exist until a first picture is saved; listFiles is then null.
        File[] files = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name)).listFiles();
        if (files != null) {
            // photo<ms>.jpg names sort oldest first.
            Arrays.sort(files);
            for (File f : files) {
                // Other files, such as a notes.txt in the same folder, are skipped, so positions
                // count pictures only.
                if (f.getName().endsWith(".jpg")) {
                    imagePaths.add(f.getAbsolutePath());
                }
            }
        }
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new ThumbnailAdapter(this, imagePaths, 100, 100));
        gridView.setOnItemClickListener(new SavedActivityItemClickListener(this));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new SavedActivityAdListener(this));
    }

    public void onDestroy() {
        super.onDestroy();
        // Destroying the banner releases its resources when the screen goes away.
        this.adView.destroy();
    }

    public void onPause() {
        // Pausing before super and resuming after super keeps the banner active only while the
        // activity is in the foreground.
        this.adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
