/*
 * Collects a device's name, host, port, OS and VNC type in a dialog and passes the result to a
 * listener. For a new entry it sends the values as raw strings; for an edit it writes them into an
 * item the caller supplied. Callers set it up through the setters before it is shown: setEditState
 * and setEditItem choose edit mode, and setListener supplies the receiver. onCreateView finds the
 * views, wires every checkbox and button to onClick, and pre-fills from the edit item. onClick
 * keeps each checkbox group exclusive, validates and dispatches on OK, or clears and dismisses on
 * Cancel, and onStart stretches the window to full width.
 */
package com.lormezo.manager.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.lormezo.core.R;
import com.lormezo.manager.data.ManagerListItemSettings;
import com.lormezo.sdk.core.fragment.MainFragment;

/**
 * Add/edit dialog for one device entry. The OS and VNC-type checkboxes act as two radio groups:
 * exactly one box in each is checked. Codes sent to the listener are os 1=Windows, 2=Linux, 3=Mac
 * and vnc 0=LormeZo, 1=other.
 */
public class DeviceDialogFragment extends DialogFragment implements View.OnClickListener{
    private TextView titleTw;
    private EditText nameEdit, ipEdit, portEdit;
    private CheckBox osWindows, osLinux, osMac, typeLormeZo, typeOtherVNC;
    private Button ok, cancel;
    /**
     * Receives OK, edit and cancel events; every onClick path that reaches it assumes setListener
     * was called first.
     */
    private DeviceDialogListener mMainFragment;
    private View.OnClickListener buttonExitListener;
    /**
     * Chooses the edit title and pre-fill in onCreateView, and chooses between the edit and add
     * callbacks when OK is pressed.
     */
    private boolean editState = false;
    private ManagerListItemSettings editItem = null;

    /**
     * Callbacks the host implements; onClickDeviceDialogOK gets the port still as text, while the
     * edit path has already parsed it into the item.
     */
    public interface DeviceDialogListener {
        public void onReqHideKeyboard();
        public void onClickDeviceDialogOK(String nameStr, String ipStr, String portStr, int winState, int vncType);
        public void onClickDeviceEditItem(ManagerListItemSettings editItem);
    }

    public void setEditItem(ManagerListItemSettings editItem) {
        this.editItem = editItem;
    }

    public void setEditState(boolean state) {
        editState = state;
    }

    /**
     * Takes a MainFragment but stores it as a DeviceDialogListener, so MainFragment must implement
     * that interface for this assignment to compile.
     */
    public void setListener(MainFragment listener) {
        mMainFragment = listener;
    }

    public void setExitClickListener(View.OnClickListener listener) {
        buttonExitListener = listener;
    }

