/*
 * Asks for a group name and reports it to a listener, either as a new name or by renaming an item
 * the caller supplied. Callers set edit mode, the item, the current name and the listener before
 * showing it. onCreateView uses the saved name to pre-fill the field and to pick the title. A text
 * watcher hides the guide text whenever the field is non-empty. onClick handles OK and Cancel,
 * clearing both the field and the saved name in either case.
 */
package com.lormezo.manager.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lormezo.core.R;
import com.lormezo.manager.data.ManagerListItemSettings;
import com.lormezo.sdk.core.fragment.MainFragment;

public class GroupDialogFragment extends DialogFragment implements View.OnClickListener{
    private TextView titleTw, groupNameHint;
    private EditText groupNameEdit;
    private Button ok, cancel;
    private GroupDialogListener mMainFragment;
    private View.OnClickListener buttonExitListener;
    private boolean editState = false;
    /**
     * Name to pre-fill in edit mode; if it is empty, onCreateView falls back to the add title even
     * when editState is true.
     */
    private String savedName = "";
    private ManagerListItemSettings editItem;
    public interface GroupDialogListener {
        public void onReqHideKeyboard();
        public void onClickGroupDialogOK(String nameStr);
        public void onClickGroupEditItem(ManagerListItemSettings editItem);
    }

    public void setEditItem(ManagerListItemSettings editItem) {
        this.editItem = editItem;
    }

    public void setEditState(boolean state) {
        editState = state;
    }

    /**
     * The MainFragment is stored as a GroupDialogListener, so it must implement that interface.
     */
    public void setListener(MainFragment listener) {
        mMainFragment = listener;
    }

    public void setExitClickListener(View.OnClickListener listener) {
        buttonExitListener = listener;
    }

    public void setNameText(String name) {
        savedName = name;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            try {
                if (v.getId() == R.id.ok_group_btn) {
                    // The name is read before the field is cleared; nothing here checks it, so an
                    // empty name reaches the listener unchanged.
                    String nameStr = groupNameEdit.getText().toString();

                    groupNameEdit.setText("");
                    savedName = "";

                    // Edit mode renames the supplied item in place and hands that same object
                    // back, so it needs setEditItem to have been called.
                    if (editState) {
                        editItem.setName(nameStr);

                        mMainFragment.onClickGroupEditItem(editItem);
                    } else {
                        mMainFragment.onClickGroupDialogOK(nameStr);
                    }
                } else if (v.getId() == R.id.cancel_group_btn) {
                    groupNameEdit.setText("");
                    savedName = "";

                    mMainFragment.onReqHideKeyboard();
                    dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the guide text only while the field is empty; for example, deleting the last character
     * makes it visible again.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            if (s.length() == 0) {
                groupNameHint.setVisibility(View.VISIBLE);
            } else {
                groupNameHint.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        View root = inflater.inflate(R.layout.dialog_group, container);

        titleTw = root.findViewById(R.id.title);
        groupNameEdit = root.findViewById(R.id.group_name_edit);
        ok = root.findViewById(R.id.ok_group_btn);
        cancel = root.findViewById(R.id.cancel_group_btn);
        groupNameHint = root.findViewById(R.id.group_guide);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // The watcher is attached only after this pre-fill, so setText here does not trigger it,
        // and the hint is hidden directly instead.
        if (editState && !savedName.equals("")) {
            titleTw.setText(getResources().getString(R.string.dialog_group_title_edit));
            groupNameEdit.setText(savedName);
            groupNameHint.setVisibility(View.GONE);
        } else {
            titleTw.setText(getResources().getString(R.string.dialog_group_title_add));
        }
        groupNameEdit.addTextChangedListener(textWatcher);
        groupNameEdit.requestFocus();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        if(getDialog() == null)
            return;

        // Set in onStart once the dialog's window exists: full parent width, height wrapping the
        // content.
        int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }
}
