/*
 * Keeps a grid cell's ImageView, found once at inflation, together with its adapter.
 */
package com.dordador.breakingnewsphotomaker;

import android.widget.ImageView;

class ViewHolder {
    ImageView imageView;
    final ThumbnailAdapter adapter;

    ViewHolder(ThumbnailAdapter adapter) {
        this.adapter = adapter;
    }
}
