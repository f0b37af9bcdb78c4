/*
 * Shows a splash screen with the app version. On each start it runs a background task that waits
 * 2.5 seconds, reads phone info and then blocks until onServiceConnected is called. Back on the UI
 * thread, and only if the network was available, it may show a forced update dialog. It then
 * requests storage permissions below Android 12, or asks the host Activity, which must implement
 * SplashFragmentListner, to switch to the main fragment. The task and onServiceConnected
 * coordinate through the ServiceConnected lock.
 */
package com.lormezo.sdk.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lormezo.core.R;
import com.lormezo.manager.ui.LmmOBDialogFragment;
import com.lormezo.manager.ui.LmmTBDialogFragment;
import com.lormezo.manager.util.JallanorUtils;
import com.lormezo.manager.util.LmmProperties;
import com.lormezo.sdk.core.LoginActivity;

public class SplashFragment extends Fragment {

	private SplashFragmentListner mMainActivity;
	/**
	 * True only when LoginActivity.isExtraCall was false and phone info was read; it decides
	 * whether the version check runs.
	 */
	private boolean getMobileState = false;
	private Context mContext;
	private LmmProperties lmmProperties = LmmProperties.getInstance();
	private LmmTBDialogFragment mLmmTBDialogFragment;
	private TextView versionTw;
	/**
	 * Lock and flag shared by the background wait and onServiceConnected. Because a flag is used
	 * rather than a bare wait, a connection reported before the wait starts still lets the task
	 * pass.
	 */
	private volatile ServiceConnected mServiceConnected = new ServiceConnected();
	/**
	 * Written in onPreExecute and read in onPostExecute, both on the UI thread; when false,
	 * everything after the task is skipped.
	 */
	private boolean mNetworkConnected;
	private LmmOBDialogFragment notifyDialog;

	@Override
	public void onAttach(Activity a) {
		super.onAttach(a);
		// The cast throws ClassCastException if the host Activity does not implement
		// SplashFragmentListner.
		mMainActivity = (SplashFragmentListner) a;
		mContext = a.getApplicationContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.screen_splash, container, false);

		versionTw = (TextView) rootView.findViewById(R.id.splash_version_text);

		versionTw.setText(getVersionString());

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

    @Override
    public void onStart(){
    	super.onStart();
		// A new task starts on every onStart, so returning to this fragment repeats the delay, the
		// wait and the navigation.
		new CheckAsyncTask().execute();

    }


    private String getVersionString(){
        // Fallback shown when the package lookup fails; the app version in LmmProperties is set
        // only when the lookup succeeds.
        String arg = "0.9.9";
        try {
        	PackageInfo i = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        	arg = i.versionName;
        	lmmProperties.setAppVersion(arg);
        } catch( PackageManager.NameNotFoundException e ){}

        return "Ver " + arg;
    }

	public class CheckAsyncTask extends AsyncTask<Void, Void, Boolean >
    {
		@Override
		protected void onPreExecute(){
			if (!JallanorUtils.isNetWorkAvailable(getActivity())) {
				mNetworkConnected = false;
				return;
			}

			mNetworkConnected = true;
		}

		@Override
        protected Boolean doInBackground(Void... args)
        {
			try{
				// Fixed splash delay of 2500 ms; an interruption is ignored and the task carries
				// on.
				Thread.sleep(2500);
			}
			catch(Exception e){}

			/* 전화기 정보 조회 시도 */
			getMobileState = (LoginActivity.isExtraCall)? false : lmmProperties.getMobileInfo(getActivity());

			// Wait until the service reports that it is connected
			synchronized (mServiceConnected) {
				// This is a single check with no timeout: any wake-up, or an interrupt that is
				// logged, ends the wait.
				if (!mServiceConnected.connected) {
					try {
						mServiceConnected.wait();
					} catch (InterruptedException e) {
						Log.v("Park", String.format("[Main] Service Connect Wait <error : %s>", e.toString()));
					}
				}
			}

            // Always true, so the result check in onPostExecute never stops the chain; only the
            // network flag can.
            return true;
        }

		@Override
        protected void onPostExecute( Boolean result ){
        	if (!mNetworkConnected) {
				return;
			}else if (!result.booleanValue()){
				return ;
			}

        	/* 업데이트 체크 */
        	checkMainAppUpdate();
        }
    }

    private void checkMainAppUpdate(){

		// Without phone info, permissions follow directly. With it, a failed versionCheck shows
		// the update dialog carrying the message from LmmProperties.
		if(getMobileState){

			if(lmmProperties.versionCheck()){

				checkPermission();
			}else{

				showUpdateDialog(lmmProperties.getMsg());
			}
		}else{
			checkPermission();
		}
    }

