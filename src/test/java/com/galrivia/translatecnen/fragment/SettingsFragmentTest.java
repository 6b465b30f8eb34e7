/*
 * Robolectric tests for the Settings tab. Each test starts MainActivity, switches to the settings
 * tab and clicks its rows. It then checks three kinds of result: values written to the "data"
 * preferences, widgets that reflect those values, and dialogs or intents the click opened. The
 * helper field reads the same preferences the app writes, so a test can check a saved setting
 * right after a click. Each tab switch is followed by idling the main looper, so views are looked
 * up only after the switch has run.
 */
package com.galrivia.translatecnen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.galrivia.translatecnen.Entity.TranslatedData;
import com.galrivia.translatecnen.MyApplication;
import com.galrivia.translatecnen.activity.HelpActivity;
import com.galrivia.translatecnen.activity.MainActivity;
import com.galrivia.translatecnen.tools.SharedPreferencesHelper;
import com.galrivia.translateenid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The Settings screen, reached from the app's start through its tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private final SharedPreferencesHelper data = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "data");

    /**
     * Idling the main looper runs the work posted by the click, such as a fragment switch. Without
     * it, the caller could look up views that are not attached yet.
     */
    private static void tab(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() drives the activity through create, start and resume. The settings views are then
     * reached through the activity itself.
     */
    private static MainActivity startSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(activity, R.id.id_tab_settings_text);
        return activity;
    }

    /**
     * Returns the next intent started from the activity, or null if none was started. Each call
     * takes that intent off the queue.
     */
    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Assumes the background is a ColorDrawable; any other drawable throws ClassCastException. The
     * colour comes back as an ARGB int.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void autoVoiceFlipsTheSettingAndTheCheckbox() {
        MainActivity activity = startSettings();
        CheckBox checkBox = activity.findViewById(R.id.checkbox);
        // Auto voice starts checked. Each tap on the row toggles the stored "auto" value between
        // "off" and "on", and the checkbox follows it.
        assertTrue(checkBox.isChecked());
        activity.findViewById(R.id.unit_layout).performClick();
        assertEquals("off", data.getString("auto", null));
        assertFalse(checkBox.isChecked());
        activity.findViewById(R.id.unit_layout).performClick();
        assertEquals("on", data.getString("auto", null));
        assertTrue(checkBox.isChecked());
    }

    @Test
    public void pickedBackgroundIsSavedAndPaintsSettingsAndHistory() {
        // Inserted before the activity starts, so the history list has a row at position 0 whose
        // colour can be checked later.
        MyApplication.getInstances().getTranslatedDataDao().insert(new TranslatedData(null, 1, "Hi", 0, "Hai"));
        MainActivity activity = startSettings();
        assertEquals(0xFFCCDB37, background(activity.findViewById(R.id.scroll_view)));

        activity.findViewById(R.id.set_bg_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup swatches = picker.findViewById(R.id.color_group);
        // The picker offers ten swatches. Tapping index 6 closes the picker, stores 6 under
        // "index" and repaints the settings screen.
        assertEquals(10, swatches.getChildCount());
        swatches.getChildAt(6).performClick();
        assertFalse(picker.isShowing());
        assertEquals(6, data.getInt("index", 0));
        assertEquals(0xFF27408B, background(activity.findViewById(R.id.scroll_view)));

        tab(activity, R.id.id_tab_log_text);
        ListView list = activity.findViewById(R.id.result_list_view);
        // The row is built straight from the adapter rather than read from the laid-out list.
        // Position 0 is the history entry inserted above.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(0xFF27408B, background(row.findViewById(R.id.result_layout)));
    }

    @Test
    public void voiceSpeedDialogChecksTheSavedItemAndSavesTheTappedOne() {
        MainActivity activity = startSettings();
        activity.findViewById(R.id.voice_speed_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With nothing saved, the dialog checks item 2.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(0);
        assertEquals(0, data.getInt("voicespeed", 2));
        assertFalse(dialog.isShowing());

        // Reopening shows the saved choice 0 as checked, so the dialog reads the preference each
        // time it opens.
        activity.findViewById(R.id.voice_speed_layout).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
    }

    @Test
    public void shareRateContactAndAboutStartTheirIntents() {
        MainActivity activity = startSettings();
        // Share wraps a send intent in a chooser, and the inner intent is carried in EXTRA_INTENT.
        Intent share = click(activity, R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("English Indonesian Translator https://play.google.com/store/apps/details?id=com.galrivia.translateenid",
                send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rate_layout).performClick();
        // Read from the application's shadow, not the activity's, because the rate intent is
        // started through the application context.
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.galrivia.translateenid", rate.getDataString());

        Intent mail = click(activity, R.id.contact_layout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("English Indonesian Translator", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent about = click(activity, R.id.about_layout);
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://example.com/privacy-policy", about.getDataString());
    }

    @Test
    public void helpOpensTheHelpScreen() {
        Intent help = click(startSettings(), R.id.help_layout);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // Built from the captured intent, so HelpActivity starts the way the click would start it.
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.help_image).getVisibility());
    }

    @Test
    public void removeAdsOnlyLogs() {
        MainActivity activity = startSettings();
        // Null means the click started no activity. The last entry under the tag is read because
        // earlier entries may also be logged there.
        assertNull(click(activity, R.id.remove_id_layout));
        assertEquals("remove click", ShadowLog.getLogsForTag("gucdxj").get(ShadowLog.getLogsForTag("gucdxj").size() - 1).msg);
    }

    @Test
    public void bannerShowsWhileUnpaidAndGoesOncePaid() {
        assertEquals(View.VISIBLE, startSettings().findViewById(R.id.adView).getVisibility());
        // Written between two activity starts. Only the second start sees the flag and hides the
        // banner, so the banner's visibility is decided when the activity starts.
        data.put("paid", 1);
        assertEquals(View.GONE, startSettings().findViewById(R.id.adView).getVisibility());
    }
}
