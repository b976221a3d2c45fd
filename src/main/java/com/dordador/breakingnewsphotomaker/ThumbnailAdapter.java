/*
 * Fills a grid with image thumbnails from a list of file paths. getView reuses cell views through
 * ViewHolder and passes each path to loadBitmap. loadBitmap cancels any load already tied to that
 * image view for a different path, shows a blank placeholder and starts a BitmapLoadTask. The task
 * decodes a downsampled bitmap off the UI thread with decodeSampledBitmap and stores it through
 * addBitmapToCache. It then sets the bitmap on the view if the view still exists.
 */
package com.dordador.breakingnewsphotomaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class ThumbnailAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> items;
    LayoutInflater inflater = null;
    /**
     * Shared by every load task of this adapter and keyed by file path.
     */
    private LruCache<String, Bitmap> cache;
    int thumbWidth, thumbHeight;

    public ThumbnailAdapter(Context context, ArrayList<String> items, int thumbWidth, int thumbHeight) {
        this.context = context;
        this.items = items;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        // maxMemory is in bytes, so this is the heap limit in kilobytes. For example, a 64 MB
        // limit gives 65536, and one eighth of that is a cache size of 8192.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8; // Save 8th available memory for cache
        cache = new BitmapLruCache(this, cacheSize);
    }

    // Picks the smaller of the height and width ratios as the sample size
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int photoH = options.outHeight;
        final int photoW = options.outWidth;
        int scaleFactor = 1;

        // When neither dimension exceeds the request, the factor stays 1. Example: a 3000-high,
        // 4000-wide photo against 100 by 100 gives hScale 30 and wScale 40, so the factor is 30.
        // An 80-high, 150-wide image gives 1 and 2 (1.5 rounds up), so the factor is 1.
        if (photoH > reqHeight || photoW > reqWidth) {
            int hScale = Math.round((float) photoH / reqHeight);
            int wScale = Math.round((float) photoW / reqWidth);
            scaleFactor = hScale < wScale ? hScale : wScale;
        }
        return scaleFactor;
    }

    /**
     * Decodes in two passes: first only the bounds, to size the sample, then the pixels. Returns
     * null when the file can't be opened or decoded, or when memory runs out, because every
     * Exception and OutOfMemoryError is caught here.
     */
    public static Bitmap decodeSampledBitmap(File imgFile, final int reqWidth, final int reqHeight)
    {
        Bitmap b = null;
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
            // allocates no pixels.
            boundsOptions.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(imgFile)) {
                BitmapFactory.decodeStream(in, null, boundsOptions);
            }

            BitmapFactory.Options mainOptions = new BitmapFactory.Options();
            mainOptions.inSampleSize = calculateInSampleSize(boundsOptions, reqWidth, reqHeight);
            // The file is opened again because the first stream has already been read.
            try (FileInputStream in = new FileInputStream(imgFile)) {
                b = BitmapFactory.decodeStream(in, null, mainOptions);
            }
        } catch (Exception ignored) {}
        catch (OutOfMemoryError ignored) {}

        return b;
    }

    /**
     * Returns null when the view is null, when it shows another kind of drawable, or when the
     * weakly held task is gone.
     */
    private static BitmapLoadTask getBitmapTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncBitmapDrawable) {
                AsyncBitmapDrawable asyncDrawable = (AsyncBitmapDrawable) drawable;
                return asyncDrawable.getTask();
            }
        }
        return null;
    }

    // Cancels a running load for another path; returns false if the same path is already loading
    public static boolean cancelPotentialWork(String path, ImageView imageView) {
        BitmapLoadTask bitmapLoadTask = getBitmapTask(imageView);

        // When no task is found, nothing is cancelled and true lets the caller start a load.
        if (bitmapLoadTask != null) {
            if (bitmapLoadTask.path != path) {
                // cancel(true) may interrupt the worker, and a cancelled AsyncTask skips
                // onPostExecute, so the old task never sets its bitmap on this view.
                bitmapLoadTask.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    public Bitmap getBitmapFromCache(String key) {
        return cache.get(key);
    }

    /**
     * An existing entry for the key is kept, and the new bitmap is not stored.
     */
    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (getBitmapFromCache(key) == null) {
            cache.put(key, bitmap);
        }
    }

    public void loadBitmap(String path, ImageView imageView) {
        if (cancelPotentialWork(path, imageView)) {
            BitmapLoadTask task = new BitmapLoadTask(this, imageView);
            // The placeholder goes in before the task starts, so a reused view doesn't keep
            // showing the previous cell's image while decoding.
            imageView.setImageResource(R.drawable.ic_blank);
            task.execute(path);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no cell to reuse. The code inflates one and keeps its
        // ImageView in a ViewHolder tag, so reused cells skip findViewById.
        if (convertView==null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.grid_single, parent, false);

            holder = new ViewHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.grid_image);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // A load is requested on every call, reused views included.
        loadBitmap(items.get(position), holder.imageView);
        return convertView;
    }

}
