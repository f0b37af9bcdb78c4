/*
 * Opens an SSH connection with the Trilead library using settings from the start intent, and
 * forwards a system-chosen local port through it to the target host and port, storing that port in
 * DataDelegate.sshPort. onStartCommand builds ConnectionParams and starts a worker thread whose
 * connect call verifies the host key, authenticates and sets up forwarding. On failure it leaves
 * error reasons in LoginActivity.message and stops the service. When the user must approve a
 * fingerprint or enter a password, the worker posts to hostKeyHandler, which opens a dialog
 * activity and registers hostKeyReceiver; the worker then waits on passwordLock until the receiver
 * stores the answer and notifies it. Connection and loss are announced by local broadcasts, and
 * onDestroy closes the forwarder and connection on a separate thread.
 */
package com.lormezo.sdk.core.backend.ssh;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormezo.sdk.core.LoginActivity;
import com.lormezo.sdk.core.backend.connection.ConnectionParams;
import com.lormezo.sdk.core.backend.storage.ConnectionsDBAdapter;
import com.lormezo.sdk.core.ui.dialogs.FingerPrintDialog;
import com.lormezo.sdk.core.ui.dialogs.SSHPasswordDialog;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.ConnectionMonitor;
import com.trilead.ssh2.InteractiveCallback;
import com.trilead.ssh2.KnownHosts;
import com.trilead.ssh2.LocalPortForwarder;
import com.trilead.ssh2.ServerHostKeyVerifier;
import com.trilead.ssh2.channel.LocalAcceptThread;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;

// This service is used for creation of SSHv2.0 tunnels to a remote host.
public class SSHTunnelService extends Service implements ServerHostKeyVerifier, InteractiveCallback, ConnectionMonitor {
	/**
	 * Built by onStartCommand, read by the worker thread, and given a new password by
	 * hostKeyReceiver.
	 */
	private ConnectionParams connectionSettings;
	private Connection connection;
	private LocalPortForwarder lpf;
	/**
	 * The host key verdict: set by verifyServerHostKey from the stored fingerprint, overwritten by
	 * hostKeyReceiver with the user's choice, then returned to the library.
	 */
	private boolean fingerPrintIsAccepted = false;

	/**
	 * isStopping is true from onDestroy until the background close ends; isConnecting is true
	 * while the worker thread's connection attempt runs.
	 */
	public static volatile boolean isStopping;
	public static volatile boolean isConnecting;

	private volatile boolean connected = false;
	
	/**
	 * One monitor for both dialogs: the worker waits on it after posting to hostKeyHandler, and
	 * hostKeyReceiver notifies it once the answer is in place.
	 */
	private static final Object passwordLock = new Object();
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	/**
	 * Tries none, then password, then keyboard-interactive, returning at the first success. Errors
	 * are logged and the next method is tried, and connect checks isAuthenticationComplete
	 * afterwards to decide the outcome.
	 */
	private void authenticate() {

		try {
			connection.getRemainingAuthMethods(connectionSettings.getSshUserName());
			if( connection.authenticateWithNone(connectionSettings.getSshUserName()) ) {
				// Authenticated without password
				Log.d("Remote Ripple. SSH", "Authenticate with none");
				return;
			}
		} catch (Exception e) {
			Log.d("Remote Ripple. SSH", "Host does not support 'none' authentication.");
		}

		try {
			if( connection.isAuthMethodAvailable(
					connectionSettings.getSshUserName(), "password") ) {
				// A null or empty password is asked from the user: message-type 1988 makes
				// hostKeyHandler open the password dialog, and this thread blocks until
				// hostKeyReceiver wakes it.
				if ( ( connectionSettings.getSshPassword() == null ) || ( connectionSettings.getSshPassword().equals("") ) ) {
					// We need to request the password

					Bundle bundle = new Bundle();
					bundle.putInt("message-type", 1988);
					Message message = new Message();
					message.setData(bundle);
					hostKeyHandler.sendMessage(message);

					synchronized (passwordLock) {
						// Block until Passphrase dialog returns
						passwordLock.wait();
					}

				}
				if( connection.authenticateWithPassword(
						connectionSettings.getSshUserName(),
						connectionSettings.getSshPassword())
				) {
					Log.d("Remote Ripple. SSH", "Authenticate with password");

					// Authenticated with password
					return;
				}
				// Authentication with password failed
				LoginActivity.message = "SSH authentication error!";
			}

		} catch (IllegalStateException e) {
			// Both exception kinds set the message and fall through to the keyboard-interactive
			// attempt.
			Log.e("Remote Ripple. SSH", "Connection went away while we were trying to authenticate", e);
			LoginActivity.message = "SSH authentication error: " + e.getLocalizedMessage();
		} catch (Exception e) {
			Log.e("Remote Ripple. SSH", "Problem during handleAuthentication()", e);
			LoginActivity.message = "SSH authentication error: " + e.getLocalizedMessage();
		}

		try {
			if( connection.isAuthMethodAvailable(
					connectionSettings.getSshUserName(), "keyboard-interactive") ) {

				if( connection.authenticateWithKeyboardInteractive(
						connectionSettings.getSshUserName(),
						this)
				) {
					// Authenticated with Keyboard-Interactive
					return;
				}

			}
		}  catch (Exception e) {
			Log.d("Remote Ripple. SSH", "Host does not support 'Keyboard-Interactive' authentication.");
			LoginActivity.message = e.getLocalizedMessage();
		}
	}