    private void showUpdateDialog(String msg){

		// Any dialog already held is dismissed first, so only one update dialog exists at a time.
		if(mLmmTBDialogFragment != null ){
			mLmmTBDialogFragment.dismiss();
			mLmmTBDialogFragment = null;
		}
		mLmmTBDialogFragment = new LmmTBDialogFragment();
		// The dialog cannot be cancelled, so the user must choose: update leaves the app, and
		// cancel goes on to the permission step.
		mLmmTBDialogFragment.setCancelable(false);
		mLmmTBDialogFragment.setTitleText(getResources().getString(R.string.dialog_title_default));
		mLmmTBDialogFragment.setMessageText(msg);

		mLmmTBDialogFragment.setOkOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	// Opens the store for the main app package, then finishes the Activity, so the
	        	// splash flow goes no further.
	        	JallanorUtils.installAppFromMarket(getActivity(), LmmProperties.getMainAppPackagename(mContext));

	        	if(mLmmTBDialogFragment != null ){
	        		mLmmTBDialogFragment.dismiss();
	        	}

	    		getActivity().finish();

	        }
	     });

		 mLmmTBDialogFragment.setCancelOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(mLmmTBDialogFragment != null ){
		    		mLmmTBDialogFragment.dismiss();
		    	}
				checkPermission();
			}
	     });

		mLmmTBDialogFragment.show(this.getFragmentManager(), "");
	}

    private void checkPermission()
    {
    	// From API 31 (S), storage permissions are not requested and navigation follows at once.
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
    		checkCompleteAndMoveNextPage();
    	}else{
        	if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        			|| ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){

        		// Both branches send the same request with code 1. The result goes to the host
        		// Activity's permission callback, and this method does not navigate in this case.
        		if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

        			ActivityCompat.requestPermissions(getActivity(), new String[] {
        	       			Manifest.permission.READ_EXTERNAL_STORAGE,
        	       			Manifest.permission.WRITE_EXTERNAL_STORAGE
	        	    	}, 1);
        		}else {
        			ActivityCompat.requestPermissions(getActivity(), new String[] {
        	       			Manifest.permission.READ_EXTERNAL_STORAGE,
        	       			Manifest.permission.WRITE_EXTERNAL_STORAGE
        	    	}, 1);

        		}
        	}else{
        		checkCompleteAndMoveNextPage();
        	}

    	}
    }

    private void checkCompleteAndMoveNextPage() {
    	// Hands control to the host Activity through the listener cast in onAttach.
    	mMainActivity.onReqChangeFragment(LoginActivity.FragmentID.FRAGMENT_MAIN);
	}

	public interface SplashFragmentListner
    {
        void onReqChangeFragment(LoginActivity.FragmentID state);
    }

    private class ServiceConnected {
		public boolean connected = false;
	}

    public void onServiceConnected() {
		// Sets the flag and wakes all waiters under the lock the task waits on, so the notify
		// cannot fall between the task's check and its wait.
		synchronized (mServiceConnected) {
			mServiceConnected.connected = true;
			mServiceConnected.notifyAll();
		}
	}

    public boolean ShowOneBtnDialog(String title, String messeage) {
		try {

			// Only a message containing this connection-abort text shows a dialog and returns
			// true. Any other message, a null message or any exception returns false.
			if(messeage.contains("Software caused connection abort")) {

				// A dialog still held from an earlier call is reused; after OK it is cleared, so
				// the next call builds a fresh one.
				if(notifyDialog == null)
				{
					notifyDialog = (LmmOBDialogFragment) new LmmOBDialogFragment();
				}

				notifyDialog.setCancelable(false);
				notifyDialog.setTitleText("연결 끊김");

				notifyDialog.setMessageText("상담원 원격화면 연결이\n"
						+ "중지되었습니다.\n"
						+ "인터넷 연결을 확인해주세요.");

				notifyDialog.setOkOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						try {
							if (notifyDialog != null) {
								notifyDialog.dismiss();
							}

							notifyDialog = null;
							// OK dismisses the dialog and finishes the Activity; any exception
							// here is swallowed.
							getActivity().finish();
						} catch (Exception e) {

						}
					}
				});

				Log.e("Park", "[SplashFragment] ShowOneBtnDialog : 상담원 원격화면 연결이\n"
						+ "중지되었습니다.\n"
						+ "인터넷 연결을 확인해주세요.");
				notifyDialog.show(getActivity().getSupportFragmentManager(), "ConsoleOneBtnNotifyDialog");

			}else{
				Log.e("Park", "ShowOneBtnDialog return!");
				return false;
			}
		} catch (Exception e) {
			Log.e("Park", "onOneBtnNotify exception : " + e.getMessage());
			return false;
		}

		return true;
	}


	public void onBackPressed(){};
}
