/*
 * Builds the drop-down rows for quality and encoding spinners, marking the checked row and showing
 * the so-high and low quality entries as locked PRO rows when the user is neither premium nor
 * promo. CustomSpinner keeps checkedPosition current through setCheckedPosition. Tapping a locked
 * row calls showDialog(7) and stores its position, which setRememberedPosition can later make the
 * checked one.
 */
package com.lormezo.sdk.core.ui.spinners;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.utils.DataDelegate;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<SpinnerItem>
{
    protected Activity context;
    protected ArrayList<SpinnerItem> objects;
    /**
     * Defaults to 0, so the first row shows as checked until a selection is set.
     */
    protected int checkedPosition;
    private int rememberedPosition;

    public SpinnerAdapter(Activity context, int textViewResourceId, ArrayList<SpinnerItem> objects)
    {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent)
    {
        // A recycled row may carry a locked row's look, so the checked state, background, sticker
        // and description colour are set again on every call.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            row = inflater.inflate(R.layout.spinner_row_layout, parent, false);
        }

        SpinnerItem object = objects.get(position);

        if (checkedPosition == position) {
            ((CheckedTextView)row.findViewById(R.id.checked_item)).setChecked(true);
        } else {
            ((CheckedTextView)row.findViewById(R.id.checked_item)).setChecked(false);
        }

        TextView name = (TextView)row.findViewById(R.id.spinner_name);
        // Locking is decided by comparing the row name with the localized resource strings, so it
        // applies to any list containing those names, encoders included.
        if ((object.getName().equals(context.getResources().getString(R.string.so_high_quality_name)) ||
             object.getName().equals(context.getResources().getString(R.string.low_quality_name))) &&
             !DataDelegate.premium && !DataDelegate.promoUser) {

            name.setText(object.getName());
            row.setBackgroundColor(Color.parseColor("#fdd475"));

            row.findViewById(R.id.pro_sticker).setVisibility(View.VISIBLE);
            ((TextView)row.findViewById(R.id.spinner_description)).setTextColor(Color.rgb(100, 100, 100));
            // Keeps the tapped row's position so setRememberedPosition can mark it as checked
            // later.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.showDialog(7);
                    rememberedPosition = position;
                }
            });
        } else {

            name.setText(object.getName());
            name.setTextColor(Color.BLACK);

            ((TextView)row.findViewById(R.id.spinner_description)).setTextColor(Color.GRAY);
            row.setBackgroundColor(Color.WHITE);
            row.findViewById(R.id.pro_sticker).setVisibility(View.GONE);
            row.setClickable(false);
        }

        ((TextView)row.findViewById(R.id.spinner_description)).setText(object.getDescription());
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return super.getView(position, convertView, parent);
    }

    public void setCheckedPosition(int position)
    {
        checkedPosition = position;
    }

    /**
     * Copies the last tapped locked row into checkedPosition; the value is 0 if no locked row has
     * been tapped yet.
     */
    public void setRememberedPosition()
    {
        checkedPosition = rememberedPosition;
    }
}