	// Reads the local port of the forwarder's server socket via reflection.
	private int getPortNumber(LocalPortForwarder localPortForward) throws IOException {
		int localPort;
		try {
			Class lpfClazz = localPortForward.getClass();
			// Reads LocalPortForwarder's private field lat, then the ss field of that
			// LocalAcceptThread. A missing field becomes an IOException, which enablePortForward
			// reports as a failed forward.
			Field latField = lpfClazz.getDeclaredField("lat");
			latField.setAccessible(true);
			LocalAcceptThread latObject = (LocalAcceptThread) latField.get(localPortForward);

			Class latClazz = latObject.getClass();
			Field ssField = latClazz.getDeclaredField("ss");
			ssField.setAccessible(true);
			ServerSocket ssObject = (ServerSocket) ssField.get(latObject);
			// Port 0 was requested, so this is the port the system chose.
			localPort = ssObject.getLocalPort();
		} catch (NoSuchFieldException e) {
			throw new IOException(e.getMessage());
		} catch (IllegalAccessException e) {
			throw new IOException(e.getMessage());
		}
		return localPort;
	}

	/**
	 * Closes the forwarder before the connection. An IOException from the forwarder is ignored so
	 * the connection still closes, and nulling both makes a second call do nothing.
	 */
	private void onDisconnect() {

		connected = false;
		
		try {
			if (lpf != null) {
				lpf.close();
				lpf = null;
			}
		} catch (IOException e) {
		}
		if (connection != null) {
			connection.close();
			connection = null;
		}
	}

	/**
	 * Returns true only when authentication completes and forwarding is set up; caught failures
	 * leave their reason in LoginActivity.message.
	 */
	public boolean connect() {
		// Connect to the host
		try {
			connection = new Connection(connectionSettings.getSshHostName(), connectionSettings.getSshPortNumber());
			connection.addConnectionMonitor(this);
			// The library calls verifyServerHostKey during this call, which may block on the
			// fingerprint dialog; 10000 and 20000 are the connect and key-exchange timeouts in
			// milliseconds.
			connection.connect(this, 10000, 20000);
			connected = true;
			LoginActivity.message = "";
		} catch (Exception e) {
			Log.e("Remote Ripple. SSH", "Problem in SSH connection thread during connecting", e);
			LoginActivity.message = "SSH Error: " + e.getLocalizedMessage();
			return false;
		}

		// Authenticate
		try {
			if (connected && !connection.isAuthenticationComplete()) {
				authenticate();
			}
		} catch (Exception e) {
			Log.e("Remote Ripple. SSH", "Problem in SSH connection thread during authentication", e);
			// Display the reason in the text.

			LoginActivity.message = "SSH Error: " + e.getLocalizedMessage();
			return false;
		}
		try {
			if (connection.isAuthenticationComplete()) {

					// Broadcast before forwarding is attempted, so it is sent even when
					// enablePortForward then fails.
					Intent sshIsConnectedIntent = new Intent("ssh-is-connected");
					LocalBroadcastManager.getInstance(SSHTunnelService.this).sendBroadcast(sshIsConnectedIntent);

				if (enablePortForward()) {
					return true;
				}
			}
		} catch (Exception e) {
			Log.e("Remote Ripple. SSH", "Problem in SSH connection thread during enabling port", e);
			// Display the reason in the text.

			LoginActivity.message = "SSH Error: " + e.getLocalizedMessage();
			return false;
		}
		return false;
	}

