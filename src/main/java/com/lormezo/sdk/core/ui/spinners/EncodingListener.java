/*
 * Tracks the RFB encoding id chosen in a spinner whose rows match the order of
 * SpinnerItem.populateEncodersList; callers read the result through getEncoder.
 */
package com.lormezo.sdk.core.ui.spinners;

import android.view.View;
import android.widget.AdapterView;

import com.lormezo.sdk.rfb.encoding.EncodingType;

public class EncodingListener implements AdapterView.OnItemSelectedListener
{
    /**
     * Starts as TIGHT so getEncoder returns a usable id before any selection event.
     */
    private int encoder = EncodingType.TIGHT.getId();

    public int getEncoder()
    {
        return encoder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Reads the parent's selection rather than the position argument; position 0 and any
        // unmapped position fall back to TIGHT.
        switch (parent.getSelectedItemPosition()) {
            case 1: {
                encoder = EncodingType.HEXTILE.getId();
                break;
            }

            case 2: {
                encoder = EncodingType.ZRLE.getId();
                break;
            }

            case 3: {
                encoder = EncodingType.RAW_ENCODING.getId();
                break;
            }

            default: {
                encoder = EncodingType.TIGHT.getId();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
