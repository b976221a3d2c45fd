/*
 * Robolectric tests of BgActivity, the headline and template picker, and of the nine template
 * screens it opens. Each test starts from the Intent that OptionActivity's Done button starts
 * after a 40x30 photo is placed on the application. openTemplate drives the picker dialog, types
 * the headline and presses Next, then builds whichever screen was started. The tests check that
 * the headline is passed on and that an empty headline is refused. They check save, share and edit
 * on template 8, and that every screen reports a failed write and then shares nothing.
 */
package com.dordador.breakingnewsphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BgTest {
    /**
     * Entry n is the screen template n must open, in the same order as the bg_option ids in
     * openTemplate.
     */
    private static final Class<?>[] SCREENS = {PhotoActivity.class, PhotoActivity1.class,
            PhotoActivity2.class, PhotoActivity3.class, PhotoActivity4.class, PhotoActivity5.class,
            PhotoActivity6.class, PhotoActivity7.class, PhotoActivity8.class};
    private Intent bgIntent;

    @Before
    public void startFromOption() {
        ((Constnt) RuntimeEnvironment.getApplication())
                .setPhoto(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class).setup().get();
        option.findViewById(R.id.btn_done).performClick();
        // A single Intent is kept, and bg() builds a fresh BgActivity from it on every call.
        bgIntent = shadowOf(option).getNextStartedActivity();
    }

    private BgActivity bg() {
        return Robolectric.buildActivity(BgActivity.class, bgIntent).setup().get();
    }

    /** Picks template n through the picker (both openers in turn), types the headline, Next. */
    private Activity openTemplate(int n, String headline) {
        BgActivity bg = bg();
        // Even n use btn_template and odd n use img_bg, so across 0 to 8 both openers are
        // exercised: 0, 2, 4, 6 and 8 through the button, and 1, 3, 5 and 7 through the image.
        bg.findViewById(n % 2 == 0 ? R.id.btn_template : R.id.img_bg).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        int[] options = {R.id.bg_option0, R.id.bg_option1, R.id.bg_option2, R.id.bg_option3,
                R.id.bg_option4, R.id.bg_option5, R.id.bg_option6, R.id.bg_option7, R.id.bg_option8};
        picker.findViewById(options[n]).performClick();
        assertFalse(picker.isShowing());
        // The chosen option must close the picker and show the drawable created from
        // backgrounds[n].
        assertEquals(bg.backgrounds[n],
                shadowOf(bg.backgroundImage.getDrawable()).getCreatedFromResId());
        bg.newsEditText.setText(headline);
        bg.findViewById(R.id.btn_next).performClick();
        // Next both starts the template screen and finishes BgActivity.
        assertTrue(bg.isFinishing());
        Intent next = shadowOf(bg).getNextStartedActivity();
        assertEquals(SCREENS[n].getName(), next.getComponent().getClassName());
        // asSubclass narrows Class<?> to an Activity class, as buildActivity requires.
        return Robolectric.buildActivity(SCREENS[n].asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void pickedTemplateOpensItsScreenWithTheHeadline() {
        for (int n = 0; n < 9; n++) {
            Activity screen = openTemplate(n, "Headline " + n);
            assertEquals("Headline " + n,
                    ((TextView) screen.findViewById(R.id.txt_brnews)).getText().toString());
        }
    }

    @Test
    public void emptyHeadlineToastsAndStays_backLeaves() {
        BgActivity bg = bg();
        bg.findViewById(R.id.btn_next).performClick();
        // With no headline, Next only toasts: nothing is started and the screen stays.
        assertEquals(bg.getString(R.string.txt_toastnews), ShadowToast.getTextOfLatestToast());
        assertFalse(bg.isFinishing());
        assertNull(shadowOf(bg).getNextStartedActivity());
        bg.findViewById(R.id.btn_back).performClick();
        assertTrue(bg.isFinishing());
    }

    @Test
    public void templateEightSavesSharesAndEdits() {
        Activity screen = openTemplate(8, "News");
        // This is the same folder that SavedActivity lists.
        File dir = new File(Environment.getExternalStorageDirectory(),
                screen.getString(R.string.app_name));

        screen.findViewById(R.id.img_save).performClick();
        File[] saved = dir.listFiles();
        // One click writes exactly one non-empty file whose name is photo followed by digits, the
        // pattern the saved grid later reads.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("photo\\d+\\.jpg"));
        assertTrue(saved[0].length() > 0);
        assertEquals("Image Saved Successfully in SDCARD/" + screen.getString(R.string.app_name),
                ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must point at a file that has content, not just a name.
        assertTrue(new File(stream.getPath()).length() > 0);

        screen.findViewById(R.id.img_edit).performClick();
        assertEquals(OptionActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Edit returns to OptionActivity and closes the template screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedWriteIsToldAndNothingIsShared() throws Exception {
        // A plain file where the folder belongs, so no picture can be written.
        new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name)).createNewFile();
        for (Class<?> screenClass : SCREENS) {
            // Screens are built without the BgActivity Intent, since only the failed save is under
            // test.
            Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).setup().get();
            // Resetting makes the assert see this screen's toast, not the one left by the screen
            // before.
            ShadowToast.reset();
            screen.findViewById(R.id.img_save).performClick();
            // The class name is the assert message, so a failure names the screen.
            assertEquals(screenClass.getSimpleName(), "Image could not be saved in SDCARD/"
                    + screen.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
            screen.findViewById(R.id.img_share).performClick();
            // Share after a failed save starts nothing.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
