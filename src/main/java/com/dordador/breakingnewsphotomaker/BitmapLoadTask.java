/*
 * Decodes one thumbnail off the UI thread, stores it in the adapter's cache under its path and
 * sets it on the image view.
 */
package com.dordador.breakingnewsphotomaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
    final ThumbnailAdapter adapter;
    /**
     * Held weakly so a pending load doesn't keep a discarded view alive.
     */
    private final WeakReference<ImageView> imageViewRef;
    public String path;

    public BitmapLoadTask(ThumbnailAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        imageViewRef = new WeakReference<ImageView>(imageView);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // path is recorded when the work starts, so cancelPotentialWork can compare it with a new
        // request for the same view.
        path = params[0];
        Bitmap bmp = ThumbnailAdapter.decodeSampledBitmap(new File(path), 100, 100);
        adapter.addBitmapToCache(path, bmp);
        return bmp;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap means decoding failed, and the placeholder stays in place.
        if (imageViewRef != null && bitmap != null) {
            ImageView imageView = imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
