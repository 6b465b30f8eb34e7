/*
 * Turns a cursor of saved translations into list rows. newView inflates the row layout and
 * bindView fills it with flags, language labels, source and target text, and a background colour
 * read from the "data" preference store. Each of the six action icons gets this adapter as its
 * click listener and is tagged with the row id and its text. onClick passes the tapped icon on to
 * the CallBack supplied at construction, which reads those tags to act on that entry.
 */
package com.galrivia.translatecnen.view;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.galrivia.translatecnen.MyApplication;
import com.galrivia.translatecnen.gen.TranslatedDataDao;
import com.galrivia.translatecnen.tools.SharedPreferencesHelper;
import com.galrivia.translatecnen.tools.ToolsHelper;
import com.galrivia.translateenid.R;

public class TranslateCursorAdapter extends CursorAdapter implements View.OnClickListener {
    private UnifiedNativeAd nativeAd;

    private LayoutInflater mInflater;
    /**
     * Static, so every adapter instance shares one value. The constructor resets it to 0 and
     * bindView sets it to the one-based position of the row last bound.
     */
    private static int cursorIndex = 0;

    /**
     * Receives every action-icon click. The view it gets carries the tags that bindView set.
     */
    public interface CallBack {
        void click(View v);
    }

    private Context mContext;
    private SharedPreferencesHelper sharedPreferencesHelper;

    private CallBack mCallBack;

