// Stand-in for the Google Mobile Ads SDK's interstitial, which can't be had here: no ad ever
// loads, so isLoaded() is always false and the callers take their "no ad" branch.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /** Whether an ad has loaded: never, with no ad service. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows a loaded ad; with none loaded there is nothing to show. */
    public void show() {
    }

    /** With no ad the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }
}
