/*
 * Holds the ImageQuality chosen in a spinner whose five rows match the order of
 * SpinnerItem.populatePictureQualityList. Selection events map the row index to a quality, and
 * setQuality lets other code preset the value before any event arrives.
 */
package com.lormezo.sdk.core.ui.spinners;

import android.view.View;
import android.widget.AdapterView;

import com.lormezo.sdk.core.backend.connection.ImageQuality;

public class QualityListener implements AdapterView.OnItemSelectedListener
{
    /**
     * Null until onItemSelected or setQuality runs.
     */
    protected ImageQuality imageQuality;


    public ImageQuality getImageQuality()
    {
        return imageQuality;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

        // Positions outside 0 to 4 leave the current value unchanged, unlike EncodingListener,
        // which falls back to a default.
        switch (parent.getSelectedItemPosition()) {
            case 0: {
                imageQuality = ImageQuality.AUTO_QUALITY;
                break;
            }

            case 1: {
                imageQuality = ImageQuality.LOW_QUALITY;
                break;
            }

            case 2: {
                imageQuality = ImageQuality.MEDIUM_QUALITY;
                break;
            }

            case 3: {
                imageQuality = ImageQuality.HIGH_QUALITY;
                break;
            }

            case 4: {
                imageQuality = ImageQuality.ULTRA_QUALITY;
                break;
            }
        }
        
    }

    public void setQuality(ImageQuality imageQuality)
    {
        this.imageQuality = imageQuality;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
