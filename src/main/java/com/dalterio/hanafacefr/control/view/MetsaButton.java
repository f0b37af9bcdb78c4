/*
 * AppCompatButton that, in every constructor, applies the font from DalterioApi.getButtonFontResId
 * and turns off all-caps. setUnderLine adds the underline paint flag and keeps the existing flags.
 */
package com.dalterio.hanafacefr.control.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.dalterio.hanafacefr.api.DalterioApi;

public class MetsaButton extends AppCompatButton
{
	Context context;

	public MetsaButton(Context context)
	{
		super(context);

		init(context);
	}

	public MetsaButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context);
	}

	public MetsaButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init(context);
	}


	public void init(Context context )
	{
		this.context = context;
		// The font replaces the typeface without keeping any XML style, unlike MetsaTextView.
		setTypeface( ResourcesCompat.getFont( context, DalterioApi.getButtonFontResId()) );

		setAllCaps(false);
	}

	public void setUnderLine() { setPaintFlags( getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG ); }
}
