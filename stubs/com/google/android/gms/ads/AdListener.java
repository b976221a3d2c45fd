// Stand-in for the Google Mobile Ads SDK, which can't be had here: no ad ever loads.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
