/*
 * Gives screens a fixed lifecycle template. onCreate sets orientation and keyboard mode, caches
 * the context, resources and window, then parses extras. Setting the content view triggers
 * onLoadOnce, and onPostCreate runs reload (clear then load) followed by updateUI. Subclasses
 * override the empty on* hooks, and the final wrappers decide which hook exceptions are swallowed.
 * One lazily built progress dialog and its cancel flag are shared by showProgress, hideProgress,
 * onStop and onRestart. Alert dialogs and the view helpers go through BH.
 */
package nftf.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BActivity extends AppCompatActivity {

	protected Context mContext;

	protected BActivity mActivity;

	/**
	 * window.getDecorView()
	 */
	protected View mDecor;

	/**
	 * getResources()
	 */
	protected Resources mResources;

	/**
	 * getWindow()
	 */
	private Window mWindow;

	/**
	 * set once onDestroy has run
	 */
	private boolean mDestroy;

	/**
	 * while true, load() does nothing
	 */
	protected boolean mIsLoading = false;

	/////////////////////////////////////////////////////////////////////////
	//ASSIST
	/////////////////////////////////////////////////////////////////////////
	protected void setRequestedOrientation() {
		// Sensor portrait allows both portrait directions but never landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	}

	/**
	 * catch
	 */
	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// Any exception from the platform call is printed and ignored, so onCreate carries on.
		try {
			super.setRequestedOrientation(requestedOrientation);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	protected void setSoftInputMode() {
		// ADJUST_RESIZE shrinks the window to make room for the keyboard, and STATE_ALWAYS_HIDDEN
		// keeps the keyboard closed when the window gains focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/////////////////////////////////////////////////////////////////////////
	//ASSIST - 1) override methods
	/////////////////////////////////////////////////////////////////////////
	@Override protected void onCreate(Bundle savedInstanceState) {

		// Both window settings are applied before super.onCreate, so they are in place before any
		// content view exists.
		setRequestedOrientation();
		setSoftInputMode();

		super.onCreate(savedInstanceState);

		// The helpers below read these cached fields, so they can be used only after this point.
		mActivity     = this;
		mContext      = this;
		mResources    = getResources();
		mWindow       = getWindow();
		mDecor        = getWindow().getDecorView();

		// Extras are parsed before onLoadOnce and onReload run, so those hooks see the parsed
		// values.
		parseExtra();
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// This runs every time the content view is replaced, not once per activity. With a single
		// setContentView in a subclass's onCreate, it runs once, after parseExtra.
		loadOnce();
	}

	/**
	 * Repeats the start-up sequence without recreating the activity: extras are re-read, loadOnce
	 * runs again, then clear and load. updateUI is not called here.
	 */
	public void restart() {
		parseExtra();
		loadOnce();
		reload();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// load, showProgress and showDialog check this flag, so late callbacks do not touch a
		// destroyed activity.
		mDestroy = true;
	}

	@Override protected void onStop() {
		super.onStop();
		// Both onStop and onRestart clear the cancel flag and cancel any spinner that is showing.
		cancelProgress();
	}

	@Override protected void onRestart() {
		super.onRestart();
		cancelProgress();
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {

		super.onPostCreate(savedInstanceState);

		// The first data pass comes after onCreate and content setup: clear, then load, then
		// updateUI.
		reload();
		updateUI();

	}

	/////////////////////////////////////////////////////////////////////////
	//ASSIST - 2) custom life-cycle
	/////////////////////////////////////////////////////////////////////////
	public final void parseExtra() {
		// Exceptions from onParseExtra are swallowed without a trace, and fields keep whatever
		// values they had.
		try {
			onParseExtra();
		} catch(Exception e) {

		}
	}

	public final void loadOnce() {
		// Unlike parseExtra, clear, load and updateUI, these two wrappers catch nothing, so
		// exceptions from onLoadOnce or onReload reach the caller.
		onLoadOnce();
	}

	public final void reload() {
		onReload();
	}

	public final void clear() {
		try {
			onClear();
		} catch(Exception e) {

		}
	}

	public final void load() {

		// Loading is skipped while mIsLoading is true or after onDestroy; this class only reads
		// mIsLoading.
		if (mIsLoading) { return; }

		if(mDestroy) return;

		try {
			onLoad();
		} catch(Exception e) {

		}
	}

	public final void updateUI() {
		try {
			// Hook exceptions are swallowed, and debug() runs in either case.
			onUpdateUI();
		} catch(Exception e) {

		}


		//DEBUG
		debug();
	}

	/////////////////////////////////////////////////////////////////////////
	//ASSIST - 3) ALL DEFAULT
	/////////////////////////////////////////////////////////////////////////
	/**
	 * reload
	 */
	protected void onReload() {
		// The default reload is clear then load. Each step is wrapped separately, so a failing
		// onClear does not stop onLoad.
		clear();
		load();
	}

	@Override public void onBackPressed() {

		// Returning true from onBackPressedEx consumes the back press; otherwise the framework's
		// default handling runs.
		if (onBackPressedEx()) return;

		super.onBackPressed();

	}

	/**
	 * Click handler for the header title: a tap reruns reload.
	 */
	public void onHeaderTitle(View v) {
		reload();
	}

	public void onHeaderBack(View v) {
		onBackPressed();
	}

	/////////////////////////////////////////////////////////////////////////
	//UTIL
	/////////////////////////////////////////////////////////////////////////
	protected void setImageBitmap(final int id, final Bitmap bitmap) {
		// The bitmap is wrapped with this activity's resources, so the drawable uses the display
		// density.
		setImageDrawable(id, new BitmapDrawable(mResources, bitmap));
	}

	protected void setImageDrawable(final int id, final Drawable drawable) {
		View view = findViewById(id);
		// Unknown ids and the ids -1 and 0 (see findViewById) throw here, and so does a view that
		// is not an ImageView.
		if (view == null  ) { throw new IllegalArgumentException("\ubb50\uc57c\uc774\uac74"  ); }
		if (!(view instanceof ImageView)) { throw new IllegalArgumentException("ImageView \ubd88\uac00\ub2a5 \ucee8\ud2b8\ub864\uc784"); }
		ImageView imageView = (ImageView)view;
		imageView.setImageDrawable(drawable);
	}

	/**
	 * findViewById
	 */
	protected void setEnabled(final int id, boolean enabled) {
		View view = findViewById(id);
		if (view == null)
			throw new IllegalArgumentException("\ubb50\uc57c\uc774\uac74");
		view.setEnabled(enabled);
	}

	/**
	 * ids -1 and 0 return null
	 */
	@Override
	public <T extends View> T findViewById(int id) {
		// The ids -1 and 0 mean "no view" and return null without a lookup.
		if (id == -1) return null;
		if (id ==  0) return null;
		return super.findViewById(id);
	}

	protected void setOnClickListener(int id, View.OnClickListener l) {
		// The lookup result is passed straight to BH, so the id must exist.
		BH.setOnClickListener(findViewById(id), l);
	}

	protected int getVisibility(int id) {
		return findViewById(id).getVisibility();
	}

	protected void setVisibility(int id, boolean visibility) {
		// true shows the view; false sets it to GONE (see BH.setVisibility).
		BH.setVisibility(findViewById(id), visibility);
	}

	/**
	 * getText(mContext, msg)
	 */
	protected CharSequence getText(Object msg) {
		return BH.getText(mContext, msg);
	}

	/**
	 * findViewById(TextView) setText
	 */
	protected void setText(int id, CharSequence text) {
		// The view must be a TextView. The text is already a CharSequence, so it is set unchanged.
		BH.setText((TextView)findViewById(id), text, BufferType.NORMAL);
	}

	protected boolean isEmpty(final int id) {
		TextView view = (TextView)findViewById(id);
		// Whitespace-only text counts as empty: "  " trims to length 0 and returns true.
		return view.getText().toString().trim().length() <= 0 ? true : false;
	}

	/**
	 * id to text
	 */
	protected String text(int id) {
		TextView view = (TextView)findViewById(id);
		return view.getText().toString();
	}

	public void toast(Object msg, Object... args) {
		// An Integer is a string resource formatted with args, a String is a format pattern, and
		// anything else uses toString with args ignored. For example, toast("%d items", 3) shows
		// "3 items".
		String toast = msg instanceof Integer ? /*Resource*/mContext.getString((Integer)msg, args) :
				       msg instanceof String  ? /*String*/  String.format((String)msg, args) : msg.toString();
		Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
	}

	public void keepScreenOn() {
		// The flag is set on the window cached in onCreate, so this needs onCreate to have run.
		mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void keepScreenOff() {
		mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/////////////////////////////////////////////////////////////////////////
	//UTIL -
	/////////////////////////////////////////////////////////////////////////
	protected Dialog createProgressSpinnerDlg() {
		final Context context = mContext;
		// The new dialog is stored in mProgressDlg as well as returned, so callers that ignore the
		// return value still share it.
		final Dialog dialog   = mProgressDlg = new Dialog(context);
		final ProgressBar pb  = new ProgressBar(context); pb.setIndeterminate(true);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window background is transparent, and the title bar was removed on the line above.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00));

		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// A user cancel sets this flag. showProgress then does nothing until hideProgress,
				// onStop or onRestart clears it.
				mProgressCanceled = true;
			}
		});

		// Outside taps do not dismiss the spinner, but back still cancels it and sets the flag.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	/**
	 * set when the user cancels the progress dialog
	 */
	private boolean mProgressCanceled;

	/**
	 * called from onStop and onRestart
	 */
	private void cancelProgress() {
		mProgressCanceled = false;
		if (mProgressDlg != null) mProgressDlg.cancel();
	}

	/*---------------------------------------------------------------------------------------------------------*/
	private Dialog mProgressDlg;

	public void showProgress() {

		// The checks run in this order: user cancel, lazy creation, already showing, destroyed.
		// The dialog is shown only if all of them pass.
		if (mProgressCanceled) return;

		//null
		if (mProgressDlg == null) mProgressDlg = createProgressSpinnerDlg();
		if (mProgressDlg == null) return;

		if (mProgressDlg.isShowing()) return;

		if (mDestroy) return;

		//show
		mProgressDlg.show();
	}

	public void hideProgress() {
		// The cancel flag is cleared so the next showProgress can show again. The dialog is built
		// first if needed, then cancelled.
		mProgressCanceled = false;
		if (mProgressDlg == null) mProgressDlg = createProgressSpinnerDlg();
		if (mProgressDlg == null) return;
		mProgressDlg.cancel();
	}

	/*---------------------------------------------------------------------------------------------------------*/
	public Dialog showDialog(Object msg, Object p_msg, OnClickListener p_listener) {
		// The short overloads pass null for every unused slot of the ten-argument form, and
		// BH.getDialog leaves out any null part.
		return showDialog(null, null, msg, null, p_msg, p_listener, null, null, null, null);
	}

	public Dialog showDialog(Object msg, Object p_msg, OnClickListener p_listener, Object n_msg, OnClickListener n_listener) {
		return showDialog(null, null, msg, null, p_msg, p_listener, null, null, n_msg, n_listener);
	}

	public Dialog showDialog(Object title, Object msg, Object p_msg, OnClickListener p_listener) {
		return showDialog(title, null, msg, null, p_msg, p_listener, null, null, null, null);
	}

	public Dialog showDialog(Object title, Object msg, Object p_msg, OnClickListener p_listener, Object n_msg, OnClickListener n_listener) {
		return showDialog(title, null, msg, null, p_msg, p_listener, null, null, n_msg, n_listener);
	}

	public Dialog showDialog (
					Object          title
					, Object         icon
					, Object         msg
					, View           view
					, Object         p_msg
					, OnClickListener p_listener
					, Object         u_msg
					, OnClickListener u_listener
					, Object         n_msg
					, OnClickListener n_listener
	) {
		// Returns null without building anything when the activity is finishing.
		if (mActivity.isFinishing()) return null;

		// Title, message and button labels are resolved to text here, resource ids included. The
		// icon is passed unchanged to BH.getDrawable.
		Dialog dialog = BH.getDialog(mContext
				, getText(title), icon, getText(msg), view
				, getText(p_msg), p_listener
				, getText(u_msg), u_listener
				, getText(n_msg), n_listener);

		// After onDestroy the dialog is still built and returned, but not shown.
		if (mDestroy) return dialog;
		dialog.show();

		return dialog;
	}

	/*---------------------------------------------------------------------------------------------------------*/
	protected boolean isEmpty(CharSequence text) {
		// Null and zero length both count as empty. Unlike isEmpty(int), spaces are not trimmed.
		return text == null || text.length() <= 0;
	}

	/////////////////////////////////////////////////////////////////////////
	//OVERRIDE
	/////////////////////////////////////////////////////////////////////////
	protected void onClear() {

	}

	/**
	 * The default hooks are empty, so subclasses override only the ones they need.
	 */
	protected void onParseExtra() {
	}

	protected void onLoadOnce() {
	}

	protected void onLoad() {
	}

	protected void onUpdateUI() {

	}

	public boolean check() {
		return true;
	}

	/*---------------------------------------------------------------------------------------------------------*/

	public void debug() {

	}

	protected boolean onBackPressedEx() {
		// Defaults to false, so back presses reach the framework.
		return false;
	}
}
