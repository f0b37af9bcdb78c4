/*
 * AppCompatImageView whose setImageBackgroundResource posts the background change to the view's
 * queue, so it can be called from another thread. The change takes effect when the posted task
 * runs.
 */
package com.dalterio.hanafacefr.control.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MetsaImageView extends AppCompatImageView
{
	public MetsaImageView(Context context)
	{
		super( context );
	}

	public MetsaImageView(Context context, AttributeSet attrs)
	{
		super( context, attrs );
	}

	public MetsaImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super( context, attrs, defStyle );
	}

	public void setImageBackgroundResource( final int resId )
	{
		post(new Runnable() { public void run() { setBackgroundResource( resId );		} } );
	}
}
