/*
 * Crop screen for the photo held in the shared Constnt object. onCreate gives that bitmap to the
 * CropImageView, which does the drawing and the touch handling. The rotate, crop and cancel
 * buttons are bound to listener classes that receive this activity. A banner ad is loaded and
 * follows the activity's pause, resume and destroy.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

/**
 * Shows the photo held by the application object in a crop view, with rotate, crop and cancel.
 */
public class CropActivity extends Activity {
    AdView adView;
    CropImageView cropImageView;
    Bitmap croppedBitmap;
    Constnt appData;
    SharedPreferences.Editor editor;
    LoadingDialog progressDialog;

    /**
     * Scales the bitmap to fit inside width x height, keeping its aspect ratio.
     */
    Bitmap resizeBitmap(Bitmap bitmap, int height, int width) {
        // Takes the smaller of the two ratios so both sides fit: a 2000x1000 bitmap with width 600
        // and height 800 gives min(0.3, 0.8) = 0.3 and a 600x300 result. The parameters come
        // height first, then width.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * The bitmap as a quality-100 JPEG, Base64 encoded.
     */
    static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Base64.DEFAULT breaks the encoded text into lines.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop);
        this.appData = (Constnt) getApplicationContext();
        // Opens an editor on the preferences file named by StartActivity.PREFS_NAME.
        this.editor = getSharedPreferences(StartActivity.PREFS_NAME, MODE_WORLD_READABLE).edit();
        this.cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        // A null bitmap is accepted; the view then draws nothing and sets up no crop window.
        this.cropImageView.setImageBitmap(this.appData.getBitmap());
        findViewById(R.id.btn_rotate).setOnClickListener(new CropActivityRotateListener(this));
        findViewById(R.id.btn_crop).setOnClickListener(new CropActivityCropListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new CropActivityCancelListener(this));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new CropActivityAdListener(this));
    }

    public void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
    }

    public void onPause() {
        this.adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
