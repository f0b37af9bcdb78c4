/*
 * Wraps a MotionEvent so per-pointer X and Y reads pass the given pointer index straight to the
 * wrapped event.
 */
package com.lormezo.sdk.core.ui.views.zoom;

import android.view.MotionEvent;

public class PinchMotionEvent extends WrapMotionEvent {
    PinchMotionEvent(MotionEvent motionEvent) {
        super(motionEvent);
    }

    @Override
    public float getX(int index) {
        return super.event.getX(index);
    }

    @Override
    public float getY(int index) {
        return super.event.getY(index);
    }
}
