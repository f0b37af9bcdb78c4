/*
 * Works like CamOverXFerBg but clears only a chosen area. setXferRect stores the caller's Rect and
 * schedules a redraw. onDraw then erases a rounded rectangle at those bounds from the view's
 * hardware layer with a PorterDuff CLEAR paint. Until setXferRect is called the Rect is empty, so
 * nothing is cleared.
 */
package com.dalterio.hanafacefr.control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class DimXFerBg extends View
{
	Paint paint = new Paint();
	Rect xFerRect = new Rect();
	
	public DimXFerBg(Context context)
	{
		super(context);
		init();
	}
	
	public DimXFerBg(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}
	
	public DimXFerBg(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public DimXFerBg(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
	{
		super(context, attrs, defStyle, defStyleRes);
		init();
	}
	
	public void init()
	{
		setLayerType( View.LAYER_TYPE_HARDWARE, null );
		paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.CLEAR) );
	}
	
	public void setXferRect( Rect xferRect )
	{
		// The caller's Rect is stored by reference, so later changes to it appear only on the next
		// redraw.
		xFerRect = xferRect;
		
		// postInvalidate can be called from any thread, unlike invalidate.
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Both corner radii are 20 dp, the same as CamOverXFerBg.
		canvas.drawRoundRect( xFerRect.left, xFerRect.top, xFerRect.right, xFerRect.bottom, 20*getContext().getResources().getDisplayMetrics().density, 20*getContext().getResources().getDisplayMetrics().density, paint);
	}
}
