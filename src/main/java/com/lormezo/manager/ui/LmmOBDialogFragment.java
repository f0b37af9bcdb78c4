/*
 * One-button dialog fragment. Callers set the title, message and OK listener through the setters
 * before the dialog is shown. onCreateView copies those values into the inflated layout, so setter
 * calls made after the view exists do not change what is on screen. An empty string keeps the
 * layout's own text.
 */
package com.lormezo.manager.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lormezo.core.R;

public class LmmOBDialogFragment extends DialogFragment {

    private View.OnClickListener buttonOkListener;
    private String m_comment = "";
    private TextView v_comment;
    private TextView v_title;
    private String m_title = "";
    private Button ok;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The no-title feature is requested before the view is inflated, because window features
        // must be requested before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.jallanor_dialog_single_button, container);
        ok = (Button) view.findViewById(R.id.ok_onebutton);
        v_comment = (TextView) view.findViewById(R.id.comment);
        v_title = (TextView) view.findViewById(R.id.title);

        // If no listener was set, the button has no click action; nothing in this class dismisses
        // the dialog on click.
        ok.setOnClickListener(buttonOkListener);

        // m_comment and m_title must not be null: after setMessageText(null) or
        // setTitleText(null), these equals calls throw NullPointerException.
        if (!m_comment.equals("")) {
            v_comment.setText(m_comment);
        }
        if (!m_title.equals("")) {
            v_title.setText(m_title);
        }

        return view;
    }

    public void setMessageText(String str) {
        m_comment = str;


    }

    public void setOkOnClickListener(View.OnClickListener listener) {
        buttonOkListener = listener;


    }

    public void setTitleText(String str) {
        m_title = str;

    }


}
