/*
 * Shows saved images one at a time, full screen, and lets the user step through the list of file
 * paths passed in the starting Intent. onCreate reads that list and the start index, measures the
 * screen, picks currentPath and starts a FullDisplayImageLoadTask. showNext and showPrevious move
 * position with wraparound, set currentPath and start a new load task, each handed this activity.
 * Touches go to a GestureDetector whose listener is built with this activity. decodeSampledBitmap
 * is a static helper that decodes a file at reduced size.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class FullDisplay extends Activity {

    ImageView displayView;
    Bitmap currentBitmap;
    int screenHeight, screenWidth;
    String currentPath;
    /**
     * Only a placeholder: onCreate replaces it with the list from the Intent extras.
     */
    ArrayList<String> paths = new ArrayList<String>();
    /**
     * Index into paths; showNext and showPrevious keep it in 0..size-1 by wrapping.
     */
    int position = 0;
    private ImageView shareButton;
    private ImageView deleteButton;
    AdView adView;
    /**
     * Declared before gestureDetector because field initializers run in order and the detector is
     * built from this listener.
     */
    GestureDetector.SimpleOnGestureListener gestureListener = new FullDisplayGestureListener(this);
    GestureDetector gestureDetector = new GestureDetector(this.gestureListener);
    InterstitialAd interstitialAd;

    /**
     * Returns the decode sample size for reqWidth and reqHeight. It takes the smaller of the
     * rounded height and width ratios, so the image shrinks only as far as the less oversized side
     * allows. Example: a 4000x3000 image for 1080x1920 gives round(3000/1920)=2 and
     * round(4000/1080)=4, so 2. An image within both bounds gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        return ((height > reqHeight || width > reqWidth) ? Math.min(Math.round((float) height / reqHeight), Math.round((float) width / reqWidth)) : 1);
    }

    /**
     * Decodes in two passes: the first reads only the image size into options, the second decodes
     * pixels at the sample size worked out from that size. Any Exception, such as a missing file,
     * or an OutOfMemoryError gives null.
     */
    public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // A fresh Options leaves inJustDecodeBounds false, so this pass returns real pixels.
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options2);
            }
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so the catch above does not take it
            // and it needs its own.
            return null;
        }
    }

    /**
     * Called once in onCreate, after the ad unit id is set, which the load needs.
     */
    final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Steps back one image, wrapping from the first to the last: with 3 paths, position 0 becomes
     * -1 and then 2. paths must not be empty, or get is given -1.
     */
    final void showPrevious() {
        this.position--;
        if (this.position < 0) {
            this.position = this.paths.size() - 1;
        }
        currentPath = this.paths.get(position);
        new FullDisplayImageLoadTask(this).execute();
    }

    /**
     * Steps forward one image, wrapping from the last to the first: with 3 paths, position 2
     * becomes 3, which is past 2, so it becomes 0.
     */
    final void showNext() {
        this.position++;
        if (this.position > this.paths.size() - 1) {
            this.position = 0;
        }
        this.currentPath = this.paths.get(position);
        new FullDisplayImageLoadTask(this).execute();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, SavedActivity is started as a new screen.
        startActivity(new Intent(this, SavedActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        this.getActionBar().hide();
        setContentView(R.layout.full_display);
        Bundle extras = getIntent().getExtras();
        this.paths.clear();
        this.paths = extras.getStringArrayList("string_array");
        // getInt gives 0 when the extra is absent; the Intent's list must hold at least position+1
        // entries for the get below.
        this.position = extras.getInt("position");
        this.currentPath = this.paths.get(position);
        this.displayView = (ImageView) findViewById(R.id.display_view);

        // Screen size is read before the load task starts, so the task has it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        new FullDisplayImageLoadTask(this).execute();

        this.shareButton = (ImageView) findViewById(R.id.share);
        this.deleteButton = (ImageView) findViewById(R.id.del);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_inertitial_id));
        loadInterstitial();
        // The listener is set after loadAd is called.
        this.interstitialAd.setAdListener(new FullDisplayInterstitialListener(this));
        this.deleteButton.setOnClickListener(new FullDisplayDeleteClickListener(this));
        this.shareButton.setOnClickListener(new FullDisplayShareClickListener(this));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new FullDisplayBannerAdListener(this));
        // Shown on every creation of this activity.
        Toast.makeText(this, getString(R.string.seeallphoto), Toast.LENGTH_SHORT).show();
    }

    protected void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
        // Recycling frees the pixel memory of the last shown image; the field is nulled so it is
        // not used again, and System.gc only asks for a collection.
        if (this.currentBitmap != null) {
            this.currentBitmap.recycle();
            this.currentBitmap = null;
            System.gc();
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Every touch goes to the gesture detector; its result says whether the event was used.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
