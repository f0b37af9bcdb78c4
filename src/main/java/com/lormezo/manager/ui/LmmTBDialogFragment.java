/*
 * Two-button dialog fragment built like LmmOBDialogFragment. Callers set the title, message, OK
 * listener and cancel listener before the dialog is shown. onCreateView inflates the layout and
 * copies the stored values into it, so later setter calls have no effect on a view that already
 * exists. Each of the four texts replaces the layout text only when it is not empty. The OK and
 * cancel labels have no setters here, so the buttons keep their layout labels.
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

public class LmmTBDialogFragment extends DialogFragment {

    private View.OnClickListener buttonOkListener;
    private View.OnClickListener buttonCancelListener;

    private String m_comment = "";
    private TextView view_comment;

    private String m_title = "";
    private TextView view_title;

    private String m_ok = "";
    private Button ok;

    private String m_cancel = "";
    private Button cancel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The title feature is turned off before inflation, because window features cannot be
        // requested once content has been added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.jallanor_dialog_double_button, container);

        view_comment = (TextView) view.findViewById(R.id.comment);
        view_title = (TextView) view.findViewById(R.id.title);
        ok = (Button) view.findViewById(R.id.ok_twobutton);
        cancel = (Button) view.findViewById(R.id.cancel_twobutton);

        // Either listener may be null; that button then does nothing when tapped, and nothing here
        // dismisses the dialog.
        ok.setOnClickListener(buttonOkListener);
        cancel.setOnClickListener(buttonCancelListener);

        // A null title or message passed to a setter makes the matching equals call throw
        // NullPointerException; an empty string keeps the layout default.
        if (!m_title.equals("")) {
            view_title.setText(m_title);
        }
        if (!m_comment.equals("")) {
            view_comment.setText(m_comment);
        }
        if (!m_ok.equals("")) {
            ok.setText(m_ok);
        }
        if (!m_cancel.equals("")) {
            cancel.setText(m_cancel);
        }

        return view;
    }

    public void setCancelOnClickListener(View.OnClickListener listener) {
        buttonCancelListener = listener;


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
