package com.dordador.breakingnewsphotomaker;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class AsyncBitmapDrawable extends BitmapDrawable {
    /**
     * Held weakly so the drawable never keeps a finished task alive; null while no task is set.
     */
    private WeakReference<BitmapLoadTask> taskRef;

    public BitmapLoadTask getTask() {
        return taskRef == null ? null : taskRef.get();
    }
}
