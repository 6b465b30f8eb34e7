/*
 * Drives the History screen through MainActivity over the two rows that storeRows inserts. It
 * checks list contents, flags, background, delete and delete-all, copy, share, speech and the ad
 * banner against the DAO, the clipboard, started intents and Robolectric shadows. Speech goes
 * through ToolsHelper.play, which waits on latches, so speak plays the engine's part by firing its
 * callbacks from the test while play waits.
 */
package com.galrivia.translatecnen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrivia.translatecnen.Entity.TranslatedData;
import com.galrivia.translatecnen.MyApplication;
import com.galrivia.translatecnen.activity.MainActivity;
import com.galrivia.translatecnen.gen.TranslatedDataDao;
import com.galrivia.translatecnen.tools.SharedPreferencesHelper;
import com.galrivia.translatecnen.tools.ToolsHelper;
import com.galrivia.translatecnen.view.SelfDialog;
import com.galrivia.translateenid.R;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** The History screen, from the app's start, on rows stored through the application's DAO. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private TranslatedDataDao dao;
    private Application app;

    /**
     * The second insert is the newest row, so it appears at position 0 and the first at position
     * 1. The two rows run in opposite directions: English to Indonesian, and Indonesian to
     * English.
     */
    @Before
    public void storeRows() {
        app = RuntimeEnvironment.getApplication();
        dao = MyApplication.getInstances().getTranslatedDataDao();
        dao.insert(new TranslatedData(null, 1, "Good morning", 0, "Selamat pagi"));
        dao.insert(new TranslatedData(null, 0, "Terima kasih", 1, "Thank you"));
    }

    /**
     * setup runs create, start and resume, and idling the main looper then runs the fragment
     * commit and anything the screen posted.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.result_list_view);
    }

    /**
     * Asks the adapter for a fresh view with no recycled view, so each call reflects the adapter's
     * current data. After a delete, call it again instead of reusing an old row.
     */
    private static View row(MainActivity activity, int position) {
        ListView list = list(activity);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int flag(View row, int id) {
        // Reads back the drawable resource the ImageView was set from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsRowsNewestFirstWithLabelsFlagsAndBackground() {
        // Saved before start so the rows pick it up; index 3 selects the fourth background colour.
        new SharedPreferencesHelper(app, "data").put("index", 3);
        MainActivity activity = start();
        assertEquals(2, list(activity).getAdapter().getCount());

        View newest = row(activity, 0);
        assertEquals("Terima kasih", text(newest, R.id.fromText));
        assertEquals("Thank you", text(newest, R.id.toText));
        assertEquals("Indonesian", text(newest, R.id.from));
        assertEquals("English", text(newest, R.id.to));
        // Under the default locale, English shows united_states and Indonesian shows
        // united_kindom.
        assertEquals(R.drawable.united_kindom, flag(newest, R.id.from_flag_image));
        assertEquals(R.drawable.united_states, flag(newest, R.id.to_flag_image));
        // The row background must be the colour of that fourth entry, checked by its exact value.
        assertEquals(0xFF0A9341, ((ColorDrawable) newest.findViewById(R.id.result_layout).getBackground()).getColor());

        View oldest = row(activity, 1);
        assertEquals("Good morning", text(oldest, R.id.fromText));
        assertEquals("English", text(oldest, R.id.from));
        assertEquals("Indonesian", text(oldest, R.id.to));
        assertEquals(R.drawable.united_states, flag(oldest, R.id.from_flag_image));
        assertEquals(R.drawable.united_kindom, flag(oldest, R.id.to_flag_image));
    }

    /**
     * The en-rAU qualifier makes the device country AU, so getChineseType gives en-AU and every
     * English flag becomes austrian. That is the from flag of the older row and the to flag of the
     * newer one.
     */
    @Test
    @Config(qualifiers = "en-rAU")
    public void flagAndSpeechFollowTheDeviceCountry() {
        MainActivity activity = start();
        assertEquals(R.drawable.austrian, flag(row(activity, 1), R.id.from_flag_image));
        assertEquals(R.drawable.austrian, flag(row(activity, 0), R.id.to_flag_image));
        assertEquals("en-AU", ToolsHelper.getChineseType(activity));
    }

    @Test
    public void emptyPanelShowsWithNoRowsAndAfterTheLastDelete() {
        MainActivity activity = start();
        assertFalse(shown(activity, R.id.historyEmpty));
        assertEquals(true, shown(activity, R.id.historyContent));

        // Deleting position 0 removes the newest row and leaves Good morning at the top.
        row(activity, 0).findViewById(R.id.todelete).performClick();
        assertEquals(1, list(activity).getAdapter().getCount());
        assertEquals("Good morning", text(row(activity, 0), R.id.fromText));
        assertFalse(shown(activity, R.id.historyEmpty));

        // Deleting the last row swaps the content for the empty panel.
        row(activity, 0).findViewById(R.id.todelete).performClick();
        assertEquals(0, dao.count());
        assertEquals(true, shown(activity, R.id.historyEmpty));
        assertFalse(shown(activity, R.id.historyContent));
        // A new launch over the empty table also starts on the empty panel.
        assertEquals(true, shown(start(), R.id.historyEmpty));
    }

    @Test
    public void closesTheOldCursorOnResumeAndWhenTheScreenGoes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Cursor first = ((CursorAdapter) list(activity).getAdapter()).getCursor();
        // Pausing and resuming makes the screen load a fresh cursor, and the cursor it replaced
        // must be closed.
        controller.pause().resume();
        Cursor second = ((CursorAdapter) list(activity).getAdapter()).getCursor();
        assertTrue(first.isClosed());
        assertEquals(2, list(activity).getAdapter().getCount());

        // Replacing History with Settings must close the cursor that resume opened.
        activity.findViewById(R.id.id_tab_settings_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isClosed());
    }

    @Test
    public void deleteAllAsksFirstAndYesDeletesEveryRow() {
        MainActivity activity = start();
        activity.findViewById(R.id.delete_all).performClick();
        SelfDialog dialog = (SelfDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete all translation history?", ((TextView) dialog.findViewById(R.id.message)).getText());
        // No only dismisses the dialog, and both rows remain.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, dao.count());

        activity.findViewById(R.id.delete_all).performClick();
        dialog = (SelfDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.yes)).getText());
        // Yes deletes every row, dismisses the dialog, empties the list and shows the empty panel.
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, dao.count());
        assertEquals(0, list(activity).getAdapter().getCount());
        assertEquals(true, shown(activity, R.id.historyEmpty));
    }

    @Test
    public void copiesSourceAndTargetText() {
        MainActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 1 is the older row: toCopy2 copies its source text and toCopy copies its target.
        row(activity, 1).findViewById(R.id.toCopy2).performClick();
        assertEquals("Good morning", clipboard.getText().toString());
        row(activity, 1).findViewById(R.id.toCopy).performClick();
        assertEquals("Selamat pagi", clipboard.getText().toString());
    }

    /** The player's speed, which the framework's MediaPlayer shadow does not keep. */
    @Implements(MediaPlayer.class)
    public static class SpeedRecordingMediaPlayer extends ShadowMediaPlayer {
        /**
         * volatile so that the polling loop in await sees a speed written on whichever thread
         * starts playback; 0 means nothing recorded yet.
         */
        static volatile float speed;

        /**
         * Replaces the real call and only records the requested speed.
         */
        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            speed = params.getSpeed();
        }
    }

    /**
     * Polls until the callable returns non-null, up to 1000 tries 10 ms apart (about 10 seconds),
     * then fails with an AssertionError.
     */
    private static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 1000; i++) {
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Plays the click's text as the engine would: ready, then the file written. */
    private static TextToSpeech speak(View button, final TextToSpeech previous) throws Exception {
        // Reset to 0, which no speed item uses, so the final wait ends only on this click's
        // playback.
        SpeedRecordingMediaPlayer.speed = 0;
        button.performClick();
        // Each play builds a new TextToSpeech, so the test waits until the last instance differs
        // from the one the previous call returned. Null fits the first call.
        final TextToSpeech tts = await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() == previous
                ? null : ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reports the engine as ready, which lets play set the language and request the file.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Waits until synthesizeToFile has recorded the text.
        await(() -> shadowOf(tts).getLastSynthesizeToFileText());
        // Marks the utterance history as done, which releases play's wait for the written file;
        // playback then starts and sets the speed.
        shadowOf(tts).getUtteranceProgressListener().onDone("history");
        await(() -> SpeedRecordingMediaPlayer.speed == 0 ? null : SpeedRecordingMediaPlayer.speed);
        return tts;
    }

    @Test
    @Config(shadows = SpeedRecordingMediaPlayer.class)
    public void speaksSourceAndTargetInTheirLanguageAtTheSavedSpeed() throws Exception {
        // Registers media info for the cache tts.wav path so the shadow player can prepare that
        // file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(app.getCacheDir(), "tts.wav").getPath()),
                new ShadowMediaPlayer.MediaInfo());
        // Voice speed item 0 plays at 0.5.
        new SharedPreferencesHelper(app, "data").put("voicespeed", 0);
        MainActivity activity = start();

        TextToSpeech source = speak(row(activity, 1).findViewById(R.id.toSound2), null);
        assertEquals("Good morning", shadowOf(source).getLastSynthesizeToFileText());
        // The source of row 1 is English, spoken as en-US under the default locale.
        assertEquals(Locale.forLanguageTag("en-US"), shadowOf(source).getCurrentLanguage());
        assertEquals(0.5f, SpeedRecordingMediaPlayer.speed, 0f);

        // Changed without restarting the activity, so the speed is read at each click; item 3
        // plays at 1.25.
        new SharedPreferencesHelper(app, "data").put("voicespeed", 3);
        TextToSpeech target = speak(row(activity, 1).findViewById(R.id.toSound), source);
        // Each click gets its own engine.
        assertNotSame(source, target);
        assertEquals("Selamat pagi", shadowOf(target).getLastSynthesizeToFileText());
        // The target is Indonesian, spoken with the id tag.
        assertEquals(Locale.forLanguageTag("id"), shadowOf(target).getCurrentLanguage());
        assertEquals(1.25f, SpeedRecordingMediaPlayer.speed, 0f);
    }

    @Test
    public void sharesTheRowsTexts() {
        MainActivity activity = start();
        row(activity, 1).findViewById(R.id.toShare).performClick();
        // shareText wraps the send intent in a chooser, and the inner intent carries the row's
        // source and target joined by a newline.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Good morning\nSelamat pagi", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerShowsWhileUnpaidAndGoesOncePaid() {
        MainActivity activity = start();
        // With paid still 0, the banner is visible and holds one child view.
        assertEquals(true, shown(activity, R.id.adView));
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.adView)).getChildCount());

        // A launch after paid is set to 1 hides the banner with GONE.
        new SharedPreferencesHelper(app, "data").put("paid", 1);
        assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
    }
}
