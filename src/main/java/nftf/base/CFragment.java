/*
 * A base fragment that must be hosted by a BActivity and forwards its progress and dialog calls to
 * that host. onCreate checks the host type and caches it with its context, resources and window,
 * and onViewCreated stores the fragment's root view. Methods that use these fields work only after
 * onCreate, and mDecor is set only after onViewCreated.
 */
package nftf.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.log.Log;
import android.log.LogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public abstract class CFragment extends LogFragment {

	protected BActivity mActivity;

	protected Context mContext;

	/**
	 * set in onViewCreated
	 */
	protected View mDecor;

	/**
	 * getResources
	 */
	protected Resources mResources;

	/**
	 * getWindow()
	 */
	private Window mWindow;

	/////////////////////////////////////////////////////////////////////////
	//UTIL
	/////////////////////////////////////////////////////////////////////////
	/**
	 * intent of the host activity
	 */
	public Intent getIntent() {
		Activity activity = mActivity;

		// A finishing host throws instead of returning its intent.
		if (activity.isFinishing()) {
			throw new NullPointerException("!!Activity isFinishing");
		}

		return activity.getIntent();
	}

	/////////////////////////////////////////////////////////////////////////
	//DEFAULT
	/////////////////////////////////////////////////////////////////////////
	@Override public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// Here mDecor is the fragment's root view, not the window decor view as in BActivity.
		mDecor = view;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Activity _activity = getActivity();

		//CHECK
		if (!(_activity instanceof BActivity)) {
			// Any host other than a BActivity fails immediately, since progress and dialogs are
			// delegated to it.
			throw new RuntimeException("BFragment must in the BActivity");
		}

		mActivity     = (BActivity)_activity;
		mContext      = mActivity;
		mResources    = mActivity.getResources();
		mWindow       = _activity.getWindow();
	}

	protected void reload() {
		// The default only logs at error level.
		Log.e(getClass(), "public void reload()");
	}

	/////////////////////////////////////////////////////////////////////////
	//UTIL
	/////////////////////////////////////////////////////////////////////////
	public CharSequence getText(Object id) {
		// Same rules as BH.getText: null stays null, a CharSequence is returned as is, an Integer
		// is a string resource, and anything else uses toString.
		if (id == null) {
			return null;
		} else
		if (id instanceof CharSequence) {
			return (CharSequence)id;
		} else
		if (id instanceof Integer) {
			return mContext.getString((Integer)id);
		} else {
			return id.toString();
		}
	}

	/*---------------------------------------------------------------------------------------------------------*/
	public void toast(Object msg) {
		// Unlike BActivity.toast, no format arguments are applied.
		Toast.makeText(mContext, getText(msg), Toast.LENGTH_SHORT).show();
	}

	/*---------------------------------------------------------------------------------------------------------*/
	public void showProgress() {
		// Uses the host's single spinner and its cancel flag.
		mActivity.showProgress();
	}

	public void hideProgress() {
		mActivity.hideProgress();

		Log.d("HIDE PROGRESS");
	}

	/*---------------------------------------------------------------------------------------------------------*/
	public Dialog showDialog(Object msg, Object p_msg, DialogInterface.OnClickListener p_listener) {
		return showDialog(null, msg, p_msg, p_listener, null, null);
	}

	public Dialog showDialog(Object msg, Object p_msg, DialogInterface.OnClickListener p_listener, Object n_msg, DialogInterface.OnClickListener n_listener) {
		return showDialog(null, msg, p_msg, p_listener, n_msg, n_listener);
	}

	public Dialog showDialog(Object title, Object msg, Object p_msg, DialogInterface.OnClickListener p_listener, Object n_msg, DialogInterface.OnClickListener n_listener) {
		// Delegates to the host's six-argument overload, so the host's finishing and destroyed
		// checks apply.
		return mActivity.showDialog(title, msg, p_msg, p_listener, n_msg, n_listener);
	}

	/////////////////////////////////////////////////////////////////////////
	//OVERRIDE
	/////////////////////////////////////////////////////////////////////////
	protected boolean onBackPressedEx() {
		return false;
	}
}
