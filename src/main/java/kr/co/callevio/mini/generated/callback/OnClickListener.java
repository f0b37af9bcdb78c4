package kr.co.callevio.mini.generated.callback;

import android.view.View;

/**
 * Forwards each click to the shared listener with the fixed source id, so one listener can tell
 * several views apart.
 */
public final class OnClickListener implements View.OnClickListener
{
    final int mSourceId;
    final Listener mListener;
    
    public OnClickListener(final Listener mListener, final int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }
    
    @Override
    public void onClick(final View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    
    public interface Listener
    {
        void _internalCallbackOnClick(final int p0, final View p1);
    }
}
