/*
 * Looks up, once per inflated row, every view that either row layout may contain, so
 * MainItemAdapter can bind rows without searching again. findViewById returns null for an ID
 * absent from the inflated layout, so fields for views that layout lacks stay null. The adapter
 * reads these public fields directly.
 */
package com.lormezo.manager.ui.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormezo.core.R;

public class MainItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout mainBackgroundLayout, mainArrowArea, mainWriteDeleteArea;
    public ImageView mainItemEditView, mainItemDeleteView, mainItemOS;
    public TextView mainItemAliasTw, mainItemVncTypeTw, mainItemAddressTw, mainItemPortTw;
    public FrameLayout groupBackgroundLayout1, groupBackgroundLayout2;
    public ImageView groupImageView;

    public MainItemViewHolder(View itemView) {
        super(itemView);
        mainBackgroundLayout = itemView.findViewById(R.id.background_layout);
        mainArrowArea = itemView.findViewById(R.id.arrow_area);
        mainWriteDeleteArea = itemView.findViewById(R.id.write_delete_area);
        mainItemEditView = itemView.findViewById(R.id.view_write);
        mainItemDeleteView = itemView.findViewById(R.id.view_delete);
        mainItemAliasTw = itemView.findViewById(R.id.main_item_alias);
        mainItemOS = itemView.findViewById(R.id.main_item_os_img);
        mainItemVncTypeTw = itemView.findViewById(R.id.main_item_vnc_type);
        mainItemAddressTw = itemView.findViewById(R.id.main_item_address);
        mainItemPortTw = itemView.findViewById(R.id.main_item_port);

        // These group views are looked up with the rest, though MainItemAdapter's binding reads
        // only the main-item fields.
        groupBackgroundLayout1 = itemView.findViewById(R.id.group_background_layout1);
        groupBackgroundLayout2 = itemView.findViewById(R.id.group_background_layout2);
        groupImageView = itemView.findViewById(R.id.group_image_view);
    }
}
