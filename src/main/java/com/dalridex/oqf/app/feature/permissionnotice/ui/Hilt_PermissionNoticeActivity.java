/*
 * Provides a generic activity base that injects dependencies into a PermissionNoticeActivity from
 * a Hilt activity component. A context-available listener, added in the constructor, triggers
 * inject while the framework creates the activity. inject reads the component from an
 * ActivityComponentManager that componentManager builds lazily under a lock. After super.onCreate,
 * the class obtains a SavedStateHandleHolder from that manager and may hand it creation extras;
 * onDestroy forwards the destroy event to it. Hilt calls are routed through DispatchTable and
 * ConstantTable by numeric code.
 */
package com.dalridex.oqf.app.feature.permissionnotice.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.oqf.core.presentation.base.app.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.PermissionNoticeInjector;
import unnamed.StringDecoder;

public abstract class Hilt_PermissionNoticeActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
	public Hilt_PermissionNoticeActivity() {
		super();
		_initHiltInternal();
	}

	/**
	 * Because this runs in the constructor, injection happens inside super.onCreate and always
	 * precedes initSavedStateHandleHolder.
	 */
	private void _initHiltInternal() {
		this.addOnContextAvailableListener(
				new OnContextAvailableListener() {
					@Override
					public void onContextAvailable(Context context) {
						inject();
					}
				});
	}

	/**
	 * Created on first use by componentManager. It is volatile so that the lock-free read sees a
	 * fully built manager.
	 */
	public volatile ActivityComponentManager activityComponentManager;

	/**
	 * Lock for the second check in componentManager, preventing two managers from being built.
	 */
	public final Object componentManagerLock = new Object();

	/**
	 * Once-only guard for inject; it is reassigned from a decoded comparison before the component
	 * is requested.
	 */
	public boolean injected = false;

	/**
	 * Null until onCreate assigns it, and stays null when the application is not a
	 * GeneratedComponentManager.
	 */
	public SavedStateHandleHolder savedStateHandleHolder;

	/**
	 * Requires a usable component manager, so it must run after the activity has an application.
	 */
	private void initSavedStateHandleHolder() {
		try {
			if (getApplication() instanceof GeneratedComponentManager) {
				// Fetches the holder by dispatch code. The array sizes and indexes here come from
				// decoded constants.
				Object cont2 = DispatchTable.dispatchByCode(componentManager(), DispatchTable.savedStateHandleHolderCode,
						new Object[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) > 1 ? 1 : 0]);
				savedStateHandleHolder = (SavedStateHandleHolder) cont2;
				// The dispatched isInvalidCode result is unboxed below; a true result makes the
				// holder receive the default CreationExtras.
				Object cont3 = DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.isInvalidCode,
						new Object[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) > 1 ? 1 : 0]);
				if (((Boolean) cont3).booleanValue()) {
					SavedStateHandleHolder s = savedStateHandleHolder;
					CreationExtras creationExtras = getDefaultViewModelCreationExtras();
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1051279300, 1233438392, new byte[]{108}, 970401053, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) <= 1 ? 0 : 1] = creationExtras;
					DispatchTable.dispatchByCode(s, DispatchTable.creationExtrasCode, args);
				}
			}
		} catch (Throwable throwable) {
			// Rethrows the original throwable without wrapping it.
			throw rethrow(throwable);
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Fast path that avoids locking once the manager exists; the inner check covers a race on
		// first use.
		if (activityComponentManager == null) {
			synchronized (componentManagerLock) {
				if (activityComponentManager == null) {
					activityComponentManager = createComponentManager();
				}
			}
		}
		return activityComponentManager;
	}

	/**
	 * Overridable; called at most once per instance, from componentManager.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		try {
			// inject casts this result to PermissionNoticeInjector, so a component lacking that
			// interface fails there with ClassCastException.
			Object cont2 = DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentCode,
					new Object[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) <= 1 ? 0 : 1]);
			return cont2;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		try {
			// The superclass factory and the activity go to a static dispatch whose returned
			// factory replaces the default.
			ViewModelProvider.Factory sharedInstance = super.getDefaultViewModelProviderFactory();
			ViewModelProvider.Factory s = sharedInstance;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(677332360, 510127634, new byte[]{-27}, -910789650, false)) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) > 1 ? 1 : 0] = this;
			args[Integer.parseInt(StringDecoder.decode(-1051279300, 1233438392, new byte[]{108}, 970401053, false)) <= 0 ? 0 : 1] = s;
			return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, DispatchTable.viewModelFactoryCode, args);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void inject() {
		try {
			// Prevents injecting twice if the callback fires again.
			if (!injected) {
				injected = Integer.parseInt(StringDecoder.decode(-1051279300, 1233438392, new byte[]{108}, 970401053, false)) > 0;
				Object cont3 = generatedComponent();
				PermissionNoticeInjector injector = (PermissionNoticeInjector) cont3;
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1051279300, 1233438392, new byte[]{108}, 970401053, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) <= 1 ? 0 : 1] = this;
				// A static ConstantTable call converts the activity into the
				// PermissionNoticeActivity that injectPermissionNotice receives.
				Object cont4 = ConstantTable.invokeByCode(null, ConstantTable.injectCode, args);
				PermissionNoticeActivity permissionNoticeActivity = (PermissionNoticeActivity) cont4;
				PermissionNoticeActivity activity = permissionNoticeActivity;
				injector.injectPermissionNotice(activity);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first: it fires the context callback, so injection is done
		// before the holder is read.
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			// Copied to a local and null-checked, so a destroy without a holder does nothing more.
			SavedStateHandleHolder holder = savedStateHandleHolder;
			if (holder != null) {
				DispatchTable.dispatchByCode(holder, DispatchTable.onDestroyCode,
						new Object[Integer.parseInt(StringDecoder.decodeValue(-376840762, -1953550018, -1458780134, 1234673814, new byte[]{-102}, false)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable throwable) {
			// Failures in super.onDestroy or in the dispatch propagate unchanged.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
