package com.dordador.breakingnewsphotomaker;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Decodes one path on a worker thread, caches the result, then sets it on the view if that view
 * still exists.
 */
class BitmapLoadTask extends AsyncTask {
    final ThumbnailAdapter adapter;
    private final WeakReference imageViewRef;
    public String path;

    public BitmapLoadTask(ThumbnailAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        imageViewRef = new WeakReference(imageView);
    }

    protected Bitmap decodeInBackground(String... params) {
        // path is recorded only when the background work starts, so it stays null before then.
        path = params[0];
        Bitmap bmp = ThumbnailAdapter.decodeSampledBitmap(new File(path), 100, 100);
        adapter.addBitmapToCache(String.valueOf(params[0]), bmp);
        return bmp;
    }

    /**
     * A null bitmap or a collected view leaves the placeholder in place.
     */
    protected void showBitmap(Bitmap bitmap) {
        if (imageViewRef != null && bitmap != null) {
            ImageView imageView = (ImageView)imageViewRef.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return decodeInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }
}
