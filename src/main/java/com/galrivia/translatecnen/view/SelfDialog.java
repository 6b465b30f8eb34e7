/*
 * Shows a confirm dialog with a title, a message and two buttons, whose texts and click handlers
 * come from setters the owner calls. The buttons don't dismiss the dialog themselves; each
 * listener decides what happens next.
 */
package com.galrivia.translatecnen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrivia.translateenid.R;

/**
 * A confirm dialog with a title, a message and Yes/No buttons; each button shows its text and
 * calls its listener.
 */
public class SelfDialog extends Dialog {

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Stored by the setters and copied into the views in onCreate, which runs when the dialog is
     * first shown. Calling a setter after that doesn't change a dialog already on screen.
     */
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public SelfDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        ((TextView) findViewById(R.id.title)).setText(titleStr);
        ((TextView) findViewById(R.id.message)).setText(messageStr);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        yes.setText(yesStr);
        no.setText(noStr);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setYesOnclickListener to have run before the tap; setNoOnclickListener
                // likewise for the other button.
                yesOnclickListener.onYesClick();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noOnclickListener.onNoClick();
            }
        });
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) with a String version that only stores the text for
     * the custom title view.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        noStr = str;
        noOnclickListener = listener;
    }
}
