package com.galrivia.translatecnen.activity;

import android.app.Activity;
import android.os.Bundle;

import com.galrivia.translateenid.R;

/**
 * The help screen that the settings row "help" opens.
 */
public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only its layout and keeps no state.
        setContentView(R.layout.activity_help);
    }
}
