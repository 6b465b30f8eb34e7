package com.galrivia.translatecnen.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;

import com.galrivia.translateenid.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers of the History and Settings screens: the saved background, the device's English
 * variant, the ad switch, speech, and the intents that leave the app.
 */
public class ToolsHelper {

    /** Placeholder address on the reserved example.com domain: the app's real one is not known. */
    public static final String CONTACT_EMAIL = "support@example.com";
    /** Placeholder address on the reserved example.com domain: the app's real one is not known. */
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";

    /** Background colours in the order of the settings colour picker; the saved "index" picks one. */
    private static final int[] BACKGROUNDS = {R.color.bg1, R.color.bg2, R.color.bg3, R.color.bg4,
            R.color.bg5, R.color.bg6, R.color.bg7, R.color.bg8, R.color.bg9, R.color.bg10};
    /** Playback rates of the voice speed items 0..3. */
    private static final float[] VOICE_SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f};
    /** How long the speech engine may take to start and to write the audio file. */
    private static final long TTS_TIMEOUT_SECONDS = 10;
    /**
     * Passed with every synthesizeToFile call; the progress listener ignores it.
     */
    private static final String UTTERANCE_ID = "history";

    public static int getBackground(SharedPreferencesHelper helper) {
        // The saved index must be 0..9. Example: index 3 gives bg4, and the default 0 gives bg1.
        return BACKGROUNDS[helper.getInt("index", 0)];
    }

    public static void setBackGround(View view, SharedPreferencesHelper helper, Context context) {
        view.setBackgroundColor(context.getResources().getColor(getBackground(helper)));
    }

    public static String getCurrentLocal(Context context) {
        // The country of the configuration locale, such as "AU"; empty when the locale has none.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /** The English variant that matches the device country, as the flags show it. */
    public static String getChineseType(Context context) {
        // Example: AU gives "en-AU". Every other country, an empty one included, gives "en-US".
        String country = getCurrentLocal(context);
        if (country.equals("AU") || country.equals("IE") || country.equals("NZ")
                || country.equals("ZA") || country.equals("GB")) {
            return "en-" + country;
        }
        return "en-US";
    }

    /** Ads show until the app is paid; billing is not part of this code, so nothing sets "paid". */
    public static boolean canOpenAD(SharedPreferencesHelper helper) {
        // Any stored value other than 0 turns ads off.
        return helper.getInt("paid", 0) == 0;
    }

    private static File audioFile(Context context) {
        // One fixed file, so every play overwrites the audio of the one before.
        return new File(context.getCacheDir(), "tts.wav");
    }

    /**
     * Writes the text as speech into the audio file that playAudio plays: English (the device's
     * variant) when flag is 1, Indonesian otherwise. Blocks until the file is written, so it must
     * run off the main thread.
     */
    public static void play(String text, int flag, Context context) {
        // ready waits for the engine to start, and written waits for the file.
        final CountDownLatch ready = new CountDownLatch(1);
        final CountDownLatch written = new CountDownLatch(1);
        // An array so the listener can write it; it starts as ERROR, so a timeout with no onInit
        // counts as failure.
        final int[] initStatus = {TextToSpeech.ERROR};
        TextToSpeech textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                initStatus[0] = status;
                ready.countDown();
            }
        });
        try {
            // The finally block still shuts the engine down after this return.
            if (!ready.await(TTS_TIMEOUT_SECONDS, TimeUnit.SECONDS) || initStatus[0] != TextToSpeech.SUCCESS) {
                Log.e("gucdxj", "tts not ready");
                return;
            }
            // flag 1 gives the device's English variant; any other value gives Indonesian.
            textToSpeech.setLanguage(Locale.forLanguageTag(flag == 1 ? getChineseType(context) : "id"));
            // Set before synthesizeToFile so that onDone cannot come before there is a listener to
            // hear it.
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    written.countDown();
                }

                @Override
                public void onError(String utteranceId) {
                    // An error releases the wait too, so the caller does not sit out the whole
                    // timeout.
                    written.countDown();
                }
            });
            File file = audioFile(context);
            // Deleted first, so a failed synthesis leaves no file rather than the previous text's
            // audio.
            file.delete();
            if (textToSpeech.synthesizeToFile(text, null, file, UTTERANCE_ID) == TextToSpeech.SUCCESS) {
                // Waits only if the request was queued. A timeout returns like success, and the
                // caller is not told.
                written.await(TTS_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the calling thread.
            Thread.currentThread().interrupt();
        } finally {
            // Every call makes and shuts down its own engine, so each play gets a new
            // TextToSpeech.
            textToSpeech.shutdown();
        }
    }

    /** Plays the file that play wrote, at the rate of voice speed item 0..3. */
    public static void playAudio(Context context, int speed) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioFile(context).getPath());
            mediaPlayer.prepare();
            // speed must be 0..3. Example: 0 plays at 0.5x and 3 at 1.25x.
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(VOICE_SPEEDS[speed]));
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player releases itself when playback ends; on the error path it is
                    // released below.
                    mp.release();
                }
            });
            mediaPlayer.start();
        } catch (IOException e) {
            // This is where a missing file ends up, for example after play timed out or failed.
            Log.e("gucdxj", "no audio", e);
            mediaPlayer.release();
        }
    }

    public static void shareText(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser uses the same title as the subject.
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /** The application context is not an activity, so the store page starts in a new task. */
    public static void goToAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setEmailToUs(Context context, String subject) {
        // ACTION_SENDTO with a mailto URI lets only mail apps answer.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // No FLAG_ACTIVITY_NEW_TASK is added here, unlike in goToAppStore, so the context must be
        // an activity.
        context.startActivity(intent);
    }

    public static void goToPrivacyPolicy(Context context) {
        // Like setEmailToUs, this needs an activity context.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
    }
}
