/*
 * Drives the first screen under Robolectric: launch() starts whatever activity the manifest marks
 * as launcher, and each test clicks a button or presses back. Each test then checks the intent
 * that was started, the dialog that was shown, whether the activity is finishing, and the state
 * left in the shared application object and in shared preferences.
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
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that the manifest names as MAIN/LAUNCHER, as the launcher does. */
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This is null if no activity matches, so the test needs one launcher entry in this
        // package's manifest.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so views can be
        // found and clicked at once.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherStartsTheStartScreen() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_play).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_saved).getVisibility());
    }

    @Test
    public void playResetsTheSharedPictureAndOpensTheOptionScreen() throws Exception {
        Activity start = launch();
        // The picture, headline and template live on the Constnt application, which every screen
        // shares, so the test seeds them there to show that play clears them.
        Constnt app = (Constnt) start.getApplication();
        app.setPhoto(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        app.setNewsText("old");
        app.setSelectedIndex(5);
        start.findViewById(R.id.btn_play).performClick();
        assertEquals(OptionActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getPhoto());
        assertNull(app.getNewsText());
        assertEquals(0, app.getTemplate());
        // Unlike back, play leaves the start screen open.
        assertFalse(start.isFinishing());
    }

    @Test
    public void savedOpensTheSavedPictures() throws Exception {
        Activity start = launch();
        start.findViewById(R.id.btn_saved).performClick();
        assertEquals(SavedActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingOnceThenLeaves() throws Exception {
        Activity start = launch();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(start.isFinishing());
        dialog.findViewById(R.id.btn_rate).performClick();
        Intent market = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + start.getPackageName(), market.getDataString());
        assertTrue(start.isFinishing());

        // Preferences outlive the first activity within this test, so the second launch sees the
        // stored answer: back finishes at once and creates no dialog, which leaves the first
        // dialog as the latest.
        Activity again = launch();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void dismissRecordsTheAnswerToo() throws Exception {
        Activity start = launch();
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        // The answer sits under PREFS_NAME plus Rate, with 1 meaning answered; getInt falls back
        // to 0 when nothing was stored.
        assertEquals(1, start.getSharedPreferences(StartActivity.PREFS_NAME, 1).getInt(StartActivity.PREFS_NAME + "Rate", 0));
    }

    @Test
    public void rateWithoutAMarketStillRecordsTheAnswer() throws Exception {
        Activity start = launch();
        // With checking on, Robolectric throws ActivityNotFoundException for an intent that no
        // installed activity handles, as when no market app is present, so this shows the rate
        // click still finishes and still records the answer.
        shadowOf(start.getApplication()).checkActivities(true);
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertTrue(start.isFinishing());
        assertEquals(1, start.getSharedPreferences(StartActivity.PREFS_NAME, 1).getInt(StartActivity.PREFS_NAME + "Rate", 0));
    }
}
