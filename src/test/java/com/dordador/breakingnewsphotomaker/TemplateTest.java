/*
 * Checks the option screen and each of the eight headline template screens under Robolectric.
 * Pictures and headlines pass through the Constnt application object rather than through intents.
 * The test puts a bitmap and text there, builds each screen and checks that it shows them. It also
 * checks that each screen saves a file into a folder on external storage named after the app,
 * shares a capture of its picture area through a chooser, and on edit either returns to the option
 * screen or just closes.
 */
package com.dordador.breakingnewsphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    /**
     * Robolectric builds a fresh application for each test method, so values set on it do not
     * carry into other tests.
     */
    private final Constnt app = (Constnt) RuntimeEnvironment.getApplication();

    /**
     * Each call returns a new 60 by 80 blue bitmap, so assertSame can tell this round's photo from
     * earlier ones.
     */
    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        return photo;
    }

    @Test
    public void optionScreenGoesOnOnlyWithAPhoto() {
        Activity option = Robolectric.buildActivity(OptionActivity.class).setup().get();
        option.findViewById(R.id.btn_done).performClick();
        assertEquals(option.getString(R.string.txt_toastphoto), ShadowToast.getTextOfLatestToast());
        // Without a photo the done button only shows a toast and starts nothing.
        assertNull(shadowOf(option).getNextStartedActivity());
        assertFalse(option.isFinishing());

        app.setPhoto(photo());
        option.findViewById(R.id.btn_done).performClick();
        assertEquals(BgActivity.class.getName(), shadowOf(option).getNextStartedActivity().getComponent().getClassName());
        assertTrue(option.isFinishing());

        Activity again = Robolectric.buildActivity(OptionActivity.class).setup().get();
        again.findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void everyTemplateShowsThePhotoBehindTheHeadlineAndSavesAndShares() {
        // screens and editOpensOptions are matched by index.
        Class<?>[] screens = {PhotoActivity.class, PhotoActivity1.class, PhotoActivity2.class, PhotoActivity3.class,
                PhotoActivity4.class, PhotoActivity5.class, PhotoActivity6.class, PhotoActivity7.class};
        // Where each screen's edit button goes: back to the option screen, or just closed.
        boolean[] editOpensOptions = {true, true, true, false, false, false, true, true};
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        for (int i = 0; i < screens.length; i++) {
            Bitmap photo = photo();
            app.setPhoto(photo);
            app.setNewsText("Headline " + i);
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals("Headline " + i, ((TextView) screen.findViewById(R.id.txt_brnews)).getText().toString());
            // Template 2 shows the date alone.
            assertTrue(((TextView) screen.findViewById(R.id.txt_time)).getText().toString()
                    .matches("\\S+, \\S+ \\d\\d ( \\d\\d:\\d\\d [AP]M)?"));
            assertSame(photo, ((BitmapDrawable) screen.findViewById(R.id.ll_op).getBackground()).getBitmap());

            // The folder may not exist before the first save, so the count starts at 0; each save
            // must add a new file rather than replace an earlier one.
            int before = folder.exists() ? folder.list().length : 0;
            screen.findViewById(R.id.img_save).performClick();
            assertEquals("Image Saved Successfully in SDCARD/" + app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
            assertEquals(before + 1, folder.list().length);

            screen.findViewById(R.id.img_share).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
            Bitmap saved = BitmapFactory.decodeFile(shared.getPath());
            // The shared file's width matches the width of the picture area, which shows the file
            // is a capture of that view.
            assertEquals(screen.findViewById(R.id.ll_op).getWidth(), saved.getWidth());
            assertTrue(new File(shared.getPath()).getParentFile().equals(folder));

            screen.findViewById(R.id.img_edit).performClick();
            assertTrue(screen.isFinishing());
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The screen's name is the failure message; a screen that only closes starts nothing,
            // so next is null.
            assertEquals(screens[i].getSimpleName(), editOpensOptions[i], next != null
                    && next.getComponent().getClassName().equals(OptionActivity.class.getName()));
        }
    }
}