	@Override
	public void connectionLost(Throwable throwable) {
		// Only announces the loss; nothing is closed here.
		Log.d("Remote Ripple. SSH", "Connection Lost");
		Intent sshIsLostIntent = new Intent("ssh-is-lost");
		LocalBroadcastManager.getInstance(this).sendBroadcast(sshIsLostIntent);
	}

	public boolean enablePortForward() {
		try {
			// set up port forwarding
			lpf = connection.createLocalPortForwarder(0, connectionSettings.getHostName(), connectionSettings.getPortNumber());
			// Local port 0 lets the system pick a free port, which getPortNumber reads back into
			// DataDelegate.sshPort.
			DataDelegate.sshPort = getPortNumber(lpf);
		} catch (Exception e) {
			Log.e("Remote Ripple. SSH", "Could not create local port forward", e);
			LoginActivity.message = "SSH Error: Could not create local port forward: " + e.getLocalizedMessage();

			return false;
		}
		return true;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null) {
			return true;
		}
		return false;
	}

	@Override
	public void onDestroy() {
		// lpf and Connection are closed in background thread
		if ( connectionSettings != null ) {
			// isStopping stays true until the background close ends, which can be after
			// super.onDestroy returns.
			isStopping = true;
			Thread t = new Thread() {
				public void run() {
					onDisconnect();
					isStopping = false;
				}
			};
			t.start();
		}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String targetHost = intent.getStringExtra("host");
		int targetPort = intent.getIntExtra("port", 5900);
		String sshHost = intent.getStringExtra("ssh_host");
		int sshPort = intent.getIntExtra("ssh_port", 22);
		String sshUsername = intent.getStringExtra("ssh_username");
		String sshPassword = intent.getStringExtra("ssh_password");
		intent.getStringExtra("ssh_fingerprint");

		connectionSettings = new ConnectionParams(targetHost,targetPort,true,
				sshHost, sshPort, sshUsername);
		connectionSettings.setSshPassword(sshPassword);

		// connect blocks on the network and on dialogs served by the main-thread handler, so it
		// runs on its own thread. Being offline or a failed attempt stops the service.
		Thread connectionThread = new Thread(new Runnable() {
			public void run() {

				isConnecting = true;
				if (isOnline()) {
					if (!connect()) {
						connected = false;
						stopSelf();
					}
				} else {
					connected = false;
					stopSelf();
				}
				isConnecting = false;
			}
		});

		connectionThread.start();

		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * Answers keyboard-interactive prompts that ask for a password with the stored SSH password.
	 */

	@Override
	public String[] replyToChallenge(String name, String instruction, int numPrompts, String[] prompt, boolean[] echo) {
		// Prompts that don't mention a password are left null. For example, "Password:" gets the
		// stored password and "Verification code:" gets null.
		String[] responses = new String[numPrompts];
		for (int i = 0; i < numPrompts; i++) {
			if (prompt[i].toLowerCase().contains("password")) {
				responses[i] = connectionSettings.getSshPassword();
			}
		}

		return responses;
	}

	@Override
	public boolean verifyServerHostKey(String hostname, int port, String serverHostKeyAlgorithm, byte[] serverHostKey) throws Exception {
		String fingerPrint = KnownHosts.createHexFingerprint(serverHostKeyAlgorithm, serverHostKey);
		// get the stored hash
		ConnectionsDBAdapter connectionsDBAdapter = new ConnectionsDBAdapter(this);
		connectionsDBAdapter.open();
		String storedHash = connectionsDBAdapter.getFingerprint(DataDelegate.currentConnectionID);
		connectionsDBAdapter.close();
		if (fingerPrint.equals(storedHash))
			fingerPrintIsAccepted = true;
		else
			fingerPrintIsAccepted = false;

		//  if there is no stored hash, or the stored hash doesn't match, forward to dialog to approve/reject
		if (storedHash == null) {
			// The dialog gets state 121 when no fingerprint is stored and 12 when the stored one
			// differs; a match skips the dialog and returns true.
			Bundle bundle = new Bundle();
			bundle.putString("finger-print",fingerPrint);
			bundle.putInt("finger-print-state", 121);
			Message message = new Message();
			message.setData(bundle);
			hostKeyHandler.sendMessage(message);

			synchronized(passwordLock){
				// Block until FingerPrint dialog returns
				passwordLock.wait();
			}
		} else if (!fingerPrintIsAccepted) {
			Bundle bundle = new Bundle();
			bundle.putString("finger-print",fingerPrint);
			bundle.putInt("finger-print-state", 12);
			Message message = new Message();
			message.setData(bundle);
			hostKeyHandler.sendMessage(message);

			synchronized(passwordLock){
				// Block until FingerPrint dialog returns
				passwordLock.wait();
			}

		}

		return fingerPrintIsAccepted;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the service, so
	 * dialogs start there while the worker waits.
	 */
	final Handler hostKeyHandler = new Handler() {
		public void handleMessage(Message message) {
			Bundle data = message.getData();
			Intent dialogIntent;
			IntentFilter actionFilter;
			// A message without message-type reads as 0, so fingerprint messages open
			// FingerPrintDialog; only 1988 opens the password dialog.
			if(data.getInt("message-type")==1988){
				dialogIntent = new Intent(SSHTunnelService.this,SSHPasswordDialog.class);
				actionFilter = new IntentFilter("request-password-action");
			} else {
				dialogIntent = new Intent(SSHTunnelService.this,FingerPrintDialog.class);
				actionFilter = new IntentFilter("finger-print-action");
			}
			dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			dialogIntent.putExtras(data);
			startActivity(dialogIntent);
			
			// On API 33 and later the receiver is registered as not exported, so only broadcasts
			// from this app reach it.
			if (Build.VERSION.SDK_INT >= 33) {
				registerReceiver(hostKeyReceiver, actionFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(hostKeyReceiver, actionFilter);
			}
		}
	};

	/**
	 * Handles one reply and then unregisters itself, matching the one registration made per dialog
	 * in hostKeyHandler.
	 */
	final BroadcastReceiver hostKeyReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getAction().equals("finger-print-action")) {
  				if (intent.getBooleanExtra("finger-print-action-accept", false)){
					fingerPrintIsAccepted = true;
					synchronized(passwordLock){
						// Wake the thread waiting for the FingerPrint dialog
						passwordLock.notifyAll();
					}
				}
				else{
					fingerPrintIsAccepted = false;
					synchronized(passwordLock){
						// Wake the thread waiting for the FingerPrint dialog
						passwordLock.notifyAll();
					}
				}

			} else if (intent.getAction().equals("request-password-action")) {
				// A missing cancel extra counts as a cancel: the worker wakes with the password
				// unchanged and the service is stopped.
				if(intent.getBooleanExtra("cancel-password-extra", true)){
					synchronized(passwordLock){
						// Wake the thread waiting for the password dialog
						passwordLock.notifyAll();
					}
					stopSelf();
				} else {
					String passwordString = intent.getStringExtra("received-password-extra");
					// Stored before notifyAll, so authenticate resumes with the new password.
					connectionSettings.setSshPassword(passwordString);
					synchronized(passwordLock){
						// Wake the thread waiting for the password dialog
						passwordLock.notifyAll();
					}
				}

			}
			unregisterReceiver(hostKeyReceiver);
		}
	};
}
