/*
 * LRU cache of bitmaps keyed by string, where each entry's size is its bitmap's byte count.
 */
package com.dordador.breakingnewsphotomaker;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
    final ThumbnailAdapter adapter;

    BitmapLruCache(ThumbnailAdapter adapter, int cacheSize) {
        super(cacheSize);
        this.adapter = adapter;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // getByteCount is unavailable before HONEYCOMB_MR1, so row bytes times height gives the
        // same figure, e.g. 400 × 100 = 40000.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? value.getByteCount() :
                value.getRowBytes() * value.getHeight();
    }
}
