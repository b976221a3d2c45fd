/*
 * Screen where the headline is typed over the template background chosen so far. onCreate reads
 * the selected index from the shared Constnt application object to pick the background, and hands
 * this activity to a listener class for each button and for the background image. A banner ad
 * loads at once, and an interstitial is requested up front with its close listener attached. The
 * template dialog is built on request id 0, with nine option views that each get their own
 * listener.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lets the user pick one of nine templates from a dialog and type the headline before the
 * template screen opens.
 */
public class BgActivity extends Activity {
    Constnt app;
    Constnt appData;
    AdView adView;
    InterstitialAd interstitialAd;
    EditText newsEditText;
    Dialog dialog;
    ImageView backgroundImage;
    /**
     * Indexed by the template index stored in Constnt, so that index must stay in 0..8; any other
     * value throws ArrayIndexOutOfBoundsException when onCreate sets the background.
     */
    int[] backgrounds = {R.drawable.bg0, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3,
            R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8};

    final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 is this activity's dialog; every other id goes to the default handling.
        if (id != 0) {
            return super.onCreateDialog(id);
        }
        // The built dialog is also kept in a field, so code holding this activity can reach it.
        this.dialog = new Dialog(this);
        // As with the activity's own window, this has to come before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.bg_dialog);
        this.dialog.findViewById(R.id.bg_option0).setOnClickListener(new BgOption0Listener(this));
        this.dialog.findViewById(R.id.bg_option1).setOnClickListener(new BgOption1Listener(this));
        this.dialog.findViewById(R.id.bg_option2).setOnClickListener(new BgOption2Listener(this));
        this.dialog.findViewById(R.id.bg_option3).setOnClickListener(new BgOption3Listener(this));
        this.dialog.findViewById(R.id.bg_option4).setOnClickListener(new BgOption4Listener(this));
        this.dialog.findViewById(R.id.bg_option5).setOnClickListener(new BgOption5Listener(this));
        this.dialog.findViewById(R.id.bg_option6).setOnClickListener(new BgOption6Listener(this));
        this.dialog.findViewById(R.id.bg_option7).setOnClickListener(new BgOption7Listener(this));
        this.dialog.findViewById(R.id.bg_option8).setOnClickListener(new BgOption8Listener(this));
        return this.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_bg);
        // The application class must be Constnt, or this cast throws.
        this.app = (Constnt) getApplicationContext();
        this.appData = this.app;
        this.newsEditText = (EditText) findViewById(R.id.edt_news);
        this.backgroundImage = (ImageView) findViewById(R.id.img_bg);
        this.backgroundImage.setImageResource(this.backgrounds[this.appData.getSelectedIndex()]);
        this.backgroundImage.setOnClickListener(new BgActivityDialogOpenListener(this));
        findViewById(R.id.btn_template).setOnClickListener(new BgActivityDialogListener(this));
        findViewById(R.id.btn_next).setOnClickListener(new BgNextClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BgActivityBackListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_inertitial_id));
        // The interstitial's first load is requested here, before its close listener is attached.
        loadInterstitialAd();
        this.interstitialAd.setAdListener(new BgActivityAdCloseListener(this));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new BgActivityAdListener(this));
    }

    public void onDestroy() {
        super.onDestroy();
        this.adView.destroy();
    }

    /**
     * The banner pauses before the activity does and resumes after it, mirroring the lifecycle
     * order.
     */
    public void onPause() {
        this.adView.pause();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }
}