    /**
     * Resets to the add-mode defaults (Windows, LormeZo) so the next showing of this instance
     * starts blank.
     */
    private void clearUIData() {
        nameEdit.setText("");
        ipEdit.setText("");
        portEdit.setText("");
        osWindows.setChecked(true);
        osLinux.setChecked(false);
        osMac.setChecked(false);
        typeLormeZo.setChecked(true);
        typeOtherVNC.setChecked(false);
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            try {
                // A tap toggles the checkbox before this handler runs, so each branch sets all
                // three boxes explicitly; re-tapping the already checked box would otherwise leave
                // none checked.
                if (v.getId() == R.id.check_os_windows) {
                    osWindows.setChecked(true);
                    osLinux.setChecked(false);
                    osMac.setChecked(false);
                } else if (v.getId() == R.id.check_os_linux) {
                    osWindows.setChecked(false);
                    osLinux.setChecked(true);
                    osMac.setChecked(false);
                } else if (v.getId() == R.id.check_os_mac) {
                    osWindows.setChecked(false);
                    osLinux.setChecked(false);
                    osMac.setChecked(true);
                }

                // check_type_link is the LormeZo box; the same explicit pairing keeps exactly one
                // VNC type checked.
                if (v.getId() == R.id.check_type_link) {
                    typeLormeZo.setChecked(true);
                    typeOtherVNC.setChecked(false);
                } else if (v.getId() == R.id.check_type_other) {
                    typeLormeZo.setChecked(false);
                    typeOtherVNC.setChecked(true);
                }

                if (v.getId() == R.id.ok_device_btn) {
                    String nameStr = nameEdit.getText().toString();
                    String ipStr = ipEdit.getText().toString();
                    String portStr = portEdit.getText().toString();

                    // Windows is the fallback, so the code stays 1 unless Linux or Mac is checked;
                    // for example, Mac checked yields 3.
                    int os_type = 1;
                    if (osLinux.isChecked()) {
                        os_type = 2;
                    } else if (osMac.isChecked()) {
                        os_type = 3;
                    }

                    int vnc_type = 0;
                    if (typeOtherVNC.isChecked()) {
                        vnc_type = 1;
                    }

                    // Validation runs after reading the fields but before clearing them, so a
                    // rejected entry keeps the user's input on screen and only a toast is shown.
                    if (nameStr.isEmpty() || ipStr.isEmpty() || portStr.isEmpty()) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.empty_device_value), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Fields are reset before dispatch so a reused instance reopens blank; the OK
                    // path itself never calls dismiss.
                    clearUIData();

                    if (editState) {
                        editItem.setName(nameStr);
                        editItem.setHost(ipStr);
                        // Integer.parseInt throws NumberFormatException for a non-numeric or
                        // out-of-int-range port; the catch below absorbs it, and the listener is
                        // then not called.
                        editItem.setPort(Integer.parseInt(portStr));
                        editItem.setOs_type(os_type);
                        editItem.setVnc_type(vnc_type);


                        mMainFragment.onClickDeviceEditItem(editItem);
                    } else {
                        mMainFragment.onClickDeviceDialogOK(nameStr, ipStr, portStr, os_type, vnc_type);
                    }
                } else if (v.getId() == R.id.cancel_device_btn) {
                    clearUIData();
                    mMainFragment.onReqHideKeyboard();
                    dismiss();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, which is why these
        // calls come before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        View root = inflater.inflate(R.layout.dialog_device, container);

        titleTw = root.findViewById(R.id.title);
        nameEdit = root.findViewById(R.id.name_edit);
        ipEdit = root.findViewById(R.id.ip_edit);
        portEdit = root.findViewById(R.id.port_edit);
        osWindows = root.findViewById(R.id.check_os_windows);
        osLinux = root.findViewById(R.id.check_os_linux);
        osMac = root.findViewById(R.id.check_os_mac);
        typeLormeZo = root.findViewById(R.id.check_type_link);
        typeOtherVNC = root.findViewById(R.id.check_type_other);

        ok = root.findViewById(R.id.ok_device_btn);
        cancel = root.findViewById(R.id.cancel_device_btn);

        osWindows.setOnClickListener(this);
        osLinux.setOnClickListener(this);
        osMac.setOnClickListener(this);
        typeLormeZo.setOnClickListener(this);
        typeOtherVNC.setOnClickListener(this);
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Pre-filling needs both the edit flag and a non-null item; otherwise the dialog shows the
        // add title.
        if (editState && editItem != null) {
            titleTw.setText(getResources().getString(R.string.dialog_device_title_edit));
            nameEdit.setText(editItem.getName());
            ipEdit.setText(editItem.getHost());
            // Concatenating onto an empty string turns the int port into text, e.g. 5900 becomes
            // "5900".
            String port = "";
            port += editItem.getPort();
            portEdit.setText(port);

            // An OS code outside 1–3, or a VNC code outside 0–1, leaves the boxes in the state
            // they were inflated with.
            if (editItem.getOs_type() == 1) {
                osWindows.setChecked(true);
                osLinux.setChecked(false);
                osMac.setChecked(false);
            } else if (editItem.getOs_type() == 2) {
                osWindows.setChecked(false);
                osLinux.setChecked(true);
                osMac.setChecked(false);
            } else if (editItem.getOs_type() == 3) {
                osWindows.setChecked(false);
                osLinux.setChecked(false);
                osMac.setChecked(true);
            }

            if (editItem.getVnc_type() == 0) {
                typeLormeZo.setChecked(true);
                typeOtherVNC.setChecked(false);
            } else if (editItem.getVnc_type() == 1) {
                typeLormeZo.setChecked(false);
                typeOtherVNC.setChecked(true);
            }
        } else {
            // Add mode leaves the fields as the layout defines them; clearUIData only resets them
            // after OK or Cancel.
            titleTw.setText(getResources().getString(R.string.dialog_device_title_add));
        }
        nameEdit.requestFocus();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        if(getDialog() == null)
            return;

        // Done in onStart because the dialog's window is laid out by then; the width fills the
        // parent and the height wraps the content.
        int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }
}
