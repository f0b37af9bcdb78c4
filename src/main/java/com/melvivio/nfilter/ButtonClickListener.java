/*
 * Forwards every click on a view to NFilterKeypadView.dispatchClick, passing the keypad view given
 * at construction and a fixed long constant.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {

    public final NFilterKeypadView owner;

    public ButtonClickListener(NFilterKeypadView view) {
        owner = view;
    }
    
    @Override
    public void onClick(View v) {
        NFilterKeypadView.dispatchClick(owner, -5743565934200411539L);
    }
}
