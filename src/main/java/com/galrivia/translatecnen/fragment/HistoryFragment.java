/*
 * Shows the saved translation history as a list backed by a database cursor, newest entry first,
 * and lets the user play, copy, share or delete entries. On every resume, initData builds a fresh
 * cursor and adapter, initView requeries that cursor and switches between the empty placeholder
 * and the list, and setListener wires the delete-all button. Row buttons reach click through the
 * adapter's CallBack, which reads the text, language flag and row key from view tags. mCursor is
 * shared by initData, initView, the delete-all dialog and onDestroy. The banner ad loads only when
 * ToolsHelper.canOpenAD allows it.
 */
package com.galrivia.translatecnen.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.galrivia.translatecnen.Entity.TranslatedData;
import com.galrivia.translatecnen.MyApplication;
import com.galrivia.translatecnen.gen.TranslatedDataDao;
import com.galrivia.translatecnen.tools.SharedPreferencesHelper;
import com.galrivia.translatecnen.tools.ToolsHelper;
import com.galrivia.translatecnen.view.KyLoadingBuilder;
import com.galrivia.translatecnen.view.SelfDialog;
import com.galrivia.translatecnen.view.TranslateCursorAdapter;
import com.galrivia.translateenid.R;

public class HistoryFragment extends Fragment implements TranslateCursorAdapter.CallBack{

    private Context mContext;
    private Activity mActivity;
    //存放搜索历史的translatedData数据
    private ListView mTranslateDataListView;
    private RelativeLayout mHistoryNull;
    private LinearLayout mHistoryLayout;
    private ImageView mDeleteAll;
    private AdView mAdView;

    private SelfDialog selfDialog;
    private Cursor mCursor;

    private MyApplication instance;
    private TranslateCursorAdapter cursorAdapter;
    private KyLoadingBuilder mLoadingView;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private TextToSpeech textToSpeech;

    private static final String mChineseLocal = ToolsHelper.getChineseType(MyApplication.getContext());
    private static final String mEnglishLocal = "id";

    /**
     * Keeps arg in the arguments bundle under the key "agrs1", so the framework restores it if it
     * recreates the fragment.
     */
    public static HistoryFragment newInstance(String arg) {
        HistoryFragment historyFragment = new HistoryFragment();
        //传入参数
        Bundle bundle = new Bundle();
        bundle.putString("agrs1", arg);
        historyFragment.setArguments(bundle);
        return historyFragment;
    }

    /**
     * The stored activity is the context used later for the dialog, ads, clipboard, sharing and
     * speech.
     */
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
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        findView(view);

        // The "data" preferences helper is created before the ad check, because canOpenAD reads
        // from it and playTTS later reads the voice speed from it.
        sharedPreferencesHelper = new SharedPreferencesHelper(mActivity,"data");

        // The ad request is built and loaded right away, without waiting for this initialization
        // callback, whose body is empty.
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // When ads are allowed, the banner loads and is shown; otherwise GONE hides it so that it
        // takes no layout space.
        if (ToolsHelper.canOpenAD(sharedPreferencesHelper)){
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            Log.e("gucdxj","no paid");
        }else{
            mAdView.setVisibility(View.GONE);
            Log.e("gucdxj","paid");
        }

