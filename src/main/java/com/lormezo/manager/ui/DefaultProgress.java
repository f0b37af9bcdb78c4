/*
 * Progress dialog that shows a message and a cancel button whose visibility is passed to the
 * constructor. Back presses are overridden to do nothing, and setCancelable(false) stops outside
 * touches from cancelling it, so only a dismiss call from code closes it.
 */
package com.lormezo.manager.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lormezo.core.R;

public class DefaultProgress extends Dialog {

    private final String TAG = "Harlow";
    private TextView progress_title;
    private String tMag;
    /**
     * Passed directly to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    private int cancel_state;

    private Button cancelButton;

    public DefaultProgress(Context context, String tMag, int cancel_state) {
        super(context);
        this.tMag = tMag;
        this.cancel_state = cancel_state;

    }

    @Override
    public void onBackPressed() {
        // Do not dismiss dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView; Android throws if it is called
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.default_progress);
        // A transparent window background lets only the layout's own shape show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progress_title = (TextView) findViewById(R.id.default_progress_title);
        cancelButton = (Button) findViewById(R.id.default_cancelButton);
        cancelButton.setOnClickListener(cancelButtonListener);
        cancelButton.setVisibility(cancel_state);

        progress_title.setText(tMag);
        setCancelable(false);

    }

    private View.OnClickListener cancelButtonListener;
}
