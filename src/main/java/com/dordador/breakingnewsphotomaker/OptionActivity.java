/*
 * Lets the user pick a photo from the camera or the gallery, previews it and moves on to the next
 * step. Results come back through onActivityResult: request 1 starts OptionCropTask with no data
 * read, request 2 stores the gallery file's path in the static photoPath and starts
 * OptionCropDialogTask, and request 3 refreshes the preview from the photo held by the Constnt
 * application object. createImageFile makes an empty JPEG file in the public Pictures folder and
 * also sets photoPath. cropImage decodes a file scaled to the screen height and turned upright by
 * its EXIF tag. A banner and an interstitial ad are loaded in onCreate.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OptionActivity extends Activity{
    /**
     * Static, so it is shared by every instance and readable from other classes; set by
     * createImageFile and by a gallery result.
     */
    public static String photoPath;
    private ImageView previewView;
    private int screenWidth;
    private int screenHeight;
    /**
     * The application object, cast in onCreate; the app's Application class must be Constnt or the
     * cast fails.
     */
    Constnt app;
    AdView adView;
    LoadingDialog progressDialog;
    InterstitialAd interstitialAd;

    /**
     * Decodes the photo at path so its longer side fits the screen height, then turns it
     * upright by its EXIF orientation. Returns null if the rotated copy cannot be made.
     */
    Bitmap cropImage(String path) {
        int sampleSize = 1;
        int maxSide = this.screenHeight;
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the stored width and height, without decoding pixels.
        options.inJustDecodeBounds = true;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        BitmapFactory.decodeStream(fileInputStream, null, options);
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        // Power-of-two sample size so the longer side fits within the screen height
        if (options.outHeight > maxSide || options.outWidth > maxSide) {
            // Counts the halvings needed for the longer side to fit: with maxSide 1920 and a
            // 4000x3000 photo, log(1920/4000)/log(0.5) is about 1.06, rounded up to 2, so
            // sampleSize is 4 and the decode is about 1000x750.
            int halvings = (int) Math.ceil(Math.log((double) maxSide / Math.max(options.outHeight, options.outWidth)) / Math.log(0.5d));
            sampleSize = (int) Math.pow(2.0d, halvings);
        }
        // New Options so the second pass decodes pixels and takes only the sample size.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap photoBitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        float rotate = getExifRotation(path);
        Matrix matrix = new Matrix();
        // Rotation by the EXIF angle; createBitmap applies it, with filtering, to the whole
        // decoded image.
        matrix.postRotate(rotate);
        int width = photoBitmap.getWidth();
        int height = photoBitmap.getHeight();
        try {
            bitmap = Bitmap.createBitmap(photoBitmap, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    /**
     * Maps only the 90, 180 and 270 rotate tags to angles. Any other value, including the normal
     * and mirrored orientations, or an IOException reading the tags, gives 0.
     */
    private float getExifRotation(String photoPath) {
        float angle = 0.0F;
        try {
            int orientation = new ExifInterface(photoPath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                angle = 90.0F;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                angle = 180.0F;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                angle = 270.0F;
            }
        } catch (IOException e) {
        }
        return angle;
    }

    /**
     * createTempFile adds the timestamp prefix and a generated suffix, so two calls in the same
     * second still make different files. The file is created empty in the public Pictures folder;
     * IOException passes to the caller.
     */
    final File createImageFile() throws IOException {
        File albumPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", ".jpg", albumPath);
        photoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Reads the DATA column of the first row for contentUri. A null Uri gives null; a null cursor
     * falls back to the Uri's own path.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String result = null;
        if (contentUri != null) {
            String[] proj = new String[]{MediaStore.MediaColumns.DATA};
            Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
                cursor.close();
            } else {
                result = contentUri.getPath();
            }
        }
        return result;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result starts nothing. Request 1 reads nothing from data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Runs on the thread pool executor, not AsyncTask's default serial one.
            new OptionCropTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The path is stored before the task starts.
            photoPath = getRealPathFromUri(data.getData());
            new OptionCropDialogTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Only a non-null photo replaces the preview.
            if (this.app.getPhoto() != null) {
                this.previewView.setImageBitmap(this.app.getPhoto());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.option_photo);
        this.app = (Constnt) getApplicationContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;
        this.previewView = (ImageView) findViewById(R.id.img_add);
        // Restores the preview when the application object already holds a photo.
        if (this.app.getPhoto() != null) {
            this.previewView.setImageBitmap(this.app.getPhoto());
        }
        findViewById(R.id.btn_done).setOnClickListener(new OptionNextClickListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_inertitial_id));
        loadInterstitial();
        this.interstitialAd.setAdListener(new OptionAdClosedListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new OptionExitClickListener(this));
        findViewById(R.id.btn_gallery).setOnClickListener(new OptionGalleryClickListener(this));
        findViewById(R.id.btn_camera).setOnClickListener(new OptionCameraClickListener(this));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new OptionAdLoadedListener(this));
    }

    public void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
    }

    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes.
        this.adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