        return view;
    }

    /**
     * The order matters: initData must create mCursor before initView requeries it and reads its
     * count. setListener runs on each resume and replaces the earlier click listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        initView();
        setListener();
    }

    /**
     * Only the latest cursor is closed here; cursors from earlier resumes are closed in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCursor != null) {
            mCursor.close();
        }
    }

    private void findView(View view){
        mTranslateDataListView = view.findViewById(R.id.result_list_view);
        mHistoryNull = view.findViewById(R.id.historyEmpty);
        mHistoryLayout = view.findViewById(R.id.historyContent);
        mDeleteAll = view.findViewById(R.id.delete_all);
        mAdView = view.findViewById(R.id.adView);
    }

    private void initData(){
        instance = MyApplication.getInstances();

        // The previous resume's cursor is replaced below, so it is closed first.
        if (mCursor != null) {
            mCursor.close();
        }
        // Selects every column of every row with no filter, sorted by id in descending order, so
        // rows with ids 1, 3 and 5 are listed as 5, 3, 1.
        mCursor = instance.getDb().query(
                instance.getTranslatedDataDao().getTablename(),
                instance.getTranslatedDataDao().getAllColumns(),
                null,
                null,
                null,
                null,
                TranslatedDataDao.Properties.Id.columnName + " desc");

        // A new adapter is made on each resume, with this fragment as its callback, so that row
        // buttons land in click.
        TranslateCursorAdapter translateCursorAdapter = new TranslateCursorAdapter(mActivity.getBaseContext(),mCursor,this);
        mTranslateDataListView.setAdapter(translateCursorAdapter);
    }

    private void setListener(){
        mDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfDialog = new SelfDialog(mActivity);
                selfDialog.setTitle(mActivity.getResources().getString(R.string.delete_all));
                selfDialog.setMessage(mActivity.getResources().getString(R.string.delete_all_sure));
                selfDialog.setYesOnclickListener(mActivity.getResources().getString(R.string.yes), new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The table is cleared only when a cursor exists. The requery lets the
                        // adapter see the empty table, and initView then shows the placeholder.
                        if (mCursor != null) {
                            instance.getTranslatedDataDao().deleteAll();
                            mCursor.requery();
                        }
                        initView();
                        selfDialog.dismiss();
                    }
                });
                selfDialog.setNoOnclickListener(mActivity.getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
            }
        });
    }

    /**
     * Requeries first so the count matches the table. A count of 0 shows the placeholder and hides
     * the list. A null cursor falls into the else branch and shows the list.
     */
    private void initView(){
        if (mCursor != null){
            mCursor.requery();
        }
        if (mCursor != null && mCursor.getCount() == 0) {
            mHistoryNull.setVisibility(View.VISIBLE);
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mHistoryNull.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The clicked view's id selects the action. The untagged view tag holds the row key as a Long,
     * and only delete and share use it.
     */
    @Override
    public void click(View v) {
        int i = v.getId();
        Long key = (Long) v.getTag();
        // Each sound button needs both its text tag and its language flag tag; if either is
        // missing, nothing plays. toSound2 uses the first text with the source flag, and toSound
        // uses the second text with the target flag.
        if (i == R.id.toSound2) {
            if (v.getTag(R.id.tag_first) != null && v.getTag(R.id.source_flag) != null) {
                playTTS(v.getTag(R.id.tag_first).toString(), (Integer) v.getTag(R.id.source_flag));
            }
        } else if (i == R.id.toSound) {
            if (v.getTag(R.id.tag_second) != null && v.getTag(R.id.target_flag) != null) {
                playTTS(v.getTag(R.id.tag_second).toString(), (Integer) v.getTag(R.id.target_flag));
            }
        } else if (i == R.id.toCopy2) {
            ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (v.getTag(R.id.tag_first) != null) {
                clipboardManager.setText(v.getTag(R.id.tag_first).toString());
            }
        } else if (i == R.id.toCopy) {
            ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (v.getTag(R.id.tag_second) != null) {
                clipboardManager.setText(v.getTag(R.id.tag_second).toString());
            }
        } else if (i == R.id.todelete) {
            // Deletes only this row. initView then requeries, so the row drops out of the list,
            // and if it was the last one the placeholder appears.
            instance.getTranslatedDataDao().deleteByKey(key);
            initView();
        } else if (i == R.id.toShare) {
            // Reloads the row by key and shares its source and target text joined by a newline,
            // with the app name passed as the share title.
            TranslatedData data = instance.getTranslatedDataDao().load(key);
            ToolsHelper.shareText(mActivity, mActivity.getResources().getString(R.string.app_name), data.getSourceString() + "\n" + data.getTargetString());
        }
    }

    /**
     * Speech runs on a new background thread so that play and playAudio do not block the UI
     * thread. The speed comes from the "voicespeed" preference and is 2 when unset.
     */
    private void playTTS(final String text, final int flag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ToolsHelper.play(text, flag, mActivity);
                int voiceSpeed = sharedPreferencesHelper.getInt("voicespeed",2);
                ToolsHelper.playAudio(mActivity,voiceSpeed);
            }
        }).start();
    }
}
