/*
 * Runs a launcher screen that switches between a splash fragment and a main fragment, keeps a
 * Messenger link to a bound background service, and turns connection requests into a
 * DesktopActivity launch. A connect request splits "host:port", stores one connection row in the
 * database, copies the fields into DataDelegate statics, and then starts the desktop screen. The
 * static message and jallanorMsg strings carry results back from the desktop session. onResume
 * reads them to decide whether to finish, lower the stored image quality, or replace the text with
 * an error string. An "extra_host" intent extra makes onCreate connect at once and sets
 * isExtraCall, which then blocks all fragment changes.
 */
package com.lormezo.sdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormezo.core.R;
import com.lormezo.manager.data.ManagerListItemSettings;
import com.lormezo.manager.service.ViewerMainService;
import com.lormezo.manager.ui.list.MainItemAdapter;
import com.lormezo.manager.util.LmmProperties;
import com.lormezo.sdk.LormeZoEvent;
import com.lormezo.sdk.LormeZoSDK;
import com.lormezo.sdk.core.analytics.UniversalTracker;
import com.lormezo.sdk.core.backend.connection.ImageQuality;
import com.lormezo.sdk.core.backend.storage.ConnectionItemSettings;
import com.lormezo.sdk.core.backend.storage.ConnectionsDBAdapter;
import com.lormezo.sdk.core.billing.BillingHelper;
import com.lormezo.sdk.core.fragment.MainFragment;
import com.lormezo.sdk.core.fragment.SplashFragment;
import com.lormezo.sdk.core.ui.dialogs.AboutDialog;
import com.lormezo.sdk.core.ui.dialogs.BuyPremiumDialog;
import com.lormezo.sdk.core.ui.dialogs.NewConnectionDialog;
import com.lormezo.sdk.core.ui.dialogs.NoConnectionDialog;
import com.lormezo.sdk.core.ui.dialogs.RemoveConnectionItemDialog;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.lormezo.sdk.core.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity
		implements SplashFragment.SplashFragmentListner, MainFragment.MainFragmentListener, MainItemAdapter.MainItemAdapterListener, LormeZoSDK.onMessageListener {

	private Handler handler = new Handler();


	private LmmServiceConnection mLmmServiceConnection;

	private Messenger mMainMessenger;
	private MainMessageHandler mMainHandler;
	private Messenger mServiceMessenger;

	private static LoginActivity instance;
	/**
	 * Static, so it outlives this activity. setExtraInit sets it to true and no code here sets it
	 * back. changeFragment, onServiceConnected and onResume all read it.
	 */
	public static boolean isExtraCall = false;

	/**
	 * Holds the activity through a weak reference so a queued message does not keep a destroyed
	 * activity alive. Messages that arrive after the activity is collected are dropped.
	 */
	private static class MainMessageHandler extends Handler {
		private final WeakReference<LoginActivity> mActivity;

		public MainMessageHandler(LoginActivity activity) {
			mActivity = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			LoginActivity activity = mActivity.get();
			if (activity != null) {
				activity.HandleMainMessage(msg);
			}
		}
	}

	/**
	 * On connect, wraps the binder in a Messenger and sends a message with what 1 whose replyTo is
	 * mMainMessenger, giving the service a channel back to this activity. The splash fragment is
	 * told only for a normal launch while splash is still showing.
	 */
	private class LmmServiceConnection implements ServiceConnection {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			mServiceMessenger = new Messenger(binder);
			Message msg = Message.obtain(null, 1);
			msg.replyTo = mMainMessenger;
			sendToServiceMessenger(msg);
			if (!isExtraCall && mCurrentFragmentIndex == FragmentID.FRAGMENT_SPLASH) {
				mSplashFragment.onServiceConnected();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Clearing the messenger makes sendToServiceMessenger return false instead of using a
			// dead binder, and makes unbindLmmService skip its work.
			mServiceMessenger = null;
		}
	}

	public void startLmmService() {
		startService(new Intent(this, ViewerMainService.class));
	}

	public void stopLmmService() {
		stopService(new Intent(this, ViewerMainService.class));
	}

	/**
	 * BIND_AUTO_CREATE creates the service if needed. onCreate also calls startLmmService first,
	 * so the service is both started and bound.
	 */
	private void bindLmmService() {
		Intent intent = new Intent(this, ViewerMainService.class);
		bindService(intent, mLmmServiceConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * The what 2 message goes out while the binder is still valid, before unbinding. Any exception
	 * from unbindService, such as one for a connection that is not registered, is ignored. If the
	 * service never connected, nothing is sent and nothing is unbound.
	 */
	private void unbindLmmService() {
		if (mServiceMessenger != null) {
			Message msg = Message.obtain(null, 2);
			msg.replyTo = mMainMessenger;
			sendToServiceMessenger(msg);

			try {
				unbindService(mLmmServiceConnection);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns true only when the message was handed to the service. It returns false when there is
	 * no messenger or when a RemoteException occurs, and the exception is logged.
	 */
	private boolean sendToServiceMessenger(Message msg) {
		if (mServiceMessenger == null)
			return false;
		try {
			mServiceMessenger.send(msg);
			return true;
		} catch (RemoteException ex) {
			Log.d("Park", String.format("[Main -> Service] Send to Service <error : %s>", ex.toString()));
		}
		return false;
	}

	private void HandleMainMessage(Message msg) {
		try {
			// no service messages are handled here
			switch (msg.what) {
			}
		} catch (Exception e) {
		}
	}


	/**
	 * Does nothing during an extra call or when getFragment returns null. Both indices change only
	 * after the commit, so previous and current always describe a replacement that was actually
	 * committed into layout_parent.
	 */
	private void changeFragment(FragmentID fragmentIndex) {

		Log.d("Park", "[Main] changeFragment : " + fragmentIndex.toString());

		if(isExtraCall)
			return;

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (getFragment(fragmentIndex) == null) {
			return;
		}
		transaction.replace(R.id.layout_parent, getFragment(fragmentIndex));
		transaction.commit();
		mPreviousFragmentIndex = mCurrentFragmentIndex;
		mCurrentFragmentIndex = fragmentIndex;
	}


	/**
	 * Returns the fragments created in onCreate. Before onCreate runs, both fields are still null.
	 */
	private Fragment getFragment(FragmentID fragmentIndex) {
		switch (fragmentIndex) {
			case FRAGMENT_SPLASH:
				return mSplashFragment;
			case FRAGMENT_MAIN:
				return mMainFragment;
			default:
				Log.d("Park", "[Main] get fragment error");
				break;
		}
		return null;
	}


	/**
	 * Rebuilds "host:port" because connect splits that string again. For example, host "pc" and
	 * port 5901 become "pc:5901". The server number is always "0" here.
	 */
	@Override
	public void onReqListItemClick(ManagerListItemSettings item) {
		String host = item.getHost();
		int intPort = item.getPort();
		String port = "" + intPort;
		host = host.concat(":").concat(port);
		connect(item.getName(), host, item.getVnc_type(), item.getOs_type(), "0");
	}


	public static final String SCREEN_LABEL = "Connection List";

	/**
	 * Local broadcast actions. onCreate registers them and mainActivityServiceReceiver handles
	 * them.
	 */
	public static final String REMOTE_CONNECTION_LOST_BAD_NETWORK = "remote-is-lost-bad-network";
	public static final String REMOTE_CONNECTION_LOST_HOST_DISCONN = "remote-is-lost-host-disconn";

	/**
	 * Indexed by context-menu position in checkAction, so it must line up with the adapter rows
	 * that produced that position.
	 */
	ArrayList<ConnectionItemSettings> connections;

	/**
	 * Set by the desktop session, read in onResume, and cleared by connect, by onResume once the
	 * text is handled, and by onDestroy.
	 */
	public static String message;
	public static String jallanorMsg = "";
	/**
	 * Set only by the first LoginActivity that runs onCreate. connect and showDesktop use it, so
	 * they work even on an object that never ran onCreate.
	 */
	public static Context baseContext;

	private static final Object lock = new Object();

	private InputMethodManager imgr;
	private Context mContext = this;
	private Activity context;
	private View dummyView;
	private int orientation;
	private boolean sale;
	private SharedPreferences mSave;

	private boolean higherThan23 = true;

	private boolean firstCallFlag = false;

	private BillingHelper billingHelper;

	private Runnable showGoProRunnable = new Runnable() {
		public void run() {
		}
	};

	private Runnable stretchRunnable = new Runnable() {
		public void run() {
		}
	};

	// Getting the broadcasted messages
	private BroadcastReceiver mainActivityServiceReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter built in onCreate lets only the two actions below through.
			String action = intent.getAction();

			// Only acted on while the main fragment shows. A jallanorMsg starting with "Canceled"
			// suppresses the notice, and it is reset afterwards either way.
			if(action.equals(REMOTE_CONNECTION_LOST_BAD_NETWORK)){
				if (mCurrentFragmentIndex == FragmentID.FRAGMENT_MAIN) {
					if (mMainFragment == null)
						return;
					if (!(jallanorMsg.startsWith("Canceled")))
						mMainFragment.onRemoteOneBtnNotify(getResources().getString(R.string.remote_connection_lost_bad_network));
					 jallanorMsg = "";
				}
			}
			else if(action.equals(REMOTE_CONNECTION_LOST_HOST_DISCONN)){
				if (mCurrentFragmentIndex == FragmentID.FRAGMENT_MAIN) {
					if (mMainFragment == null)
						return;
					if (!(jallanorMsg.startsWith("Canceled")))
						mMainFragment.onRemoteOneBtnNotify(getResources().getString(R.string.remote_connection_lost_host_disconn));
					 jallanorMsg = "";
				}
			}
		}
	};

	private String extraHost;
	private int extraPort;
	private int extraVncType;
	private int extraOsType;
	private String extraServernum;

	private int extraViewFitMode;

	/**
	 * Copies the file "rippledb" from a backup folder on external storage over the app's own
	 * database of the same name, and only when that folder exists. transferFrom copies src.size()
	 * bytes starting at position 0. An IOException is printed and the copy is abandoned.
	 */
	private void loadDBFromFreeVersion() {
		try {
			String packageName = getPackageName();
			File sd = Environment.getExternalStorageDirectory();
			File data = Environment.getDataDirectory();
			String currentDBPath = "//data//" + packageName + "//databases//" + "rippledb";
			File folder = new File(sd, "//Remote Ripple//backup//");
			if (folder.exists()) {
				File currentDB = new File(data, currentDBPath);
				File backupDB = new File(sd, "//Remote Ripple//backup//" + "rippledb");
				FileChannel src;
				src = new FileInputStream(backupDB).getChannel();
				FileChannel dst;
				dst = new FileOutputStream(currentDB).getChannel();
				dst.transferFrom(src, 0, src.size());
				src.close();
				dst.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	public void connect(String name, String hostPort, int vncType, int osType, String servernum){

		message = "";
		jallanorMsg = "";

		String parts[] = hostPort.split(":");
		String host = parts[0];
		int port = Integer.parseInt(parts[1]);
		ImageQuality iq = ImageQuality.AUTO_QUALITY;
		ConnectionItemSettings connection = new ConnectionItemSettings(host, port, iq, 0, name, "", "", 0, "", false);
		ConnectionsDBAdapter adapter = new ConnectionsDBAdapter(baseContext);
		adapter.open();
		// Clearing the table keeps it at one row. The id returned by saveConnection becomes
		// currentConnectionID, which onResume uses when it lowers the image quality.
		adapter.removeAllRows(); /* for single row in list */
		DataDelegate.currentConnectionID = adapter.saveConnection(connection);
		DataDelegate.host = parts[0];
		DataDelegate.port = Integer.parseInt(parts[1]);
		DataDelegate.mode = 0;
		DataDelegate.name = name;
		DataDelegate.password = "password";
		DataDelegate.servernum = servernum;
		adapter.close();

		showDesktop(vncType, osType, servernum);

	}

	private void connect(){
	}

	/**
	 * view_fit_mode is extraViewFitMode, which stays 0 unless setExtraInit read it from the
	 * launching intent. The intent is started from baseContext, not from this object.
	 */
	private void showDesktop(int vncType, int osType, String servernum){
		Intent intent = new Intent(baseContext, DesktopActivity.class);
		intent.putExtra("vnc_type", vncType);
		intent.putExtra("os_type", osType);
		intent.putExtra("servernum", servernum);
		intent.putExtra("view_fit_mode", extraViewFitMode);
		baseContext.startActivity(intent);
	}

	public void onClickConnectLog() {
	}

	public void onClickLogout() {
	}

	public void onClickAutoLoginToggle(boolean isAutoLoginChecked){
	}

	public void onClickVersion() {
	}



	private void createConnectionsList(){
	}

	/**
	 * id is the chosen menu item and pos is the adapter position of the row. Edit and Remove show
	 * dialogs and act in their dismiss listeners. Remove All clears the table at once, with no
	 * confirmation. Each database action opens and closes the adapter around itself.
	 */
	public void checkAction(int id, int pos){
		ConnectionsDBAdapter adapter = new ConnectionsDBAdapter(this);
		final NewConnectionDialog newConnectionDialog;

		if(id == R.id.edit){
			UniversalTracker.logEvent("UX", "Open/Tap", "Context Menu: Edit");
			DataDelegate.currentConnectionID = connections.get(pos).getId();
			newConnectionDialog = new NewConnectionDialog(context);
			newConnectionDialog.setType(60);
			newConnectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				public void onDismiss(DialogInterface dialog) {
					int retCode = newConnectionDialog.getReturnState();
					// Return state 2 calls the no-argument connect. Return state 3 calls onResume
					// directly, which runs the full message handling again.
					if((retCode == 2)){
						connect();
					}
					if((retCode == 3)) {
						onResume();
					}
				}

			});
			newConnectionDialog.show();
		}else if(id == R.id.remove){
			UniversalTracker.logEvent("UX", "Open/Tap", "Context Menu: Remove");
			final RemoveConnectionItemDialog removeDialog = new RemoveConnectionItemDialog(this, connections.get(pos).getHost(),
					connections.get(pos).getPort());
			removeDialog.show();
			removeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					int retCode = removeDialog.getReturnCode();
					// Only return code 43 deletes the row. The row is found by the id at pos, so
					// connections must not have changed while the dialog was open.
					if(retCode == 43){
						adapter.open();
						adapter.removeConnection(connections.get(pos).getId());
						adapter.close();
						onResume();
					}
				}
			});
		}else if(id == R.id.remove_all){
			UniversalTracker.logEvent("UX", "Open/Tap", "Context Menu: Remove All");
			adapter.open();
			adapter.removeAllRows();
			adapter.close();
			onResume();
		}

	}


	/**
	 * Builds an object with new under a class lock. onCreate never assigns instance, so this
	 * object has not run onCreate and its lifecycle-set fields stay unset. Calls that use the
	 * static baseContext, such as connect, still work on it.
	 */
	public static LoginActivity getInstance() {

		if (instance == null) {
			synchronized (LoginActivity.class) {
				if (instance == null) {
					instance = new LoginActivity();
				}
			}
		}
		return instance;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The cast assumes the menu was opened from an AdapterView row, as onCreateContextMenu
		// also assumes.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		checkAction(item.getItemId(), menuInfo.position);
		return super.onContextItemSelected(item);
	}

	/**
	 * Registers this activity as the SDK's message listener and keeps the SDK's event object.
	 */
	private void init() {

		linkInstance = LormeZoSDK.getInstance(this);
		linkInstance.setOnMessageListener(this);
		linkEvent = linkInstance.getLinkEvent();

	}

	//setting up the rate sytem
	private void rateSystemPrepare(){

		final String PREFERENCES_STORAGE = "PREFERENCES_STORAGE";

		SharedPreferences sharedPreferences = getSharedPreferences(PREFERENCES_STORAGE, Context.MODE_PRIVATE);

		boolean alreadyRated = sharedPreferences.getBoolean(Utils.RATED_PREF, false);
		boolean neverRate = sharedPreferences.getBoolean(Utils.NEVER_RATE_PREF, false);

		if(!(alreadyRated || neverRate)) {    //setting up prefs to count the lunches
			SharedPreferences.Editor editor = sharedPreferences.edit();
			int launches = sharedPreferences.getInt(Utils.LAUNCHES_COUNT_PREF, 0); //incrementing the number of lunches
			editor.putInt(Utils.LAUNCHES_COUNT_PREF, ++launches);
			long firstLaunch = sharedPreferences.getLong(Utils.FIRST_LAUNCH_PREF, 0); //getting the time of first lunch
			if (firstLaunch == 0){
				firstLaunch = System.currentTimeMillis();
				editor.putLong(Utils.FIRST_LAUNCH_PREF, firstLaunch);
			}
			editor.commit();
		}
	}


	private LormeZoSDK linkInstance;
	private LormeZoEvent linkEvent;

	private MainFragment mMainFragment;
	private SplashFragment mSplashFragment;

	private FragmentID mPreviousFragmentIndex;
	private FragmentID mCurrentFragmentIndex;

	private DrawerLayout dlDrawer;

	private LmmProperties lmmProperties;

	public enum FragmentID {
		FRAGMENT_SPLASH,
		FRAGMENT_MAIN
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result is passed to billingHelper. super is not called.
		billingHelper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// The switch throws if mCurrentFragmentIndex is null, and the catch swallows that, so back
		// then does nothing. On splash, control breaks out after the fragment is told. On main,
		// the fragment fully handles back.
		try {
			switch (mCurrentFragmentIndex) {
				case FRAGMENT_SPLASH:
					mSplashFragment.onBackPressed();
					break;
				case FRAGMENT_MAIN:
					mMainFragment.onBackPressed();
					return;
				default:
					super.onBackPressed();
					return;
			}
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning false means no options menu is shown.
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (orientation == newConfig.orientation) {
			return;
		}

		// Only the orientation is recorded. Nothing else in this class reacts to the change.
		orientation = newConfig.orientation;
	}

	/**
	 * Steps run in this order. baseContext is set once, the splash fragment is shown, preferences
	 * are copied into DataDelegate, and the receiver is registered. The service is then started
	 * and bound, and setExtraInit runs last. Because isExtraCall is static, a previous extra call
	 * can stop the splash from ever being shown here.
	 */
	@Override
	protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);
		context = this;
		if (baseContext == null) {
			baseContext = this;
		}
		UniversalTracker.initTracker(this);

		ImageQuality iq = ImageQuality.AUTO_QUALITY;
		DataDelegate.currentImageQuality = iq;
		higherThan23 = true;
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.login);

		Window window = this.getWindow();
		// clear FLAG_TRANSLUCENT_STATUS flag:
		window
				.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// finally change the color
		window.setStatusBarColor(getResources().getColor(R.color.link_vnc_main));

		imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		mSplashFragment = new SplashFragment();
		mMainFragment = new MainFragment();

		// values()[ordinal] gives back FRAGMENT_SPLASH itself.
		mPreviousFragmentIndex = FragmentID.values()[FragmentID.FRAGMENT_SPLASH.ordinal()];
		mCurrentFragmentIndex = mPreviousFragmentIndex;
		changeFragment(mPreviousFragmentIndex);

		rateSystemPrepare();
		sale = Utils.isSaleTime();

		mSave = context.getSharedPreferences("PREFERENCES_LINK_VNC_STORAGE", Context.MODE_PRIVATE);

		SharedPreferences sharedPreferences =
				getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE);
		// 604800000 ms is 7 days, so the flag is set when the question was asked within the last
		// week. A missing key reads as -1, which lies far in the past, so the flag is not set.
		if(sharedPreferences.getLong("last_time_asked_about_copy_paste", -1) + 604800000L > System.currentTimeMillis())
			DataDelegate.doNotProposePRO = true;

		DataDelegate.promoUser = sharedPreferences.getBoolean("PROMO_USER", false);
		DataDelegate.acceptedSSHDemo = sharedPreferences.getBoolean("accepted-ssh-demo", false);
		DataDelegate.acceptedDemo = sharedPreferences.getBoolean("suggest-low-demo", false);
		// True once more than 86,400,000 ms (one day) have passed since the demo began. A missing
		// timestamp defaults to now, which gives a difference near 0 and so false.
		DataDelegate.expiredDemo = System.currentTimeMillis() - sharedPreferences.getLong(
				"accepted-demo-start-timestamp", System.currentTimeMillis()) > 1000l * 60l * 60l * 24l;

		// Besides building the view, this stores the screen densityDpi in DataDelegate.dpi.
		dummyView = generateDummyView();

		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		billingHelper = new BillingHelper(this);

		UniversalTracker.logEvent("Backend", "Start To Use", "Launched In " + ((DataDelegate.premium) ? "PRO" : "Free"));

		message = "";
		sale = Utils.isSaleTime();
		if (billingHelper == null) {
			billingHelper = new BillingHelper(this);
		}

		sharedPreferences.getBoolean("PREMIUM", false);

		iq = DataDelegate.currentImageQuality;

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(REMOTE_CONNECTION_LOST_BAD_NETWORK);
		intentFilter.addAction(REMOTE_CONNECTION_LOST_HOST_DISCONN);

		// Only broadcasts sent through this app's LocalBroadcastManager reach the receiver.
		// onDestroy unregisters it.
		LocalBroadcastManager.getInstance(this).registerReceiver(mainActivityServiceReceiver, intentFilter);

        initDrawerSetting();

        // mMainMessenger must exist before binding, because onServiceConnected passes it as
        // replyTo.
        mLmmServiceConnection = new LmmServiceConnection();
        mMainHandler = new MainMessageHandler(this);
        mMainMessenger = new Messenger(mMainHandler);
		startLmmService();
		bindLmmService();
		lmmProperties = LmmProperties.getInstance();
		init();

		setExtraInit();
	}

	private void initDrawerSetting() {
		dlDrawer = findViewById(R.id.drawer_layout);
		// Locked closed, so the drawer cannot be opened by a swipe.
		dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
									ContextMenu.ContextMenuInfo menuInfo) {

		// Skips the menu for the view whose id equals the parsed static_button_id, which is the id
		// generateDummyView gives the dummy view.
		if(((AdapterView.AdapterContextMenuInfo)menuInfo).targetView.getId()
				!= Integer.parseInt(context.getResources().getString(R.string.static_button_id))){
			super.onCreateContextMenu(menu, v, menuInfo);
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.login_context_menu, menu);
			UniversalTracker.logEvent("UX", "Open/Tap", "Context Menu");
		}

	}

	/**
	 * Id 7 gives the premium dialog, id 45 the no-connection dialog, and every other id the About
	 * dialog. If the About dialog closes with the user wanting to pay, the sale screen opens.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		if (id == 7) {
			dialog = new BuyPremiumDialog(this);
		} else if(id == 45){
			NoConnectionDialog noConnectionDialog = new NoConnectionDialog(this);
			noConnectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				public void onDismiss(DialogInterface dialog) {
					if(noConnectionDialog.getReturnState() == 2)
						connect();
				}

			});
			dialog = noConnectionDialog;
		}else {
            AboutDialog aboutDialog = new AboutDialog(this, billingHelper);
            DataDelegate.canBuyHere = "Connection List: About Dialog";
            aboutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    if (aboutDialog.isWantToPay())
                        showSaleActivity();
                }
            });
            dialog = aboutDialog;
        }
		return dialog;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Id 2 falls into the else branch of onCreateDialog, so the About dialog is shown.
		showDialog(2);
		return true;
	}

	/**
	 * Returns false when the string equals the host of any item in the main fragment's list. It
	 * returns true otherwise, including when main is not current or an exception occurs. onResume
	 * passes the raw message, so a message equal to a saved host becomes the invalid-host text.
	 */
	private boolean isInvalidHostString(String host){
		boolean ret = true;
		try{

			if (mCurrentFragmentIndex == FragmentID.FRAGMENT_MAIN) {

				ArrayList<ManagerListItemSettings> list = mMainFragment.getAllList();
				for (ManagerListItemSettings item : list){
					if(item.getHost().equals(host)) {
						ret = false;
						break;
					}
				}
			}
		}catch(Exception e) {}
		return ret;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != 1) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			return;
		}
		// An empty grantResults, as when the request is cancelled, counts as a denial, which shows
		// a toast and finishes.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			onReqChangeFragment(FragmentID.FRAGMENT_MAIN);
			return;
		}
		Toast.makeText(this, getResources().getString(R.string.request_permissions_fail), Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * Reacts to the static message and jallanorMsg left behind by the desktop session. An empty
	 * message falls through to the list-refresh branch and skips the error handling.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		SharedPreferences shp = getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE);
		// The demo counts as expired after two or more successful sessions, since the test is a
		// count above 1.
		boolean expiredSSHDemo = shp.getInt("ssh-success-sessions", 0) > 1;
		DataDelegate.expiredSSHDemo = expiredSSHDemo;

		Log.e("Park", "LoginActivity onResume message : " + message);
		// Finishes when jallanorMsg contains "EXTRA_FINISH", or when an extra-call session left
		// any message. It never finishes here when the message contains "Software caused
		// connection abort". For example, an extra call that returns "Connection closed" finishes
		// at this point.
		if (((jallanorMsg.contains("EXTRA_FINISH")) || ((!message.isEmpty()) && isExtraCall)) && !(message.contains("Software caused connection abort"))) {
			Log.e("Park", "LoginActivity onResume finish() 1");
			finish();
		} else if (!(message.startsWith("Auth") || (message.startsWith("auth"))) || (message.contains("many"))) {
			if(message.contains("IllegalArgumentException"))
				connect();
			else if (message.startsWith(getString(R.string.out_of_memory))){
				ConnectionsDBAdapter adapter = new ConnectionsDBAdapter(this);
				adapter.open();
				// Lowers the stored quality only when it is not already LOW_QUALITY. The adapter
				// is opened separately for the read and for the write.
				boolean isLow = (adapter.getImageQuality(DataDelegate.currentConnectionID) == ImageQuality.LOW_QUALITY)?true:false;
				adapter.close();
				if(!isLow){
					adapter.open();
					adapter.updateImageQuality(DataDelegate.currentConnectionID, ImageQuality.LOW_QUALITY);
					adapter.close();
					connect();
				}
			}
			else{

				createConnectionsList();
				SharedPreferences prefs = getSharedPreferences("PREFERENCES_STORAGE", Context.MODE_PRIVATE);
				// Runs only for premium users on the first such resume. ran-once-flag stops the
				// backup copy from running again.
				if (DataDelegate.premium && !prefs.getBoolean("ran-once-flag", false)) {
					loadDBFromFreeVersion();
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("ran-once-flag", true);
					editor.commit();
					createConnectionsList();
				}
				if (!message.equals("")) {
					if (message.startsWith("Canceled"))
						;// do nothing
					else if (message.startsWith("Cannot read"))
						; // do nothing
					else if (message.startsWith("Connection closed")) {
						// do nothing
					}
					// The first match wins, in this order: "null", a saved host, "12 bytes",
					// "Failed to allocate". For example, "Failed to allocate: null" contains
					// "null", so it becomes error_message_null.
					if(message.contains("null"))
						message = getResources().getString(R.string.error_message_null);
					else if(!isInvalidHostString(message))
						message = getResources().getString(R.string.error_message_invalid_host);
					else if(message.contains("12 bytes"))
						message = getResources().getString(R.string.vnc_type_not_matching_lormezo_to_othervnc);
					else if(message.contains("Failed to allocate"))
						message = getResources().getString(R.string.error_message_null);

					// This test sees the message after it may have been replaced above. Clearing
					// message afterwards keeps a later onResume from handling the same text twice.
					if(!message.contains("Socket closed")) {
						if ((message.contains("Software caused connection abort")) && (!mSplashFragment.ShowOneBtnDialog(null, message))) {
							finish();
						}
					}
					Log.e("Park", "LoginActivity message... : " + message);
					message = "";
				}
			}

		} else {
			// For auth failures, the value stored under the current DataDelegate.name key in mSave
			// is blanked.
			connect();
			SharedPreferences.Editor mLormeZoEditor = mSave.edit();
			mLormeZoEditor.putString(DataDelegate.name, "");
			mLormeZoEditor.commit();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		DataDelegate.lastView = "connections";
		UniversalTracker.onStart(this, SCREEN_LABEL);
	}

	@Override
	protected void onStop() {
		super.onStop();
		UniversalTracker.onStop(this);
		billingHelper.dispose();
	}

	private void showSaleActivity(){
		Intent intent = new Intent(getApplicationContext(), SaleActivity.class);
		intent.putExtra("show-sale-first-time", true);
		// The days-left count comes from Utils.countDaysLeft and goes to SaleActivity with the
		// flag for a first-time sale view.
		intent.putExtra("sale-days-left", Utils.countDaysLeft());
		startActivity(intent);
	}

	@Override
	public void onWindowFocusChanged (boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The purchase check runs on every focus change, but only for users who are neither
		// premium nor promo.
		if (!DataDelegate.premium) {
			if(DataDelegate.promoUser == false)
				billingHelper.isCheckedForPurchase();
		}
	}

	@Override
	protected void onDestroy() {
		// The statics are cleared so the next instance does not react to stale text. Unbinding
		// comes before stopService, so the what 2 message is sent while the service is still
		// connected.
		message = "";
		jallanorMsg = "";
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mainActivityServiceReceiver);
		unbindLmmService();
		stopLmmService();
		super.onDestroy();
	}

	// Processing the requests from the items:

	@Override
	public void onReqHideKeyboard()
	{
		// toggleSoftInput toggles the keyboard, so it hides only if the keyboard is currently
		// showing.
		imgr.toggleSoftInput(0, 0);
	}

	@Override
	public void onReqShowKeyboard()
	{
		imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	public void onReqConsoleCantGoBack()
	{

		// Calls the platform back behaviour directly and skips this class's fragment dispatch in
		// onBackPressed.
		super.onBackPressed();
	}

	@Override
	public void onReqChangeFragment(FragmentID fragmentIndex)
	{
		changeFragment(fragmentIndex);


	}
	public void setExtraInit() {

		Intent extra = getIntent();
		extraHost = extra.getStringExtra("extra_host");
		if ((extraHost == null) || (extraHost.isEmpty()))
			return;

		Log.e("Park", "=== EXTRA CALL ===");

		extraPort = extra.getIntExtra("extra_port", 5900);
		extraVncType = extra.getIntExtra("extra_vnc_type", 0);
		extraOsType = extra.getIntExtra("extra_os_type", 1);
		extraServernum = extra.getStringExtra("extra_servernum");
		extraViewFitMode = extra.getIntExtra("extra_view_fit_mode", 0);

		isExtraCall = true;

		connect(extraHost + ":" + extraPort, extraHost + ":" + extraPort, extraVncType, extraOsType, extraServernum);

	}


	private View generateDummyView() {
		View dummyConLayout = new View(this);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Converts 65 dp to pixels as 65 × densityDpi / 160. At 480 dpi this gives 195 px.
		dummyConLayout.setMinimumHeight((int) ((float) 65.0 * (float) metrics.densityDpi / (float) 160.0));
		DataDelegate.dpi = metrics.densityDpi;
		dummyConLayout.setClickable(false);
		dummyConLayout.setOnLongClickListener(null);
		dummyConLayout.setId(Integer.parseInt(context.getResources().getString(R.string.static_button_id)));
		return dummyConLayout;
	}

	private ConnectivityManager connectivityManager;


	@Override
	public void onMessage(Message msg) {
	}

	@Override
	public void onMainDetailItemClick(ManagerListItemSettings item) {
		// Forwards to the main fragment only while it is the current, non-null fragment. Otherwise
		// the click is dropped.
		if (mCurrentFragmentIndex != FragmentID.FRAGMENT_MAIN) {
			return;
		}
		if (mMainFragment == null) {
			return;
		}
		mMainFragment.onGroupItemClick(item);
	}

	@Override
	public void onMainDetailItemEditClick(ManagerListItemSettings item) {
		// Follows the same guard as the detail click. Edit clicks are ignored unless main is
		// showing.
		if (mCurrentFragmentIndex != FragmentID.FRAGMENT_MAIN) {
			return;
		}
		if (mMainFragment == null) {
			return;
		}
		mMainFragment.onDetailEditItemClick(item);
	}

	@Override
	public void onMainDetailItemDeleteClick(ManagerListItemSettings item) {
		// Follows the same guard. Delete clicks outside the main fragment do nothing.
		if (mCurrentFragmentIndex != FragmentID.FRAGMENT_MAIN) {
			return;
		}
		if (mMainFragment == null) {
			return;
		}
		mMainFragment.onDetailDeleteItemClick(item);
	}
}
