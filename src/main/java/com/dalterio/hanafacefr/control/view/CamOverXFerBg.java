/*
 * Clears a rounded rectangle covering the whole view from the view's own layer, so only the
 * corners of its background stay visible. init puts the view on a hardware layer and gives its
 * paint the PorterDuff CLEAR mode. onDraw then fills the view's bounds with that paint. Every
 * constructor calls init, so the mode is set however the view is created.
 */
package com.dalterio.hanafacefr.control.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public class CamOverXFerBg extends View
{
	Paint paint = new Paint();
	
	public CamOverXFerBg(Context context)
	{
		super(context);
		init();
	}
	
	public CamOverXFerBg(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}
	
	public CamOverXFerBg(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}
	
	public CamOverXFerBg(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
	{
		super(context, attrs, defStyle, defStyleRes);
		init();
	}
	
	public void init()
	{
		// The offscreen layer makes CLEAR erase only this view's pixels. Drawn straight into the
		// window, it would also erase what lies underneath.
		setLayerType( View.LAYER_TYPE_HARDWARE, null );
		paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.CLEAR) );
	}
	
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Both corner radii are 20 dp, so at density 3 each is 60 px.
		canvas.drawRoundRect( 0f, 0f, getWidth(), getHeight(), 20*getContext().getResources().getDisplayMetrics().density, 20*getContext().getResources().getDisplayMetrics().density, paint);
	}
}
