/*
 * Static helpers turn loosely typed arguments into Android types. A null, Drawable or resource id
 * becomes a Drawable, and a null, CharSequence, resource id or any other object becomes text.
 * getDialog uses these to build an AlertDialog from optional parts, and getIntent packs
 * alternating key/value varargs into extras. The other methods set a view's text, click listener
 * or visibility. BActivity routes its text, dialog and view helpers through here.
 */
package nftf.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.core.content.res.ResourcesCompat;

public class BH {

	/**
	 * icon        null , Drawable , ResId
	 */
	public static Drawable getDrawable(final Context context, final Object icon) {
		// Null stays null and a Drawable is returned as is. Anything else is cast to an Integer
		// resource id, so other types fail the cast.
		if (icon == null) {
			return null;
		} else
		if (icon instanceof Drawable) {
			return (Drawable)icon;
		} else {
			return ResourcesCompat.getDrawable(context.getResources(), (Integer)icon, null);
		}

	}

	/**
	 * msg        null , CharSequence , ResId
	 */
	public static CharSequence getText(final Context context, final Object msg) {
		// CharSequence is checked before Integer, so a String is never treated as a resource. An
		// Integer is a string resource id, and any other object falls back to toString.
		if (msg == null) {
			return null;
		} else
		if (msg instanceof CharSequence) {
			return (CharSequence)msg;
		} else
		if (msg instanceof Integer) {
			return context.getString((Integer)msg);
		} else {
			return msg.toString();
		}
	}

	/**
	 * TextView textView;
	 * textView.setText~   (...)
	 * =>
	 * BH.setText(textView, ...)
	 */
	public static void setText(TextView textView, Object msg, BufferType type) {
		// Text is resolved with the view's own context, so resource ids work without an activity
		// reference.
		textView.setText(BH.getText(textView.getContext(), msg), type);
	}

	public static void setText(TextView textView, Object msg) {
		setText(textView, msg, BufferType.NORMAL);
	}

	public static AlertDialog.Builder newAlertDialogBuilder(Context context) {
		return new AlertDialog.Builder(context);
	}

	public static Dialog getDialog (
					Context                context
					, Object         title
					, Object        icon
					, Object         msg
					, View           view
					, Object         p_msg
					, OnClickListener p_listener
					, Object         u_msg
					, OnClickListener u_listener
					, Object         n_msg
					, OnClickListener n_listener
	) {
		AlertDialog.Builder  dialog = newAlertDialogBuilder(context);

		// Each part is set only when it is non-null, so a missing title, icon, view or button is
		// left out.
		if(        title != null) dialog.setTitle  (getText(context      , title));
		if(           msg != null) dialog.setMessage(getText(context       , msg));
		if(          icon != null) dialog.setIcon   (getDrawable(context  , icon));
		if(          view != null) dialog.setView   (view);
		if(        p_msg  != null) dialog.setPositiveButton(getText(context, p_msg), p_listener);
		if(        n_msg  != null) dialog.setNegativeButton(getText(context, n_msg), n_listener);
		if(        u_msg  != null) dialog.setNeutralButton(getText(context , u_msg), u_listener);

		final AlertDialog alertDialog = dialog.create();
		// Only outside taps are blocked; setCancelable(true) keeps back able to cancel.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(true);

		return alertDialog;
	}

	public static Intent getIntent (final Context context, Class<?> clazz, Object ... extras) {
		//*------------------------------------------------------------------------------------------*/
		if (clazz == null      ) { return null; }
		// An odd count means a key without a value. For example, ("id", 5, "name") has 3 items and
		// throws.
		if (extras.length % 2 == 1) { throw new UnsupportedOperationException("!!extras must pair");  }

		//key, value
		Intent intent = new Intent(context, clazz);
		// Pair i is key extras[2i] and value extras[2i+1]. For ("id", 5, "tags", null), pair 0
		// stores int 5 under "id" and pair 1 is skipped.
		for(int i = 0; i < extras.length / 2; i++) {
			/*------------------------------------------------------------------------------------------*/
			String key  =        (String)extras[i * 2    ];
			Object value =           extras[i * 2 + 1];

			/*----------------------------------------*/
			if(!(key instanceof String)) { new UnsupportedOperationException("!!key must String \n" + key + "=" + value).printStackTrace(); continue;
			}

			// A null value adds no extra. Integer and Long are stored as primitive int and long,
			// and Integer[] as int[]. Unsupported types print a stack trace and are skipped rather
			// than thrown.
			if(          value == null ) { continue; }

			/*----------------------------------------*/
			if       ( value instanceof  String    ) { intent.putExtra(key, (String     )value);        } else
			if       ( value instanceof  Integer   ) { intent.putExtra(key, Integer.parseInt (value + "")); } else
			if       ( value instanceof  Long      ) { intent.putExtra(key, Long   .parseLong(value + "")); } else
			if       ( value instanceof  Parcelable) { intent.putExtra(key, (Parcelable)value);         } else
			if       ( value instanceof  String[]  ) { intent.putExtra(key, (String []) value);                } else
			if       ( value instanceof  Integer[] ) { intent.putExtra(key, toIntArray((Integer[]) value));    } else
			{ new UnsupportedOperationException("!!extras must String or int or Integer"
							+ "\n" + key + "=" + value).printStackTrace();                                       continue;                  }
			/*------------------------------------------------------------------------------------------*/
		}

		//end
		return intent;
		//*------------------------------------------------------------------------------------------*/
	}

	/**
	 * unboxes an Integer[] extra so it can be stored as an int[]
	 */
	private static int[] toIntArray(Integer[] boxed) {
		// Every element must be non-null, because a null entry fails when unboxed.
		int[] values = new int[boxed.length];
		for (int i = 0; i < boxed.length; i++) values[i] = boxed[i];
		return values;
	}

	public static void setIntentFinish(final Activity activity, View view, final Intent intent) {
		/*------------------------------------------------------------------------------------------*/
		if (view           == null) { throw new IllegalArgumentException("\ubb50\uc57c\uc774\uac74");  }
		// Both checks run when the listener is attached, not on click.
		if (intent         == null) { throw new IllegalArgumentException("!! intent is not null"); }

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Activity.RESULT_OK is passed as the request code. finish follows the start
				// inside the try, so when no activity matches, the exception is swallowed and this
				// activity stays open.
				try {

					// Start the Intent
					activity.startActivityForResult(intent, Activity.RESULT_OK);

					activity.finish();

				} catch  (ActivityNotFoundException e) { }
			}
		});
		/*------------------------------------------------------------------------------------------*/
	}

	public static void setOnClickListener(View view, View.OnClickListener l) {
		view.setOnClickListener(l);
	}

	public static void setVisibility(View view, Object visibility) {
		// A Boolean maps true to VISIBLE and false to GONE, and an Integer is used as a visibility
		// constant. Any other type, including null, changes nothing.
		if(visibility instanceof Boolean) view.setVisibility((Boolean)visibility ? View.VISIBLE : View.GONE);     else
		if(visibility instanceof  Integer) view.setVisibility((Integer)visibility);
	}
}
