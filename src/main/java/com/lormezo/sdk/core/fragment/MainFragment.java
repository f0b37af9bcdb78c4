/*
 * Shows a two-level list of rows kept in a local database through ManagerDBAdapter. Group rows
 * (item type 0) fill the first RecyclerView. Tapping a group swaps in a second RecyclerView with
 * the rows whose group_fk matches that group's id. Adding and editing go through group and device
 * dialog fragments, which call back here; each callback opens the adapter, writes, reloads,
 * refills the matching list adapter and closes. One edit-mode flag is shared by both lists: the
 * edit button toggles it, and back, add or a touch on either list clears it. The host activity
 * must implement MainFragmentListener, because onAttach casts it; it receives keyboard, exit and
 * device-click requests.
 */
package com.lormezo.sdk.core.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormezo.core.R;
import com.lormezo.manager.core.backend.ManagerDBAdapter;
import com.lormezo.manager.data.ManagerListItemSettings;
import com.lormezo.manager.ui.DefaultProgress;
import com.lormezo.manager.ui.LmmOBDialogFragment;
import com.lormezo.manager.ui.LmmTBDialogFragment;
import com.lormezo.manager.ui.dialog.DeviceDialogFragment;
import com.lormezo.manager.ui.dialog.GroupDialogFragment;
import com.lormezo.manager.ui.list.MainItemAdapter;
import com.lormezo.manager.ui.list.MarginDecoration;
import com.lormezo.manager.util.LmmProperties;

import java.util.ArrayList;

/**
 * Receives its own button clicks and the OK and edit callbacks of both dialogs, so this fragment
 * is the single place where list contents and the database are brought back in step.
 */
