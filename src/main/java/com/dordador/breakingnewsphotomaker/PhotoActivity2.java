/*
 * Builds the finished news image with layout activity_main2: containerLayout carries the photo
 * from the Constnt application object as background, the headline from that object and a label
 * showing only the date. saveImage renders the layout into a JPEG in a folder named after the app
 * on external storage, and shareImage writes a fresh file without a toast and offers it through a
 * chooser. Photo2 listeners, created with this activity, handle the buttons, and a banner and an
 * interstitial ad load in onCreate.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoActivity2 extends Activity {
    private TextView newsView;
    private RelativeLayout containerLayout;

    private TextView timeView;
    private Constnt app;

    AdView adView;

    InterstitialAd interstitialAd;

    /**
     * Renders containerLayout into a quality-100 JPEG inside a folder named after the app on
     * external storage. The file name comes from the current time in milliseconds. The toast
     * appears only when toast is true. A failed write is told in a toast and gives null.
     */
    File saveImage(boolean toast) {
        // The capture takes the layout as it is now drawn, so labels and headline are part of the
        // image.
        Bitmap bitmap = captureView(containerLayout);
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
        // mkdirs' result is not checked; an existing folder is left unchanged.
        file.mkdirs();
        // photo plus the millisecond count; the delete below only matters when two saves share a
        // millisecond.
        String imgPath = "/photo" + new Date().getTime() + ".jpg";
        File imageFile = new File(file, imgPath);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // The automatic close after the explicit one does nothing more.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                if (toast) {
                    Toast.makeText(this, "Image Saved Successfully in SDCARD/" + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(this, "Image could not be saved in SDCARD/" + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            return null;
        }
        return imageFile;
    }

    final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Builds the drawing cache and returns a bitmap made from it with createBitmap.
     */
    public Bitmap captureView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        return b;
    }

    /**
     * Each share writes a new file and sends it as a file Uri, with no toast; a failed write sends
     * nothing.
     */
    void shareImage() {
        File image = saveImage(false);
        if (image == null) {
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The file is sent as a file Uri with ACTION_SEND through a chooser.
        sharingIntent.setType("image/jpg");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        startActivity(Intent.createChooser(sharingIntent, "Share image"));
    }

    public void updateTime() {
        // Gives text like "Monday, March 05 " in the default locale; the trailing space stays in
        // the label.
        String dateString = new SimpleDateFormat("EEEE, MMMM dd ").format(new Date());
        // This layout shows the date only
        this.timeView.setText(dateString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main2);
        this.app = (Constnt) getApplicationContext();
        this.timeView = (TextView) findViewById(R.id.txt_time);
        this.newsView = (TextView) findViewById(R.id.txt_brnews);
        this.containerLayout = (RelativeLayout) findViewById(R.id.ll_op);
        // A null headline becomes the text "null" through the concatenation.
        this.newsView.setText("" + this.app.getHeadline());

        // captureView relies on the drawing cache.
        this.containerLayout.setDrawingCacheEnabled(true);
        updateTime();
        // The photo as background is what makes it part of the saved image.
        BitmapDrawable ob = new BitmapDrawable(this.app.getPhoto());
        this.containerLayout.setBackgroundDrawable(ob);
        findViewById(R.id.img_edit).setOnClickListener(new Photo2BackClickListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_inertitial_id));
        loadInterstitial();
        this.interstitialAd.setAdListener(new Photo2AdClosedListener(this));
        findViewById(R.id.img_save).setOnClickListener(new Photo2SaveClickListener(this));
        findViewById(R.id.img_share).setOnClickListener(new Photo2ActionClickListener(this));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new Photo2AdLoadedListener(this));
    }

    public void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
    }

    public void onPause() {
        // Banner paused before the activity pauses, resumed after it resumes.
        this.adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
