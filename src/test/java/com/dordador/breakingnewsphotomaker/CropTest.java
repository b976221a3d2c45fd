/*
 * Robolectric tests of bringing a photo into OptionActivity from the gallery or camera, cropping
 * it in CropActivity, and the handlers that move the crop window. Media is registered under the
 * "media" authority, so a picked content Uri resolves to a file the test wrote. AsyncTask
 * background work runs inline, while its onPostExecute waits until the main looper is idled. Edge
 * coordinates live on enum constants for the whole run, so they are zeroed before each test.
 */
package com.dordador.breakingnewsphotomaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /** The media provider: a picked image's "_data" is its file; file Uris are scanned to it. */
    public static class Media extends ContentProvider {
        /**
         * Static so the test can set it before the result arrives; query answers with this path
         * whatever Uri or projection is asked.
         */
        static File picked;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{picked.getPath()});
            return cursor;
        }
        /**
         * Whatever the method, the answer is a Bundle whose EXTRA_STREAM is media item 2.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/2"));
            return out;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private OptionActivity option;

    @Before
    public void setUp() {
        // doInBackground runs at once; onPostExecute still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Enum constants keep their coordinates across tests, so a window left from an earlier
        // test would shift these results.
        for (Edge edge : Edge.values()) {
            edge.setCoordinate(0);
        }
        // Registered before OptionActivity is built, so its queries on media Uris reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        option = Robolectric.buildActivity(OptionActivity.class).setup().get();
    }

    /** A 400x300 JPEG: red left half, blue right half. */
    private static void writePhoto(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        int[] blue = new int[200 * 300];
        Arrays.fill(blue, Color.BLUE);
        // Stride 200, starting at x 200 and y 0, 200 wide by 300 tall: columns 200 to 399 turn
        // blue.
        bitmap.setPixels(blue, 0, 200, 200, 0, 200, 300);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the colours near pure, so the red and blue checks above 200 hold
            // after decoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private IntentForResult clickForResult(int button, Intent handled) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Picker";
        // Registers other.app.Picker as a handler for the expected Intent before the click.
        shadowOf(option.getPackageManager()).addResolveInfoForIntent(handled, info);
        option.findViewById(button).performClick();
        // Returns the recorded startActivityForResult call, with its Intent and request code.
        return shadowOf(option).getNextStartedActivityForResult();
    }

    /** The photo came through the task: the crop screen is started for request 3 with it. */
    private IntentForResult assertOpensCropWithPhoto() {
        // Idling runs the task's onPostExecute, which is what starts the crop screen.
        shadowOf(getMainLooper()).idle();
        IntentForResult crop = shadowOf(option).getNextStartedActivityForResult();
        // Request codes as these tests use them: 1 for the camera, 2 for the gallery and 3 for the
        // crop.
        assertEquals(3, crop.requestCode);
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(400, option.app.getPhoto().getWidth());
        assertEquals(300, option.app.getPhoto().getHeight());
        return crop;
    }

    private IntentForResult pickFromGallery() throws Exception {
        IntentForResult pick = clickForResult(R.id.btn_gallery,
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertEquals(2, pick.requestCode);
        Media.picked = new File(option.getCacheDir(), "picked.jpg");
        writePhoto(Media.picked);
        // The returned Uri is item 7, but Media.query answers with picked's path for any Uri, so
        // photoPath becomes that file.
        shadowOf(option).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(Media.picked.getPath(), OptionActivity.photoPath);
        return assertOpensCropWithPhoto();
    }

    @Test
    public void galleryPhotoOpensCropScreen() throws Exception {
        pickFromGallery();
        // With no provider to ask, the Uri's own path is used.
        assertEquals("/x/y.jpg", option.getRealPathFromUri(Uri.parse("file:///x/y.jpg")));
    }

    @Test
    public void cameraPhotoOpensCropScreen() throws Exception {
        IntentForResult camera = clickForResult(R.id.btn_camera, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        assertEquals(1, camera.requestCode);
        // The camera click already chose OptionActivity.photoPath; writing the photo there stands
        // for the camera's output.
        writePhoto(new File(OptionActivity.photoPath));
        shadowOf(option).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertOpensCropWithPhoto();
    }

    private static void drag(CropImageView view, float fromX, float fromY, float toX, float toY) {
        // A single MOVE jumps straight from the start point to the end point, so the handler sees
        // one step.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static void assertCrop(CropImageView view, int width, int height) {
        Bitmap cropped = view.getCroppedImage();
        assertEquals(width, cropped.getWidth());
        assertEquals(height, cropped.getHeight());
    }

    private SharedPreferences prefs() {
        // Mode 1 is the value of MODE_WORLD_READABLE, the same mode StartActivity uses on this
        // file.
        return option.getSharedPreferences(StartActivity.PREFS_NAME, 1);
    }

    // The 320x422 view shows the photo at 0.8 in (0,91)-(320,331); the window starts at
    // (32,115)-(288,307), which is (40,30)-(360,270) of the photo.
    @Test
    public void draggingAndRotatingChangeTheCropAndCancelKeepsThePhoto() throws Exception {
        IntentForResult cropIntent = pickFromGallery();
        Bitmap photo = option.app.getPhoto();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent.intent).setup().get();
        CropImageView view = crop.cropImageView;
        // The crop is in photo pixels: the 256x192 window divided by 0.8 gives 320x240.
        assertCrop(view, 320, 240);
        // Crop pixel 130 is photo x 170, inside the red half, which ends at 200.
        assertTrue(Color.red(view.getCroppedImage().getPixel(130, 100)) > 200);
        // The middle carries the window right until it meets the photo's side: (80,30)-(400,270).
        drag(view, 160, 211, 320, 211);
        assertCrop(view, 320, 240);
        // After the move, crop pixel 130 is photo x 210, which is blue.
        assertTrue(Color.blue(view.getCroppedImage().getPixel(130, 100)) > 200);
        // Top-left corner from (64,115) to (224,191); then the bottom side from 307 up to 251.
        drag(view, 64, 115, 224, 191);
        // In the photo the corner lands at x 224/0.8 = 280 and y (191-91)/0.8 = 125, which gives
        // 400-280 = 120 by 270-125 = 145.
        assertCrop(view, 120, 145);
        drag(view, 272, 307, 272, 251);
        // The bottom edge at view 251 is photo y (251-91)/0.8 = 200, so the height becomes 200-125
        // = 75.
        assertCrop(view, 120, 75);
        crop.findViewById(R.id.btn_rotate).performClick();
        Bitmap turned = view.getCroppedImage();
        assertEquals(240, turned.getWidth());
        assertTrue(turned.getHeight() > 300); // now portrait

        crop.findViewById(R.id.btn_cancel).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        // Cancel leaves the original bitmap in place and stores no "image" entry.
        assertSame(photo, option.app.getPhoto());
        assertFalse(prefs().contains("image"));
    }

    @Test
    public void cropStoresTheWindowAndOptionScreenShowsIt() throws Exception {
        IntentForResult cropIntent = pickFromGallery();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent.intent).setup().get();
        // The bottom-right corner dragged past the photo snaps to its corner: 360x270 of the
        // photo, which reaches the 320 px wide screen and is fitted to it.
        drag(crop.cropImageView, 288, 307, 340, 360);
        assertCrop(crop.cropImageView, 360, 270);
        crop.findViewById(R.id.btn_crop).performClick();
        // The crop result reaches the application and preferences only once the main looper runs.
        shadowOf(getMainLooper()).idle();

        Bitmap stored = option.app.getPhoto();
        assertSame(crop.croppedBitmap, stored);
        // The 360x270 crop is fitted to the 320 px width, so its height is 270*320/360 = 240.
        assertEquals(320, stored.getWidth());
        assertEquals(240, stored.getHeight());
        // The "image" entry holds the stored bitmap as a Base64 JPEG, which decodes back to the
        // same 320 width.
        byte[] jpeg = Base64.decode(prefs().getString("image", ""), Base64.DEFAULT);
        assertEquals(320, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The crop screen's own result Intent is fed back to OptionActivity, which must then show
        // the stored bitmap in img_add.
        shadowOf(option).receiveResult(cropIntent.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        ImageView preview = option.findViewById(R.id.img_add);
        assertSame(stored, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }

    private static void setWindow(float left, float top, float right, float bottom) {
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(right);
        Edge.BOTTOM.setCoordinate(bottom);
    }

    private static void assertWindow(float left, float top, float right, float bottom) {
        assertEquals(left, Edge.LEFT.getCoordinate(), 0);
        assertEquals(top, Edge.TOP.getCoordinate(), 0);
        assertEquals(right, Edge.RIGHT.getCoordinate(), 0);
        assertEquals(bottom, Edge.BOTTOM.getCoordinate(), 0);
    }

    @Test
    public void handlesKeepTheWindowInsideTheImage() {
        Rect image = new Rect(0, 0, 100, 100);
        // The whole window follows the touch; sides pushed out come back and the window keeps
        // its 40x40 size.
        setWindow(10, 10, 50, 50);
        // The 40x40 window is centred on (5,90), which would give (-15,70)-(25,110). The left side
        // is pushed to 0 and the bottom to 100, which gives (0,60)-(40,100).
        new FreeMoveHandler().moveFreelyTo(5, 90, image, 3);
        assertWindow(0, 60, 40, 100);
        // A corner drag moves only its two edges: past the image it snaps to the side, and it
        // stops at the minimum length from the opposite edge.
        setWindow(10, 10, 50, 50);
        // Right asks for 120 and snaps to 100. Bottom asks for 20, only 10 below the top, so it
        // stays at 50.
        new PairedEdgeMoveHandler(Edge.RIGHT, Edge.BOTTOM).moveFreelyTo(120, 20, image, 3);
        assertWindow(10, 10, 100, 50);
        // Within the snap radius of the image's side counts as on it.
        new CenterVerticalEdgeHandler(Edge.LEFT).moveFreelyTo(2, 70, image, 3);
        assertWindow(0, 10, 100, 50);
    }
}
