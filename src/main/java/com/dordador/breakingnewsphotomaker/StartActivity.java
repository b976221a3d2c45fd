/*
 * Launcher screen: wires Play and Saved to their listeners, adds a Facebook Audience Network
 * banner to banner_container, and handles back. On back, the preferences file PREFS_NAME is read
 * under the key PREFS_NAME + "Rate". Only a stored 1 lets back leave normally; any other value
 * shows the rate dialog. The rate and dismiss listeners receive this activity.
 */
package com.dordador.breakingnewsphotomaker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The launcher: Play starts a new picture, Saved shows the saved ones. Leaving with back asks
 * once for a rating.
 */
public class StartActivity extends Activity {
    /**
     * Also the preferences file where the crop screen stores its "image" entry, so one file holds
     * both the rate flag and the cropped picture.
     */
    public static final String PREFS_NAME = "NewsPhotoPrefs";
    Constnt appData;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);
        // The cast holds only if the manifest's application class is Constnt; otherwise it throws
        // ClassCastException at start.
        this.appData = (Constnt) getApplicationContext();
        findViewById(R.id.btn_play).setOnClickListener(new StartActivityPlayListener(this));
        findViewById(R.id.btn_saved).setOnClickListener(new StartActivitySavedListener(this));
        // The banner stays hidden until StartActivityFbAdListener sees an ad load.
        this.adView = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        // GONE rather than INVISIBLE, so the empty banner takes no space until an ad arrives.
        this.adView.setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.setAdListener(new StartActivityFbAdListener(this));
        this.adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // The key is "NewsPhotoPrefsRate". A missing key reads as 0, so on a first run the dialog
        // shows.
        if (getSharedPreferences(PREFS_NAME, MODE_WORLD_READABLE).getInt(PREFS_NAME + "Rate", 0) == 1) {
            super.onBackPressed();
        } else {
            // This branch never calls super, so the activity stays open; a new dialog is built on
            // each back press while the flag is not 1.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_dialog);
            dialog.findViewById(R.id.btn_rate).setOnClickListener(new StartActivityRateListener(this));
            dialog.findViewById(R.id.btn_dismiss).setOnClickListener(new StartActivityDismissRateListener(this));
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super so it goes away while the activity is still valid.
        this.adView.destroy();
        super.onDestroy();
    }
}
