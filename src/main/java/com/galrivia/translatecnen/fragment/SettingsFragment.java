/*
 * Settings screen fragment. onCreateView inflates the layout, wires every row to this fragment's
 * single onClick dispatcher, restores the auto-voice checkbox and background from the "data"
 * preferences file, and shows or hides a banner ad. Clicks either open other screens and share,
 * store or email helpers, or change stored preferences through the small get/set methods, which
 * use the keys "auto", "index" and "voicespeed". The preferences helper is built in onCreateView
 * from the activity saved in onAttach, so onAttach must run first and every click handler relies
 * on the view having been created.
 */
package com.galrivia.translatecnen.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.galrivia.translatecnen.activity.HelpActivity;
import com.galrivia.translatecnen.tools.SharedPreferencesHelper;
import com.galrivia.translatecnen.tools.ToolsHelper;
import com.galrivia.translatecnen.view.AnimatedColorPickerDialog;
import com.galrivia.translateenid.R;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity saved in onAttach and used as the Context for preferences, dialogs, resources
     * and intents.
     */
    private Activity mActivity;

    private AdView mAdView;
    private ScrollView mScrollView;

    private CheckBox mAutoVoice;

    /**
     * Created in onCreateView and null until then, so getAutoVoice and the setters fail if called
     * before the view exists.
     */
    private SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Factory that stores str under the "agrs1" argument key; nothing in this class reads that
     * argument back.
     */
    public static SettingsFragment newInstance(String str){
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("agrs1",str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.setting,container,false);

        RelativeLayout shareLayout = view.findViewById(R.id.share_layout);
        RelativeLayout rateLayout = view.findViewById(R.id.rate_layout);
        RelativeLayout contactLayout = view.findViewById(R.id.contact_layout);
        RelativeLayout aboutLayout = view.findViewById(R.id.about_layout);
        RelativeLayout setBgLayout = view.findViewById(R.id.set_bg_layout);
        RelativeLayout unitLayout = view.findViewById(R.id.unit_layout);
        RelativeLayout helpLayout = view.findViewById(R.id.help_layout);
        RelativeLayout removeIdLayout = view.findViewById(R.id.remove_id_layout);
        RelativeLayout voiceSpeedLayout = view.findViewById(R.id.voice_speed_layout);
        mAdView = view.findViewById(R.id.adView);
        mAutoVoice = view.findViewById(R.id.checkbox);
        mScrollView = view.findViewById(R.id.scroll_view);

        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        setBgLayout.setOnClickListener(this);
        unitLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        removeIdLayout.setOnClickListener(this);
        voiceSpeedLayout.setOnClickListener(this);

        // Must come before getAutoVoice below, which reads through this helper.
        sharedPreferencesHelper = new SharedPreferencesHelper(mActivity, "data");
        // A missing "auto" key defaults to "on", so on a first run the box shows checked.
        if(getAutoVoice().equals("on")){
            mAutoVoice.setChecked(true);
        }else{
            mAutoVoice.setChecked(false);
        }

        voiceSpeedLayout.setVisibility(View.VISIBLE);

        // Applies the stored background to the scroll view; it is applied again after a color pick
        // so the change shows at once.
        ToolsHelper.setBackGround(mScrollView, sharedPreferencesHelper, mActivity);

        // The initialization result is ignored; the ad request below is built and loaded without
        // waiting for this listener.
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // canOpenAD decides from the stored preferences whether the banner loads; otherwise the
        // view is GONE so it takes no layout space.
        if(ToolsHelper.canOpenAD(sharedPreferencesHelper)) {
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            Log.e("gucdxj", "no paid");
        }else{
            mAdView.setVisibility(View.GONE);
            Log.e("gucdxj", "paid");
        }

        return view;
    }

    /**
     * Dispatches by view id, because every clickable row shares this one listener, set in
     * onCreateView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.voice_speed_layout){
            showSingleChoiceDialog();
        }else if(id == R.id.remove_id_layout){
            Log.e("gucdxj","remove click");
        }else if(id == R.id.share_layout){
            ToolsHelper.shareText(mActivity, mActivity.getResources().getString(R.string.app_name), mActivity.getResources().getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
        }else if(id == R.id.rate_layout){
            ToolsHelper.goToAppStore(mActivity.getApplicationContext(), mActivity.getPackageName());
        }else if(id == R.id.contact_layout){
            ToolsHelper.setEmailToUs(mActivity, mActivity.getResources().getString(R.string.app_name));
        }else if(id == R.id.about_layout){
            ToolsHelper.goToPrivacyPolicy(mActivity);
        }else if(id == R.id.unit_layout){
            // The unit row toggles auto-voice; the checkbox only mirrors the stored value.
            setAutoVoiceView();
        }else if(id == R.id.set_bg_layout){
            setBgView();
        }else if(id == R.id.help_layout){
            Intent intent = new Intent(mActivity, HelpActivity.class);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Builds a color picker in which the position of the clicked swatch in this array, not the
     * color value, is what gets saved under "index" before the background is reapplied.
     */
    private void setBgView() {
        AnimatedColorPickerDialog.Builder builder = new AnimatedColorPickerDialog.Builder(mActivity);
        builder
                .setTitle(mActivity.getResources().getString(R.string.select_bg))
                .setColors(new int[]{0xFFCCDB37, 0xFF4491DF, 0xFFBE3522, 0xFF0A9341, 0xFF00BFFF, 0xFF0A9341, 0xFF27408B, 0xFFCD6600, 0xFF53868B, 0xFFA020F0})
                .setOnColorClickListener(new AnimatedColorPickerDialog.ColorClickListener() {
                    @Override
                    public void onColorClick(int index) {
                        setBackgroundIndex(index);
                        Log.e("gucdxj", "color=" + index);
                        ToolsHelper.setBackGround(mScrollView, sharedPreferencesHelper, mActivity);
                    }
                })
                .create()
                .show();
    }

    /**
     * Flips the stored "auto" flag between "on" and "off" and keeps the checkbox in step; any
     * stored value other than "on" counts as off and so becomes "on".
     */
    public void setAutoVoiceView() {
        if(getAutoVoice().equals("on")){
            setAutoVoice("off");
            mAutoVoice.setChecked(false);
        }else{
            setAutoVoice("on");
            mAutoVoice.setChecked(true);
        }
    }

    public String getAutoVoice() {
        return sharedPreferencesHelper.getString("auto", "on");
    }

    public void setAutoVoice(String str) {
        sharedPreferencesHelper.put("auto",str);
    }

    public void setBackgroundIndex(int index) {
        sharedPreferencesHelper.put("index",index);
    }

    /**
     * Set to the tapped item in the speed dialog and reset to -1 each time the dialog opens.
     */
    int yourChoice;

    /**
     * Shows four speed options with the stored "voicespeed" preselected (default 2, the third
     * item). Tapping one saves its index, 0 to 3, and closes the dialog at once, while the button
     * only dismisses without saving.
     */
    private void showSingleChoiceDialog() {
        String[] items = {mActivity.getResources().getString(R.string.voice_speed1),mActivity.getResources().getString(R.string.voice_speed2),mActivity.getResources().getString(R.string.voice_speed3),mActivity.getResources().getString(R.string.voice_speed4)};
        yourChoice = -1;
        int voiceSpeedInt = sharedPreferencesHelper.getInt("voicespeed", 2);
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(mActivity);
        singleChoiceDialog.setTitle(mActivity.getResources().getString(R.string.voice_speed_title));
        singleChoiceDialog.setSingleChoiceItems(items, voiceSpeedInt,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        yourChoice = which;
                        sharedPreferencesHelper.put("voicespeed",which);
                        dialog.dismiss();
                    }
                });
        singleChoiceDialog.setPositiveButton(mActivity.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        singleChoiceDialog.show();
    }

}
