package com.dordador.breakingnewsphotomaker;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener for Facebook Audience Network ad events in {@link StartActivity}.
 * Makes the banner ad panel visible once an ad has loaded.
 */
class StartActivityFbAdListener implements AdListener {

    final StartActivity activity;

    StartActivityFbAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adView.setVisibility(View.VISIBLE);
    }

    /**
     * Load errors and clicks are ignored; after an error the panel keeps its earlier visibility.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
