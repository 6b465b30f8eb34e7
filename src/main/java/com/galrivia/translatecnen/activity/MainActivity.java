/*
 * Hosts one fragment at a time in content_layout: History on a fresh start, then whichever tab was
 * last tapped.
 */
package com.galrivia.translatecnen.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.galrivia.translatecnen.fragment.HistoryFragment;
import com.galrivia.translatecnen.fragment.SettingsFragment;
import com.galrivia.translateenid.R;

/**
 * The launcher: the History screen first, and a tab bar that switches between History and Settings.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.id_tab_log_text).setOnClickListener(this);
        findViewById(R.id.id_tab_settings_text).setOnClickListener(this);
        // Runs only on a fresh start. After recreation the fragment manager restores the last
        // shown fragment, and a replace here would swap it back to History.
        if (savedInstanceState == null) {
            showFragment(HistoryFragment.newInstance("history"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_tab_log_text) {
            showFragment(HistoryFragment.newInstance("history"));
        } else if (v.getId() == R.id.id_tab_settings_text) {
            showFragment(SettingsFragment.newInstance("settings"));
        }
    }

    private void showFragment(Fragment fragment) {
        // Each tap builds a new fragment, even for the tab already shown. Commit is asynchronous,
        // so the swap happens on a later pass of the main looper, which is why the tests idle it.
        getFragmentManager().beginTransaction().replace(R.id.content_layout, fragment).commit();
    }
}
