/*
 * Robolectric tests of the saved-pictures flow: the launcher's Saved button, the SavedActivity
 * grid, and the FullDisplay viewer with swipes, share, delete and back. Before each test, three
 * JPEGs 30, 40 and 50 px wide are written as photo1000, photo2000 and photo3000, together with a
 * notes.txt. This checks both the sorting and the .jpg filter, and a shown bitmap's width tells
 * which file it came from. Decode tasks run inline, and shownWidth idles the main looper so their
 * results reach the views.
 */
package com.dordador.breakingnewsphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    /**
     * The app-named folder on external storage, the same one SavedActivity lists.
     */
    File dir;
    // The three saved pictures differ in width, so the width of a shown bitmap tells which it is.
    final int[] widths = {30, 40, 50};

    @Before
    public void saveThree() throws Exception {
        // Background decodes run at once; their results still wait on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dir = new File(Environment.getExternalStorageDirectory() + "/"
                + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            Bitmap b = Bitmap.createBitmap(widths[i], 20, Bitmap.Config.ARGB_8888);
            // The names sort the same way as text and as numbers, so the grid order is 30, 40, 50.
            FileOutputStream out = new FileOutputStream(new File(dir, "photo" + (i + 1) + "000.jpg"));
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        }
        // A file that is not a JPEG: it must stay out of the grid, and it is all that remains
        // after every picture is deleted.
        new FileOutputStream(new File(dir, "notes.txt")).close();
    }

    static int shownWidth(ImageView view) {
        // The decoded bitmap is set from a result posted to the main looper, so the looper is
        // idled before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /** Opens the grid with the launcher's Saved button. */
    GridView openGrid() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_saved).performClick();
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        return (GridView) saved.findViewById(R.id.gridview);
    }

    /** Opens the second picture from the grid, as a tap does. */
    FullDisplay openSecond() {
        GridView grid = openGrid();
        SavedActivity saved = (SavedActivity) grid.getContext();
        // Position 1 with id 1 is the same click a tap on the second cell makes.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent i = shadowOf(saved).getNextStartedActivity();
        return Robolectric.buildActivity(FullDisplay.class, i).setup().get();
    }

    static void swipe(FullDisplay display, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        display.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        // A single middle MOVE and 20 ms steps make one quick 250 px stroke; 300 to 50 is
        // leftward.
        display.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        display.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void gridShowsSavedJpegsAndTapOpensViewer() {
        GridView grid = openGrid();
        SavedActivity saved = (SavedActivity) grid.getContext();
        assertEquals(3, grid.getAdapter().getCount());
        // The laid-out cell went through getView and BitmapLoadTask: the placeholder gave way to
        // the first picture.
        assertEquals(30, shownWidth((ImageView) grid.getChildAt(0)));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent i = shadowOf(saved).getNextStartedActivity();
        assertEquals(FullDisplay.class.getName(), i.getComponent().getClassName());
        // The viewer gets the tapped position and the full sorted list, and the grid finishes
        // itself.
        assertEquals(1, i.getIntExtra("position", -1));
        assertEquals(Arrays.asList(new File(dir, "photo1000.jpg").getPath(),
                new File(dir, "photo2000.jpg").getPath(), new File(dir, "photo3000.jpg").getPath()),
                i.getStringArrayListExtra("string_array"));
        assertTrue(saved.isFinishing());
    }

    @Test
    public void emptyFolderGivesEmptyGrid() {
        for (File f : dir.listFiles()) f.delete();
        dir.delete();
        // With the folder gone, listFiles returns null; the grid must then be empty and nothing
        // may crash.
        assertEquals(0, openGrid().getAdapter().getCount());
    }

    @Test
    public void viewerShowsTappedPictureAndSwipesWrapBothWays() {
        FullDisplay display = openSecond();
        ImageView view = (ImageView) display.findViewById(R.id.display_view);
        assertEquals(40, shownWidth(view));
        // Left goes from the second (40) to the third (50), and one more left wraps to the first
        // (30).
        swipe(display, 300, 50); // left: next
        assertEquals(50, shownWidth(view));
        swipe(display, 300, 50);
        assertEquals(30, shownWidth(view));
        swipe(display, 50, 300); // right: previous, wrapping from the first to the last
        assertEquals(50, shownWidth(view));
        swipe(display, 50, 300);
        assertEquals(40, shownWidth(view));
    }

    @Test
    public void shareSendsShownFile() {
        FullDisplay display = openSecond();
        display.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(dir, "photo2000.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesShownFileUntilLastReturnsToGrid() {
        FullDisplay display = openSecond();
        ImageView view = (ImageView) display.findViewById(R.id.display_view);
        display.findViewById(R.id.del).performClick();
        assertFalse(new File(dir, "photo2000.jpg").exists());
        // The deleted path leaves the viewer's paths list as well as the disk.
        assertEquals(new ArrayList<>(Arrays.asList(new File(dir, "photo1000.jpg").getPath(),
                new File(dir, "photo3000.jpg").getPath())), display.paths);
        // The picture that followed takes the deleted one's place.
        assertEquals(50, shownWidth(view));
        // Deleting the last in the list wraps to the first.
        display.findViewById(R.id.del).performClick();
        assertEquals(30, shownWidth(view));
        assertFalse(display.isFinishing());

        // Deleting the only remaining picture sends the viewer back to the grid.
        display.findViewById(R.id.del).performClick();
        // Only notes.txt is left, because delete removes the shown picture files only.
        assertEquals(Arrays.asList("notes.txt"), Arrays.asList(dir.list()));
        assertEquals(SavedActivity.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertTrue(display.isFinishing());
    }

    @Test
    public void backReturnsToGrid() {
        FullDisplay display = openSecond();
        // Back starts SavedActivity again as well as finishing the viewer.
        display.onBackPressed();
        assertEquals(SavedActivity.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        assertTrue(display.isFinishing());
    }

    @Test
    public void thumbnailLoadingSurvivesAnEmptyTaskDrawableAndClosesItsFiles() {
        ImageView cell = new ImageView(RuntimeEnvironment.getApplication());
        cell.setImageDrawable(new AsyncBitmapDrawable());
        // An AsyncBitmapDrawable with no task must not crash cancelPotentialWork, and the result
        // is true.
        assertTrue(ThumbnailAdapter.cancelPotentialWork("x", cell));

        File photo = new File(dir, "photo1000.jpg");
        // One decode runs before counting, so descriptors opened once and kept are not counted as
        // leaks.
        ThumbnailAdapter.decodeSampledBitmap(photo, 10, 10);
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 10; i++) {
            ThumbnailAdapter.decodeSampledBitmap(photo, 10, 10);
        }
        // Ten more decodes must leave the count of open descriptors in /proc/self/fd unchanged, so
        // each decode closes its file.
        assertEquals(open, new File("/proc/self/fd").list().length);
    }
}
