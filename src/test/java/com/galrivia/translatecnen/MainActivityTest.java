/*
 * Launches MainActivity through Robolectric and checks which screen's views are in the hierarchy
 * before and after each tab tap. visibleText prints what is on screen to the test log.
 */
package com.galrivia.translatecnen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrivia.translatecnen.activity.MainActivity;
import com.galrivia.translateenid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the app launched from its manifest shows History, and the tabs switch screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHistoryAndTabsSwitchScreens() {
        // Confirms that the manifest's application class is MyApplication, so the database is
        // opened before the activity starts.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment commit; without this idle the History views may not be
        // attached yet.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen shows: " + visibleText(activity.getWindow().getDecorView()));
        assertNotNull(activity.findViewById(R.id.result_list_view));

        activity.findViewById(R.id.id_tab_settings_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.scroll_view));
        // replace removed History, so its list view can no longer be found.
        assertEquals(null, activity.findViewById(R.id.result_list_view));

        activity.findViewById(R.id.id_tab_log_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.result_list_view));
        assertEquals(null, activity.findViewById(R.id.scroll_view));
    }

    private static String visibleText(View view) {
        // Invisible or gone views and all their children contribute nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // TextViews, buttons included, yield their text in brackets and are not descended into.
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder text = new StringBuilder();
        // Other groups join their children's text depth-first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
