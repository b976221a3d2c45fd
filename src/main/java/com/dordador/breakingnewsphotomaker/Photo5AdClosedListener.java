/*
 * After the interstitial closes, requests the next one through loadInterstitialAd and then saves
 * the image with saveImage(true).
 */
package com.dordador.breakingnewsphotomaker;

class Photo5AdClosedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity5 activity;

    Photo5AdClosedListener(PhotoActivity5 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitialAd();
        activity.saveImage(true);
    }
}
