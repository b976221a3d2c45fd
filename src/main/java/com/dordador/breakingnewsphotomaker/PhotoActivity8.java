/*
 * Puts the shared headline and the current date and time over the shared photo, then lets the
 * composed picture be saved as a JPEG or shared. onCreate reads both values from the application
 * object, sets the photo as the container's background and wires the edit, save and share buttons
 * to listeners built on this activity. saveImage renders the container through its drawing cache
 * and writes it to a timestamped file in a folder named after the app. shareImage reuses saveImage
 * without the toast and hands the file to a chooser. The banner follows the activity's pause,
 * resume and destroy.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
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
import java.util.Calendar;
import java.util.Date;

public class PhotoActivity8 extends Activity {

    private TextView timeText, newsText;
    private RelativeLayout container;
    private Constnt app;
    AdView adView;

    /**
     * Writes container to a new JPEG in the app-named folder and returns the File. Exceptions are
     * printed and told in a toast, and null is returned instead.
     */
    File saveImage(boolean show_message) {
        Bitmap bitmap = captureView(container);
        String path = Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name);
        File file = new File(path);
        // A folder that already exists is fine; if it can't be made, opening the stream below
        // fails and ends in the catch.
        file.mkdirs();
        // Millisecond time keeps names apart; only two saves in the same millisecond share a name,
        // and then the earlier file is deleted below.
        String bmpLabelFileName = "/photo" + new Date().getTime() + ".jpg";
        File finalFile = new File(file, bmpLabelFileName);
        if (finalFile.exists()) {
            finalFile.delete();
        }

        // try-with-resources closes the stream again after the explicit close, which a
        // FileOutputStream allows.
        try (FileOutputStream fos = new FileOutputStream(finalFile)) {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // shareImage passes false, so sharing shows only the chooser and no save toast.
                if (show_message) {
                    Toast.makeText(PhotoActivity8.this, "Image Saved Successfully in SDCARD/" + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                }

            }catch (NullPointerException ex){
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image could not be saved in SDCARD/" + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            return null;
        }
        return finalFile;
    }


    InterstitialAd interstitialAd;
    /**
     * Needs interstitialAd created and its ad unit id set first, as onCreate does.
     */
    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    public Bitmap captureView(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        return b;
    }

    void shareImage() {
        File image = saveImage(false);
        // The failure toast has already been shown by saveImage.
        if (image == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        startActivity(Intent.createChooser(shareIntent, "Share image"));
    }

    public void updateDateTime() {
        // The "aaa" pattern gives the AM/PM marker, upper-cased below. The text reads day name,
        // comma, month name, two-digit day, then 12-hour hh:mm and the marker.
        String am_pm = (String) DateFormat.format("aaa", Calendar.getInstance().getTime());
        String day = new SimpleDateFormat("EEEE, MMMM dd ").format(new Date());
        SimpleDateFormat simpletime = new SimpleDateFormat("hh:mm");
        Calendar calendar = Calendar.getInstance();
        String date_time = day + " " + simpletime.format(calendar.getTime()) + " " + am_pm.toUpperCase();
        timeText.setText(date_time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main8);
        // The application object is this app's Constnt, which holds the headline and photo picked
        // on earlier screens.
        app = (Constnt) getApplicationContext();
        timeText = (TextView) findViewById(R.id.txt_time);
        newsText = (TextView) findViewById(R.id.txt_brnews);
        container = (RelativeLayout) findViewById(R.id.ll_op);

        // Adding "" shows a missing headline as the text "null" rather than failing.
        newsText.setText(app.getNewsText() + "");
        container.setDrawingCacheEnabled(true);
        updateDateTime();
        Bitmap overlayBitmap = app.getBitmap();
        BitmapDrawable background = new BitmapDrawable(overlayBitmap);
        // As a background the photo is stretched to the container's bounds, so the saved picture
        // has the container's size.
        container.setBackgroundDrawable(background);
        findViewById(R.id.img_edit).setOnClickListener(new PhotoActivity8HomeListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inertitial_id));
        loadInterstitialAd();
        interstitialAd.setAdListener(new PhotoActivity8AdCloseListener(this));
        findViewById(R.id.img_save).setOnClickListener(new PhotoActivity8SaveListener(this));
        findViewById(R.id.img_share).setOnClickListener(new PhotoActivity8ActionListener(this));
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest2);
        adView.setAdListener(new PhotoActivity8AdListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.destroy();
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity does and resumes after it.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

}
