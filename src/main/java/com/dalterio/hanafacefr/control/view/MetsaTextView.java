/*
 * Text view that applies the font from DalterioApi.getTextFontResId while keeping the bold or
 * italic style set in XML. Its SetText updates the text on the main looper, and when the tts_sw
 * preference is on it also speaks the text through UFaceTTSManager. It speaks English for language
 * code "en" and Korean otherwise. The language code comes from DalterioApi.m_strLanguageCode,
 * which FaceRegistActivity.GetInputParameter sets.
 */
package com.dalterio.hanafacefr.control.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;

import java.util.Locale;

public class MetsaTextView extends AppCompatTextView
{
	Context context;

	public MetsaTextView(Context context)
	{
		super(context);

		init(context);
	}

	public MetsaTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context);
	}

	public MetsaTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		init(context);
	}

	public void init(Context context)
	{
		this.context = context;
		// The style is read before the new font replaces the typeface, so the XML bold or italic
		// survives.
		int style = getTypeface().getStyle();

		setTypeface( ResourcesCompat.getFont(context, DalterioApi.getTextFontResId()), style );

		setIncludeFontPadding(false);
	}

	public void SetText(String strText)
	{
		// A main-looper handler lets SetText be called from any thread. The preference and the
		// language are checked when the message runs.
		Handler handler = new Handler(Looper.getMainLooper()){
			public void handleMessage(Message msg)
			{
				setText(strText);

				// Only SetText speaks; calling setText directly never triggers TTS.
				if(DalterioApi.getBooleanPreference(DalterioUtil.PREF_KEY_TTS_SW)) {
					if(DalterioApi.m_strLanguageCode.equals("en")) {
						UFaceTTSManager.INSTANCE.speakOut(context, strText, null, Locale.ENGLISH);
					} else {
						UFaceTTSManager.INSTANCE.speakOut(context, strText, null, Locale.KOREAN);
					}
				}
			}
		};
		handler.sendEmptyMessageDelayed( 0, 0 );
	}
}