public class MainFragment extends Fragment
        implements View.OnClickListener,
                   DeviceDialogFragment.DeviceDialogListener,
                   GroupDialogFragment.GroupDialogListener
{
    /**
     * Requests this fragment hands up to its host activity; the activity passed to onAttach is
     * cast to this type.
     */
    public interface MainFragmentListener {
        void onReqConsoleCantGoBack();
        void onReqShowKeyboard();
        void onReqHideKeyboard();
        void onReqListItemClick(ManagerListItemSettings _item);
    }

    /**
     * Static and shared by every instance: onRemoteOneBtnNotify stores a message here, and the
     * next onResume shows it and resets it to empty.
     */
    public static String globalBroadcastMessage = "";
    /**
     * View codes for nCurrentView; they are also passed to each MainItemAdapter so the two
     * adapters can tell which list they serve.
     */
    private final int GROUP_VIEW = 0;
    private final int DEVICE_VIEW = 1;
    private int nCurrentView = 0;
    /**
     * The group whose devices are on screen in the device view; null in the group view, and
     * onClickDeviceDialogOK refuses to insert while it is null.
     */
    private ManagerListItemSettings nCurrentItem = null;
    /**
     * Held between opening the delete dialog and its OK button, because the dialog listener is
     * built once in initInstance and cannot take the item as an argument.
     */
    private ManagerListItemSettings nDeleteSelectedItem = null;
    private Context mContext;
    private RelativeLayout rootLayout;
    private TextView mainEditGuideText;
    private TextView mainTopTitleText;
    private TextView mainDeviceCountText;
    private ImageView optionBtn;
    private LinearLayout optionBtnArea;
    private ImageView mainAddView;
    private ImageView mainEditView;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewList;
    private MainItemAdapter mainItemAdapter;
    private MainItemAdapter mainItemAdapterList;
    private DeviceDialogFragment deviceDialog;
    private GroupDialogFragment groupDialog;
    private LmmTBDialogFragment exitCheckDialog;
    private LmmTBDialogFragment deleteDialog;
    private LmmOBDialogFragment notifyDialog;
    private DefaultProgress defaultProgress;
    private SharedPreferences mSave;
    private LmmProperties mLmmProperties;
    private MainFragmentListener mMainActivity;
    private ArrayList<ManagerListItemSettings> allList;
    private ArrayList<ManagerListItemSettings> subList;
    private ManagerListItemSettings nEditSelectedItem = null;
    /**
     * True while the lists show their edit and delete controls; every place that changes it also
     * updates both adapters and the edit button, so those three stay in step.
     */
    private boolean bEditMode = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException here if the host activity does not implement
        // MainFragmentListener.
        mMainActivity = (MainFragmentListener) activity;
        mContext = activity;
    }

    /**
     * Called by the host on back; leaving edit mode comes first, then returning from devices to
     * groups, and only in the group view does back ask to exit.
     */
    public void onBackPressed () {
        if (bEditMode) {
            bEditMode = false;
            mainItemAdapter.setEditMode(bEditMode);
            mainItemAdapter.notifyDataSetChanged();
            mainItemAdapterList.setEditMode(bEditMode);
            mainItemAdapterList.notifyDataSetChanged();
            mainEditView.setBackgroundResource(R.drawable.btn_edit_selector);
            mainEditGuideText.setTextColor(getResources().getColor(R.color.link_vnc_point));
            return;
        }
        // Only the visibility of the two lists changes; the device adapter keeps its rows until
        // the next group tap refills it.
        if (nCurrentView == DEVICE_VIEW) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewList.setVisibility(View.GONE);
            nCurrentView = GROUP_VIEW;
            nCurrentItem = null;
            setAllDeviceCount();

            if (bEditMode) {
                bEditMode = false;
                mainItemAdapterList.setEditMode(bEditMode);
                mainItemAdapterList.notifyDataSetChanged();
                mainEditView.setBackgroundResource(R.drawable.btn_edit_selector);
                mainEditGuideText.setTextColor(getResources().getColor(R.color.link_vnc_point));
            }
        }
        else {
            // In the group view back does not leave at once; the exit dialog's OK forwards
            // onReqConsoleCantGoBack to the host.
            showExitCheckDialog();
        }
    }

    @Override
    public void onClick(View v)
    {
        try {
            if (v == null)
                return;

            // The option icon and the area around it share one handler, so a tap on either opens
            // the same about text.
            if (v.getId() == R.id.main_option || v.getId() == R.id.main_option_area) {
                // Default shown if the package lookup below throws NameNotFoundException, which is
                // caught and ignored.
                String versionName = "0.9.9";
                try {
                    PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                    versionName = pinfo.versionName;
                } catch (PackageManager.NameNotFoundException e1) {
                }

                String message = getResources().getString(R.string.about_app_version) + " : " + versionName + "\n\n";
                message += getResources().getString(R.string.about_support_mail_address) + "\n\n";
                message += getResources().getString(R.string.copy_right_string);
                // The about text is passed through ShowOneBtnDialog, which only builds a dialog
                // when the message holds the connection-abort phrase; any other text is logged
                // instead.
                ShowOneBtnDialog(getResources().getString(R.string.about), message);
            }
            else {
                if (v.getId() == R.id.main_mid_add) {

                    // Adding leaves edit mode first, so the new row is not shown with delete
                    // controls.
                    if (bEditMode) {
                        bEditMode = false;
                        mainItemAdapter.setEditMode(bEditMode);
                        mainItemAdapter.notifyDataSetChanged();
                        mainItemAdapterList.setEditMode(bEditMode);
                        mainItemAdapterList.notifyDataSetChanged();
                        mainEditView.setBackgroundResource(R.drawable.btn_edit_selector);
                        mainEditGuideText.setTextColor(getResources().getColor(R.color.link_vnc_point));
                    }

                    // The current view picks the dialog: group view adds a group, device view adds
                    // a device to nCurrentItem.
                    if (nCurrentView == GROUP_VIEW) {
                        showGroupDialog(false, null);
                        reqShowKeyboard();
                    }
                    else if (nCurrentView == DEVICE_VIEW) {
                        showDeviceDialog(false, null);
                        reqShowKeyboard();
                    }
                }
                else if (v.getId() == R.id.main_mid_edit) {
                    // Only the adapter of the visible list is told about the new mode, but both
                    // dialog and touch paths later reset both adapters.
                    bEditMode = !bEditMode;
                    if (bEditMode) {
                        mainEditView.setBackgroundResource(R.drawable.btn_edit_active);
                        mainEditGuideText.setTextColor(getResources().getColor(R.color.white));
                    }
                    else {
                        mainEditView.setBackgroundResource(R.drawable.btn_edit_selector);
                        mainEditGuideText.setTextColor(getResources().getColor(R.color.link_vnc_point));
                    }

                    if (nCurrentView == GROUP_VIEW) {
                        mainItemAdapter.setEditMode(bEditMode);
                        mainItemAdapter.notifyDataSetChanged();
                    }
                    else if (nCurrentView == DEVICE_VIEW) {
                        mainItemAdapterList.setEditMode(bEditMode);
                        mainItemAdapterList.notifyDataSetChanged();
                    }
                }
            }
        }
        catch (Exception oEx) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState)
    {
        // Inflates the main screen, binds its views, builds one adapter per list, and then loads
        // the groups. initInstance must run before initItems, and both run after the adapters
        // exist, because initItems fills mainItemAdapter.
        View view = inflater.inflate(R.layout.screen_main, container, false);

        rootLayout = (RelativeLayout) view.findViewById(R.id.main_root);
        optionBtn = (ImageView) view.findViewById(R.id.main_option);
        optionBtnArea = (LinearLayout) view.findViewById(R.id.main_option_area);
        mainAddView = (ImageView) view.findViewById(R.id.main_mid_add);
        mainEditView = (ImageView) view.findViewById(R.id.main_mid_edit);
        mainEditGuideText = (TextView) view.findViewById(R.id.main_mid_edit_guide_text);
        mainTopTitleText = (TextView) view.findViewById(R.id.main_top_title_text);
        mainDeviceCountText = (TextView) view.findViewById(R.id.remote_device_count);

        optionBtn.setOnClickListener(this);
        optionBtnArea.setOnClickListener(this);
        mainAddView.setOnClickListener(this);
        mainEditView.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.mainRecyclerView);
        recyclerViewList = view.findViewById(R.id.mainRecyclerViewList);
        // Any touch on a list while in edit mode leaves edit mode for both lists.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (bEditMode) {
                    bEditMode = false;
                    mainItemAdapter.setEditMode(bEditMode);
                    mainItemAdapter.notifyDataSetChanged();
                    mainItemAdapterList.setEditMode(bEditMode);
                    mainItemAdapterList.notifyDataSetChanged();
                    mainEditView.setBackgroundResource(R.drawable.btn_edit_selector);
                    mainEditGuideText.setTextColor(getResources().getColor(R.color.link_vnc_point));
                }
                // Returning false lets the RecyclerView still handle the same touch, so scrolling
                // and item taps keep working.
                return false;
            }
        });
        recyclerViewList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (bEditMode) {
                    bEditMode = false;
                    mainItemAdapter.setEditMode(bEditMode);
                    mainItemAdapter.notifyDataSetChanged();
                    mainItemAdapterList.setEditMode(bEditMode);
                    mainItemAdapterList.notifyDataSetChanged();
                    mainEditView.setBackgroundResource(R.drawable.btn_edit_selector);
                    mainEditGuideText.setTextColor(getResources().getColor(R.color.link_vnc_point));
                }
                return false;
            }
        });
        recyclerView.addItemDecoration(new MarginDecoration(getActivity()));
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid behave as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mainItemAdapter = new MainItemAdapter(getActivity(), GROUP_VIEW);
        recyclerView.setAdapter(mainItemAdapter);

        recyclerViewList.addItemDecoration(new MarginDecoration(getActivity()));
        recyclerViewList.setHasFixedSize(true);
        recyclerViewList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mainItemAdapterList = new MainItemAdapter(getActivity(), DEVICE_VIEW);
        recyclerViewList.setAdapter(mainItemAdapterList);

        // initInstance reads resources and mContext, so it needs onAttach to have run, which the
        // fragment lifecycle ensures before onCreateView.
        initInstance();
        initItems();

        return view;
    }

    @Override
    public void onClickDeviceDialogOK(String name, String desc, String uid, int color, int isCloud) {
        ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
        openHelper.open();
        // The name check uses selectSomeItems on the name column; any match rejects the input with
        // a toast and writes nothing.
        ArrayList<ManagerListItemSettings> nameItems = openHelper.selectSomeItems("name", name);
        if (nameItems != null && !nameItems.isEmpty()) {
            openHelper.close();
            Toast.makeText(getActivity(), getResources().getString(R.string.duplicate_name), Toast.LENGTH_SHORT).show();
            return;
        }
        // A device needs a group to link to through group_fk; in the group view nCurrentItem is
        // null and insertion is refused.
        if (nCurrentItem == null) {
            openHelper.close();
            Toast.makeText(getActivity(), getResources().getString(R.string.no_group), Toast.LENGTH_SHORT).show();
            return;
        }
        // Integer.parseInt throws NumberFormatException for a uid that is not a whole decimal
        // number, such as an empty string. The id is passed as 0 and group_fk is the open group's
        // id.
        ContentValues contentValues = openHelper.generateContentValues(
                new ManagerListItemSettings(
                        0,
                        name,
                        isCloud,
                        color,
                        desc,
                        Integer.parseInt(uid),
                        "",
                        nCurrentItem.get_id()
                )
        );
        openHelper.insertListItem(contentValues);
        // The list adapter is emptied before the reload so rows are not shown twice after the
        // refill below.
        mainItemAdapterList.clearItem();

        subList.clear();
        allList.clear();
        // allList is replaced rather than added to, so it stays a full copy of the table for
        // setAllDeviceCount and getAllList.
        allList = openHelper.selectAllRows();
        // group_fk is matched as text, so the id is turned into a string; for group id 7 the query
        // value is "7".
        ArrayList<ManagerListItemSettings> finds = openHelper.selectSomeItems("group_fk", "" + nCurrentItem.get_id());
        openHelper.close();
        subList = finds;
        setSublistDeviceCount();
        for (ManagerListItemSettings item : finds) {
            mainItemAdapterList.addItem(item);
        }
        mainItemAdapterList.notifyDataSetChanged();

        // The dialog is dismissed only after a successful insert, so on a duplicate name or
        // missing group it stays open for another try.
        if (deviceDialog != null)
            deviceDialog.dismiss();

        reqHideKeyboard();
    }

    @Override
    public void onClickDeviceEditItem(ManagerListItemSettings item) {
        ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
        openHelper.open();
        openHelper.updateListItem(""+item.get_id(), item);
        ArrayList<ManagerListItemSettings> finds = openHelper.selectSomeItems("group_fk", "" + item.getGroup_fk());
        openHelper.close();
        subList = finds;
        setSublistDeviceCount();
        mainItemAdapterList.clearItem();
        for (ManagerListItemSettings lt : finds) {
            mainItemAdapterList.addItem(lt);
        }
        mainItemAdapterList.notifyDataSetChanged();

        if (deviceDialog != null)
            deviceDialog.dismiss();

        reqHideKeyboard();
    }

    @Override
    public void onClickGroupDialogOK(String groupname) {
        // Empty and null names are refused here; the device path has no such check before its
        // insert.
        if (groupname == null || groupname.isEmpty()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.empty_group_name), Toast.LENGTH_SHORT).show();
            return;
        }
        ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
        openHelper.open();
        ArrayList<ManagerListItemSettings> nameItems = openHelper.selectSomeItems("name", groupname);
        if (nameItems != null && !nameItems.isEmpty()) {
            openHelper.close();
            Toast.makeText(getActivity(), getResources().getString(R.string.duplicate_name), Toast.LENGTH_SHORT).show();
            return;
        }

        // The two-argument constructor is used for groups; the group list shows only rows whose
        // item type reads 0.
        openHelper.insertListItem(openHelper.generateContentValues(new ManagerListItemSettings(0, groupname)));
        mainItemAdapter.clearItem();
        allList.clear();
        allList = openHelper.selectAllRows();
        openHelper.close();

        setAllDeviceCount();
        // The device count above uses the fresh allList, so a new group leaves the count unchanged
        // while the title is reset to the group title.
        for (ManagerListItemSettings item : allList) {
            if (item.getItem_type() == 0) {
                mainItemAdapter.addItem(item);
            }
        }
        mainItemAdapter.notifyDataSetChanged();

        if (groupDialog != null)
            groupDialog.dismiss();

        reqHideKeyboard();
    }

    @Override
    public void onClickGroupEditItem(ManagerListItemSettings item) {
        ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
        openHelper.open();
        openHelper.updateListItem(""+item.get_id(), item);
        mainItemAdapter.clearItem();
        allList.clear();
        allList = openHelper.selectAllRows();
        openHelper.close();

        for (ManagerListItemSettings lt : allList) {
            if (lt.getItem_type() == 0) {
                mainItemAdapter.addItem(lt);
            }
        }
        mainItemAdapter.notifyDataSetChanged();

        if (groupDialog != null)
            groupDialog.dismiss();

        reqHideKeyboard();
    }

    /**
     * Loads every row once at view creation; groups go to the first adapter and devices are only
     * counted until a group is opened.
     */
    private void initItems()
    {
        // Device list 가져오기
        ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
        openHelper.open();
        // mainItemAdapter is filled without clearing first, so calling this twice on the same
        // adapter would show each group twice.
        allList = openHelper.selectAllRows();
        openHelper.close();

        setAllDeviceCount();
        for(ManagerListItemSettings item : allList) {
            if (item.getItem_type() == 0) {
                mainItemAdapter.addItem(item);
            }
        }
        mainItemAdapter.notifyDataSetChanged();
    }

    /**
     * Builds objects reused for the fragment's lifetime: properties, preferences, a progress view
     * and the exit and delete dialogs with fixed listeners.
     */
    public void initInstance()
    {
        mLmmProperties = LmmProperties.getInstance();
        // A private preferences file opened by name; mSave is read and written only under that
        // name.
        mSave = mContext.getSharedPreferences("PREFERENCES_LINK_VNC_STORAGE", Context.MODE_PRIVATE);
        defaultProgress = new DefaultProgress(mContext,
                getResources().getString(R.string.default_text),
                8);

        // Not cancelable, so the dialog closes only through its two buttons.
        exitCheckDialog = new LmmTBDialogFragment();
        exitCheckDialog.setCancelable(false);
        exitCheckDialog.setTitleText(getResources().getString(R.string.dialog_title_default));
        exitCheckDialog.setMessageText(getResources().getString(R.string.app_back_btn_title));
        exitCheckDialog.setOkOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The host is told first; the dialog is dismissed afterwards whatever the host
                // does.
                mMainActivity.onReqConsoleCantGoBack();
                if (exitCheckDialog != null)
                    exitCheckDialog.dismiss();
            }
        });
        exitCheckDialog.setCancelOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (exitCheckDialog != null)
                    exitCheckDialog.dismiss();
            }
        });

        // Its message is replaced in onDetailDeleteItemClick with the item's name before each
        // show.
        deleteDialog = new LmmTBDialogFragment();
        deleteDialog.setCancelable(false);
        deleteDialog.setTitleText(getResources().getString(R.string.dialog_title_default));
        deleteDialog.setMessageText(getResources().getString(R.string.delete_item_text));
        deleteDialog.setOkOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // deleteItem returns early on null, so OK without a chosen item only closes the
                // dialog.
                deleteItem(nDeleteSelectedItem);
                if (deleteDialog != null)
                    deleteDialog.dismiss();
            }
        });
        deleteDialog.setCancelOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (deleteDialog != null)
                    deleteDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Infers the soft keyboard from sizes: display height minus the visible frame's top, minus
     * this fragment's measured height.
     */
    private boolean isSoftKeyboardShown() {
        if (getView() == null)
            return false;

        // Before the view has been measured this is 0, which makes the estimate large and reads as
        // shown.
        int bottom = getView().getMeasuredHeight();

        Activity oParentRef = getActivity();
        Rect area = new Rect();
        oParentRef.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(area);
        int top = area.top;
        // Example: display 1920 with top 72 leaves 1848; with a view height of 1848 the result is
        // 0 and the keyboard counts as hidden, while a view height of 1000 gives 848 and counts as
        // shown.
        int availHeight = oParentRef.getWindowManager().getDefaultDisplay()
                .getHeight()
                - top;
        int keyboardHeight = availHeight - bottom;

        // Gaps of 200 px or less, such as bars or rounding, do not count as a keyboard.
        if (keyboardHeight > 200)
            return true;
        else
            return false;
    }

    /**
     * Builds a dialog only for messages with the connection-abort phrase; its OK closes the dialog
     * and finishes the host activity. The title argument is not used.
     */
    public void ShowOneBtnDialog(String title, String message)
    {
        try {
            // All other messages are logged and return without any dialog.
            if (message.contains("Software caused connection abort")) {
                if (notifyDialog == null)
                    notifyDialog = new LmmOBDialogFragment();
                notifyDialog.setCancelable(false);
                notifyDialog.setTitleText("연결 끊김");
                notifyDialog.setMessageText("상담원 원격화면 연결이\n중지되었습니다.\n인터넷 연결을 확인해주세요.");
                notifyDialog.setOkOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (notifyDialog != null) {
                                notifyDialog.dismiss();
                            }
                            notifyDialog = null;
                            getActivity().finish();
                        }
                        catch (Exception ex) {

                        }
                    }
                });

                Log.e("Dev", "ShowOneBtnDialog : 상담원 원격화면 연결이\n" +
                        "중지되었습니다.\n" +
                        "인터넷 연결을 확인해주세요.");
                // notifyDialog is reused if it already exists, and its OK sets it back to null so
                // the next call builds a fresh one.
                notifyDialog.show(getFragmentManager(), "ConsoleOneBtnNotifyDialog");
            }
            else {
                Log.e("Dev", "ShowOneBtnDialog return!");
            }
        }
        catch (Exception ex) {
            Log.e("Dev", "onOneBtnNotify exception : " + ex.getMessage());
        }
    }

    /**
     * A new dialog per call; isEdit decides whether the dialog gets an item to edit, and this
     * fragment gets both result and exit callbacks.
     */
    public void showDeviceDialog(boolean isEdit, ManagerListItemSettings edit) {
        deviceDialog = new DeviceDialogFragment();
        deviceDialog.setEditState(isEdit);
        deviceDialog.setListener(this);
        deviceDialog.setExitClickListener(this);
        if (isEdit) {
            deviceDialog.setEditItem(edit);
        }
        deviceDialog.show(getFragmentManager(), "DeviceDialog");
    }

    /**
     * Unlike the device dialog, edit mode here also prefills the name field, so edit must not be
     * null when isEdit is true.
     */
    public void showGroupDialog(boolean isEdit, ManagerListItemSettings edit) {
        groupDialog = new GroupDialogFragment();
        groupDialog.setEditState(isEdit);
        groupDialog.setListener(this);
        groupDialog.setExitClickListener(this);
        if (isEdit) {
            groupDialog.setEditItem(edit);
            groupDialog.setNameText(edit.getName());
        }
        groupDialog.show(getFragmentManager(), "GroupDialog");
    }

    /**
     * Asks the host only when no keyboard is detected, so repeat calls do not send repeat
     * requests.
     */
    public void reqShowKeyboard() {
        if (!isSoftKeyboardShown())
            mMainActivity.onReqShowKeyboard();
    }

    /**
     * Asks the host only when a keyboard is detected.
     */
    public void reqHideKeyboard() {
        if (isSoftKeyboardShown()) {
            mMainActivity.onReqHideKeyboard();
        }
    }

    /**
     * Called by a dialog through one of the implemented listener interfaces; it goes through the
     * same size check as reqHideKeyboard.
     */
    @Override
    public void onReqHideKeyboard() {
        reqHideKeyboard();
    }

    public void showExitCheckDialog()
    {
        // Skips a second show while the dialog is already visible, which would otherwise add the
        // same fragment again.
        if (!exitCheckDialog.isVisible())
            exitCheckDialog.show(getFragmentManager(), "AppExitCheckDialog");
    }

    /**
     * Counts type-1 rows in allList, devices of all groups, and sets the group title. Example: 2
     * groups and 3 devices show "3".
     */
    public void setAllDeviceCount() {
        int cnt = 0;
        for (ManagerListItemSettings item : allList) {
            if (item.getItem_type() == 1) {
                cnt++;
            }
        }
        mainDeviceCountText.setText(""+cnt);
        mainTopTitleText.setText(getResources().getString(R.string.main_group_title));

    }

    /**
     * In the device view the count is the size of subList, the rows of the open group only.
     */
    public void setSublistDeviceCount() {
        mainDeviceCountText.setText(""+subList.size());
        mainTopTitleText.setText(getResources().getString(R.string.main_device_title));
    }

    /**
     * Called for a tap on a list row: a device tap goes to the host, a group tap loads that
     * group's rows and switches to the device view.
     */
    public void onGroupItemClick(ManagerListItemSettings item) {
        if (item.getItem_type() == 1) {
            mMainActivity.onReqListItemClick(item);
        }
        else if (item.getItem_type() == 0) {
            ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
            openHelper.open();
            ArrayList<ManagerListItemSettings> finds = openHelper.selectSomeItems("group_fk", "" + item.get_id());
            openHelper.close();
            subList = finds;
            setSublistDeviceCount();
            mainItemAdapterList.clearItem();
            for (ManagerListItemSettings lt : finds) {
                mainItemAdapterList.addItem(lt);
            }
            mainItemAdapterList.notifyDataSetChanged();

            // nCurrentItem is stored after the list is filled, so the add path then links new
            // devices to this group.
            recyclerView.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.VISIBLE);

            nCurrentView = DEVICE_VIEW;
            nCurrentItem = item;
        }
    }

    /**
     * Opens the matching dialog in edit mode: a device dialog for type 1 and a group dialog for
     * type 0.
     */
    public void onDetailEditItemClick(ManagerListItemSettings item) {

        if (item.getItem_type() == 1) {
            nEditSelectedItem = item;
            showDeviceDialog(true, item);
            reqShowKeyboard();
        }
        else if (item.getItem_type() == 0) {
            nEditSelectedItem = item;
            showGroupDialog(true, item);
            reqShowKeyboard();
        }
    }
    /**
     * Nothing happens if initInstance has not yet built the dialog.
     */
    public void onDetailDeleteItemClick(ManagerListItemSettings item) {
        if (deleteDialog != null) {
            // The delete text is a format string; the item's name fills its placeholder.
            String dlgMsg = String.format(getResources().getString(R.string.delete_item_text), item.getName());
            deleteDialog.setMessageText(dlgMsg);
            nDeleteSelectedItem = item;
            deleteDialog.show(getFragmentManager(), "ItemDeleteDialog");
        }
    }

    /**
     * Deletes one row by id and rebuilds both lists from the database; the open view decides how
     * the count and title are reset.
     */
    public void deleteItem(ManagerListItemSettings deleteItem) {
        if (deleteItem == null) {
            return;
        }

        ManagerDBAdapter openHelper = new ManagerDBAdapter(getActivity());
        openHelper.open();
        // Only this row is removed here; rows of a deleted group keep their group_fk as far as
        // this code goes.
        openHelper.removeListItem(""+deleteItem.get_id());

        // Both adapters are cleared because the deleted row may be shown in either list.
        mainItemAdapter.clearItem();
        mainItemAdapterList.clearItem();

        allList.clear();
        // The group list is refilled in every case, even in the device view where it is hidden.
        allList = openHelper.selectAllRows();

        for (ManagerListItemSettings lt : allList) {
            if (lt.getItem_type() == 0) {
                mainItemAdapter.addItem(lt);
            }
        }

        // In the device view the open group's rows are reloaded through the deleted item's
        // group_fk.
        if (nCurrentView == DEVICE_VIEW) {
            // This query runs before close on the same open adapter, so the close must stay after
            // it.
            ArrayList<ManagerListItemSettings> finds = openHelper.selectSomeItems("group_fk", "" + deleteItem.getGroup_fk());
            subList = finds;
            setSublistDeviceCount();
            mainItemAdapterList.clearItem();
            for (ManagerListItemSettings lt : finds) {
                mainItemAdapterList.addItem(lt);
            }
        }
        else {
            // In the group view the count is refreshed only for a deleted group; for a deleted
            // device it keeps its old value.
            if (deleteItem.getItem_type() == 0) {
                setAllDeviceCount();
            }
        }
        // Closed after all reads; the adapters are notified after the close since they hold lists
        // already in memory.
        openHelper.close();
        mainItemAdapter.notifyDataSetChanged();
        mainItemAdapterList.notifyDataSetChanged();

        // Cleared so a later OK cannot delete the same row again.
        nDeleteSelectedItem = null;
    }

    /**
     * A message stored while the fragment was not in front is shown once here, then reset so it is
     * not shown again.
     */
    @Override
    public void onResume() {
        if (!globalBroadcastMessage.equals("")){
            ShowOneBtnDialog(null, globalBroadcastMessage);
            globalBroadcastMessage = "";
        }
        super.onResume();
    }

    /**
     * Only stores the text; display waits for the next onResume.
     */
    public void onRemoteOneBtnNotify(String message) {
        globalBroadcastMessage = message;
    }

    /**
     * Returns the field itself, so callers see later reloads only if they fetch it again, since
     * reloads assign a new list.
     */
    public ArrayList<ManagerListItemSettings> getAllList() {
        return allList;
    }
}
