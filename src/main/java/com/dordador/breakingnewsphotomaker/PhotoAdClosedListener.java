package com.dordador.breakingnewsphotomaker;

class PhotoAdClosedListener extends com.google.android.gms.ads.AdListener {
    final PhotoActivity activity;

    PhotoAdClosedListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        // Proceeds the same way as the no-ad path in PhotoSaveClickListener.
        activity.loadInterstitial();
        activity.saveImage(true);
    }
}
