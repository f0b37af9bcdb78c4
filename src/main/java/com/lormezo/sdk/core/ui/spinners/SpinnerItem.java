/*
 * Name and description pair shown in a spinner row, plus factories that build the encoder and
 * picture quality lists from string resources. Order matters: EncodingListener and QualityListener
 * turn selected positions back into values by index, so adding or reordering entries here must be
 * matched there.
 */
package com.lormezo.sdk.core.ui.spinners;

import android.content.res.Resources;

import com.lormezo.core.R;

import java.util.ArrayList;

public class SpinnerItem
{
    private String name;
    private String description;

    public SpinnerItem(String name, String description)
    {
        this.name = name;
        this.description = description;
    }

    /**
     * Four entries at positions 0 to 3: tight, hextile, zrle, raw. EncodingListener maps 1 to
     * HEXTILE, 2 to ZRLE, 3 to RAW and anything else to TIGHT.
     */
    public static ArrayList<SpinnerItem> populateEncodersList(Resources resources)
    {
        ArrayList<SpinnerItem> spinnerItems = new ArrayList<SpinnerItem>();

        spinnerItems.add(new SpinnerItem(resources.getString(R.string.tight), resources.getString(R.string.tight_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.hextile), resources.getString(R.string.hextile_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.zrle), resources.getString(R.string.zrle_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.raw_encoding), resources.getString(R.string.raw_encoding_description)));

        return spinnerItems;
    }

    /**
     * Five entries at positions 0 to 4, from auto to so-high; SpinnerAdapter marks the low and
     * so-high rows as PRO for non-premium users by matching these names.
     */
    public static ArrayList<SpinnerItem> populatePictureQualityList(Resources resources)
    {
        ArrayList<SpinnerItem> spinnerItems = new ArrayList<SpinnerItem>();

        spinnerItems.add(new SpinnerItem(resources.getString(R.string.auto_quality_name), resources
                .getString(R.string.auto_quality_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.low_quality_name), resources
                .getString(R.string.low_quality_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.medium_quality_name), resources
                .getString(R.string.medium_quality_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.high_quality_name), resources
                .getString(R.string.high_quality_description)));
        spinnerItems.add(new SpinnerItem(resources.getString(R.string.so_high_quality_name), resources
                .getString(R.string.so_high_quality_description)));

        return spinnerItems;
    }

    /**
     * Returns only the name, which is the text ArrayAdapter's default getView shows in the closed
     * spinner.
     */
    public String toString()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getName()
    {
        return name;
    }
}
