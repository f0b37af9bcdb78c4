/*
 * Feeds a RecyclerView with entries held in an internal list, using one row layout for the whole
 * list, chosen by the constructor's layout type (1 selects the detailed device row).
 * onBindViewHolder fills each row and tags its clickable views with the row's position. onClick
 * reads that tag back to find the item and forwards it to the listener, which is the Context
 * passed to the constructor. Edit mode swaps the arrow area for the edit/delete area and ignores
 * taps on the row body.
 */
package com.lormezo.manager.ui.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormezo.core.R;
import com.lormezo.manager.data.ManagerListItemSettings;

import java.util.ArrayList;
import java.util.List;

public class MainItemAdapter extends RecyclerView.Adapter<MainItemViewHolder> implements View.OnClickListener {
    private List<ManagerListItemSettings> listItems;
    private int VIEW_TYPE;
    private boolean bEditMode;
    private MainItemAdapterListener mMainFragment;
    private Context mContext;

    /**
     * The context is cast to MainItemAdapterListener, so a context that does not implement it
     * fails here with ClassCastException.
     */
    public MainItemAdapter(Context context, int layout_type) {
        VIEW_TYPE = layout_type;
        // Only an initial capacity; the list still grows beyond it.
        listItems = new ArrayList<>(8096);
        bEditMode = false;
        mContext = context;

        mMainFragment = (MainItemAdapterListener) mContext;
    }

    public interface MainItemAdapterListener {
        public void onMainDetailItemClick(ManagerListItemSettings clicked);
        public void onMainDetailItemEditClick(ManagerListItemSettings clicked);
        public void onMainDetailItemDeleteClick(ManagerListItemSettings clicked);
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * Every position reports the same type, so onCreateViewHolder inflates one layout for all
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }

    /**
     * Appends at the end and notifies only that single new position.
     */
    public void addItem(ManagerListItemSettings addItem) {
        listItems.add(addItem);
        notifyItemInserted(listItems.size() - 1);
    }

    /**
     * Unlike addItem, this sends no change notification, so a refresh has to be triggered
     * separately.
     */
    public void clearItem() {
        listItems.clear();
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            try {
                // Row-body taps do nothing in edit mode, while the edit and delete icons respond
                // whether or not edit mode is on.
                if (v.getId() == R.id.background_layout) {
                    if (!bEditMode) {
                        // The tag is the position stored by onBindViewHolder, unboxed from
                        // Integer.
                        int position = (int) v.getTag();
                        mMainFragment.onMainDetailItemClick(listItems.get(position));
                    }
                }  else if (v.getId() == R.id.view_write) { // Edit
                    int position = (int) v.getTag();
                    mMainFragment.onMainDetailItemEditClick(listItems.get(position));

                } else if (v.getId() == R.id.view_delete) { // Delete
                    int position = (int) v.getTag();
                    mMainFragment.onMainDetailItemDeleteClick(listItems.get(position));
                } else {
                    Log.e("MainItemAdapter", "OnClick main_item Default.");
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Rows already bound keep their look until they are rebound, because visibility is only set in
     * onBindViewHolder.
     */
    public void setEditMode(boolean isEdit) {
        bEditMode = isEdit;
    }
    @Override
    public void onBindViewHolder(MainItemViewHolder holder, int position) {
        // Listeners and tags are reset on every bind because recycled holders still carry the tags
        // of their previous position.
        holder.mainBackgroundLayout.setOnClickListener(this);
        holder.mainBackgroundLayout.setTag(position);
        holder.mainItemEditView.setOnClickListener(this);
        holder.mainItemEditView.setTag(position);
        holder.mainItemDeleteView.setOnClickListener(this);
        holder.mainItemDeleteView.setTag(position);

        if (position < listItems.size()) {
            ManagerListItemSettings currentItem = listItems.get(position);

            holder.mainItemAliasTw.setText(currentItem.getName());
            holder.mainItemAliasTw.setTag(position);

            // Edit mode hides the arrow and shows the edit/delete icons; normal mode does the
            // opposite.
            if (bEditMode) {
                holder.mainArrowArea.setVisibility(View.GONE);
                holder.mainWriteDeleteArea.setVisibility(View.VISIBLE);
            } else {
                holder.mainArrowArea.setVisibility(View.VISIBLE);
                holder.mainWriteDeleteArea.setVisibility(View.GONE);
            }

            // The VNC type, address, port and OS icon are only filled for view type 1.
            if (VIEW_TYPE == 1) {
                String vnc_type = "";
                // The English literal is kept as a fallback if the string resource lookup throws.
                if (currentItem.getVnc_type() == 0) {
                    vnc_type = "LormeZo";
                    try {
                        vnc_type = mContext.getResources().getString(R.string.dialog_device_contents_vnc_type_link);
                    } catch(Exception e) {

                    }

                } else {
                    vnc_type = "Other VNC";
                    try {
                        vnc_type = mContext.getResources().getString(R.string.dialog_device_contents_vnc_type_other);
                    } catch(Exception e) {

                    }
                }
                holder.mainItemVncTypeTw.setText(vnc_type);
                holder.mainItemVncTypeTw.setTag(position);
                holder.mainItemAddressTw.setText(currentItem.getHost());
                holder.mainItemAddressTw.setTag(position);
                // Concatenation turns the int port into display text.
                String port = "";
                port += currentItem.getPort();
                holder.mainItemPortTw.setText(port);
                holder.mainItemPortTw.setTag(position);
                holder.mainItemOS.setTag(position);
                // Unknown OS codes fall back to the Windows icon, the same default the device
                // dialog uses.
                if (currentItem.getOs_type() == 1) {
                    holder.mainItemOS.setImageResource(R.drawable.icon_devicelist_windows);
                } else if (currentItem.getOs_type() == 2) {
                    holder.mainItemOS.setImageResource(R.drawable.icon_devicelist_linux);
                } else if (currentItem.getOs_type() == 3) {
                    holder.mainItemOS.setImageResource(R.drawable.icon_devicelist_mac);
                } else {
                    holder.mainItemOS.setImageResource(R.drawable.icon_devicelist_windows);
                }
            }
        }
    }

    @Override
    public MainItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType, so it always equals VIEW_TYPE.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item, parent, false);
        }
        return new MainItemViewHolder(view);
    }
}
