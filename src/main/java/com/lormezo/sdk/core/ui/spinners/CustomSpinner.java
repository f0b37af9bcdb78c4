/*
 * A Spinner that, before each selection change, tells its SpinnerAdapter which row to mark as
 * checked; any other adapter type makes the cast throw.
 */
package com.lormezo.sdk.core.ui.spinners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class CustomSpinner extends Spinner
{
    public CustomSpinner(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    @Override
    public void setSelection(int position)
    {
        ((SpinnerAdapter)getAdapter()).setCheckedPosition(position);
        super.setSelection(position);
    }
}