    /**
     * callBack must not be null, because onClick calls it without a check.
     */
    public TranslateCursorAdapter(Context context, Cursor c, CallBack callBack) {
        super(context, c);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
        cursorIndex = 0;
        sharedPreferencesHelper = new SharedPreferencesHelper(context,"data");
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // One-based, so binding the row at cursor position 4 stores 5.
        cursorIndex = cursor.getPosition() + 1;
        Log.e("gucdxj","bindView="+cursorIndex);
        if(view == null){
            view = mInflater.inflate(R.layout.translation_list_row , null);
        }
        ImageView fromFlagImage = view.findViewById(R.id.from_flag_image);
        ImageView toFlagImage = view.findViewById(R.id.to_flag_image);
        TextView fromTextView = view.findViewById(R.id.from);
        TextView toTextView = view.findViewById(R.id.to);
        TextView fromTextTextView = view.findViewById(R.id.fromText);
        TextView toTextTextView = view.findViewById(R.id.toText);
        ImageView ivSound2 = view.findViewById(R.id.toSound2);
        ImageView ivSound = view.findViewById(R.id.toSound);
        ImageView ivCopy2 = view.findViewById(R.id.toCopy2);
        ImageView ivCopy = view.findViewById(R.id.toCopy);
        ImageView toDelete = view.findViewById(R.id.todelete);
        ImageView toShare= view.findViewById(R.id.toShare);
        RelativeLayout resultLayout = view.findViewById(R.id.result_layout);
        FrameLayout frameLayout= view.findViewById(R.id.fl_adplaceholder);
        CardView cardView = view.findViewById(R.id.card_view2);
        // The colour is looked up on every bind, so a changed background preference shows up as
        // soon as rows are bound again.
        resultLayout.setBackgroundColor(context.getResources().getColor(ToolsHelper.getBackground(sharedPreferencesHelper)));
        // Listeners are set again on every bind because rows are reused. The same adapter instance
        // serves all six icons, so the icon is identified only by the view passed to the callback.
        ivSound2.setOnClickListener(this);
        ivSound.setOnClickListener(this);
        ivCopy2.setOnClickListener(this);
        ivCopy.setOnClickListener(this);
        toDelete.setOnClickListener(this);
        toShare.setOnClickListener(this);
        // Columns are found by name on each bind. A SourceIndex of 1 takes the branch labelled
        // Chinese to English. Any other value, such as 0 or 2, takes the English to Chinese
        // branch.
        int from = cursor.getInt(cursor.getColumnIndex(TranslatedDataDao.Properties.SourceIndex.columnName));
        int to = cursor.getInt(cursor.getColumnIndex(TranslatedDataDao.Properties.TargetIndex.columnName));
        if(from == 1) {
            toFlagImage.setImageResource(R.drawable.united_kindom);
            // The flag is chosen from the current locale code. A code that matches none of AU, IE,
            // NZ, ZA or GB falls through to united_states, and so does a code such as "US".
            if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("AU")){
                fromFlagImage.setImageResource(R.drawable.austrian);
            }else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("IE")){
                fromFlagImage.setImageResource(R.drawable.ireland);
            } else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("NZ")){
                fromFlagImage.setImageResource(R.drawable.new_zealand);
            } else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("ZA")){
                fromFlagImage.setImageResource(R.drawable.south_africa);
            } else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("GB")){
                fromFlagImage.setImageResource(R.drawable.china);
            }else{
                fromFlagImage.setImageResource(R.drawable.united_states);
            }
            fromTextView.setText(mContext.getResources().getString(R.string.chinese));
            toTextView.setText(mContext.getResources().getString(R.string.english));
        }else {
            fromFlagImage.setImageResource(R.drawable.united_kindom);
            if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("AU")){
                toFlagImage.setImageResource(R.drawable.austrian);
            }else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("IE")){
                toFlagImage.setImageResource(R.drawable.ireland);
            }else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("NZ")){
                toFlagImage.setImageResource(R.drawable.new_zealand);
            }
            else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("ZA")){
                toFlagImage.setImageResource(R.drawable.south_africa);
            } else if(ToolsHelper.getCurrentLocal(MyApplication.getContext()).equals("GB")){
                toFlagImage.setImageResource(R.drawable.china);
            }else{
                toFlagImage.setImageResource(R.drawable.united_states);
            }
            fromTextView.setText(mContext.getResources().getString(R.string.english));
            toTextView.setText(mContext.getResources().getString(R.string.chinese));
        }

        fromTextTextView.setText(cursor.getString(cursor.getColumnIndex(TranslatedDataDao.Properties.SourceString.columnName)));
        toTextTextView.setText(cursor.getString(cursor.getColumnIndex(TranslatedDataDao.Properties.TargetString.columnName)));
        // The row Id is stored as a Long in the default tag of all six icons, so the callback can
        // find the stored record whichever icon was tapped.
        ivSound2.setTag(cursor.getLong(cursor.getColumnIndex(TranslatedDataDao.Properties.Id.columnName)));
        ivSound.setTag(cursor.getLong(cursor.getColumnIndex(TranslatedDataDao.Properties.Id.columnName)));
        ivCopy2.setTag(cursor.getLong(cursor.getColumnIndex(TranslatedDataDao.Properties.Id.columnName)));
        ivCopy.setTag(cursor.getLong(cursor.getColumnIndex(TranslatedDataDao.Properties.Id.columnName)));
        toDelete.setTag(cursor.getLong(cursor.getColumnIndex(TranslatedDataDao.Properties.Id.columnName)));
        toShare.setTag(cursor.getLong(cursor.getColumnIndex(TranslatedDataDao.Properties.Id.columnName)));

        // Keyed tags hold the text each icon needs. The source sound and copy icons carry the
        // source text under tag_first, and the target icons carry the target text under
        // tag_second. Only ivSound2 carries the source index and only ivSound carries the target
        // index. Delete and share carry the id alone.
        ivSound2.setTag(R.id.tag_first,cursor.getString(cursor.getColumnIndex(TranslatedDataDao.Properties.SourceString.columnName)));
        ivCopy2.setTag(R.id.tag_first,cursor.getString(cursor.getColumnIndex(TranslatedDataDao.Properties.SourceString.columnName)));
        ivSound2.setTag(R.id.source_flag,from);
        ivSound.setTag(R.id.tag_second,cursor.getString(cursor.getColumnIndex(TranslatedDataDao.Properties.TargetString.columnName)));
        ivCopy.setTag(R.id.tag_second,cursor.getString(cursor.getColumnIndex(TranslatedDataDao.Properties.TargetString.columnName)));
        ivSound.setTag(R.id.target_flag,to);
        /**
         * 隐藏广告卡片
         */
        cardView.setVisibility(View.GONE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The parent is passed so the row gets its layout parameters. attachToRoot is false
        // because the list view attaches the returned row itself.
        return mInflater.inflate(R.layout.translation_list_row, parent, false);
    }



    @Override
    public void onClick(View v) {
        // Every icon click goes through here. The tags set in bindView are the only link between
        // the tapped view and its entry.
        mCallBack.click(v);
    }
}
