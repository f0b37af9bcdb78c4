/*
 * Provides a generic activity base that injects dependencies into a ZeroPayPopupActivity through a
 * Hilt activity component. The constructor registers inject as a context-available callback, so
 * injection happens inside the framework's creation step. inject takes the component from a lazily
 * built ActivityComponentManager and hands it the activity. onCreate then takes a
 * SavedStateHandleHolder from the same manager, and onDestroy notifies that holder. Calls on Hilt
 * objects go through code-keyed DispatchTable and ConstantTable lookups rather than direct method
 * calls.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation;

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

import unnamed.ZeroPayPopupInjector;
import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

public abstract class Hilt_ZeroPayPopupActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
	public Hilt_ZeroPayPopupActivity() {
		super();
		_initHiltInternal();
	}

	/**
	 * Built once by componentManager. It is volatile so that the unlocked first null check sees a
	 * manager published by another thread.
	 */
	public volatile ActivityComponentManager activityComponentManager;

	/**
	 * Guards the second null check in componentManager, so two threads cannot each build a
	 * manager.
	 */
	public final Object componentManagerLock = new Object();

	/**
	 * Read by inject as its once-only guard, and reassigned from a decoded comparison before the
	 * component is fetched.
	 */
	public boolean injected = false;

	/**
	 * Holds null unless onCreate ran and the application is a GeneratedComponentManager; onDestroy
	 * skips it while null.
	 */
	public SavedStateHandleHolder savedStateHandleHolder;

	/**
	 * Registering from the constructor means inject runs during super.onCreate, before
	 * initSavedStateHandleHolder needs the component manager.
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

	private void initSavedStateHandleHolder() {
		// Applies only when the application supplies Hilt components; otherwise the holder stays
		// null.
		try {
			if (getApplication() instanceof GeneratedComponentManager) {
				// The holder is fetched from the component manager by dispatch code. The argument
				// arrays in this method are sized and indexed from decoded constants.
				savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(componentManager(), DispatchTable.savedStateHandleHolderCode,
						new Object[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) > 1 ? 1 : 0]);
				// When the check dispatched under isInvalidCode returns true, the holder receives
				// the activity's default CreationExtras.
				if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.isInvalidCode,
						new Object[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) > 1 ? 1 : 0])) {
					SavedStateHandleHolder s = savedStateHandleHolder;
					CreationExtras creationExtras = getDefaultViewModelCreationExtras();
					Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(680562777, new byte[]{68}, 1269935449, -1688315173, -1757117330, false)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) <= 1 ? 0 : 1] = creationExtras;
					DispatchTable.dispatchByCode(s, DispatchTable.creationExtrasCode, args);
				}
			}
		} catch (Throwable throwable) {
			// Any failure, checked or unchecked, propagates unchanged through rethrow.
			throw rethrow(throwable);
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: after the first build, callers skip the lock entirely.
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
	 * Overridable factory; componentManager calls it at most once per activity instance.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		try {
			// inject casts this result to ZeroPayPopupInjector, so the component must implement
			// that interface.
			Object componentManager = DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentCode,
					new Object[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) <= 1 ? 0 : 1]);
			return componentManager;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		try {
			// Starts from the superclass factory, then passes the activity and that factory to a
			// static dispatch (null target) whose result is the factory actually returned.
			ViewModelProvider.Factory sharedInstance = super.getDefaultViewModelProviderFactory();
			ViewModelProvider.Factory s = sharedInstance;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{-36}, 1634436807, 505893862, -1978093979, false)) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) > 1 ? 1 : 0] = this;
			args[Integer.parseInt(StringDecoder.decodeString(680562777, new byte[]{68}, 1269935449, -1688315173, -1757117330, false)) <= 0 ? 0 : 1] = s;
			return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, DispatchTable.viewModelFactoryCode, args);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void inject() {
		try {
			// Skips injection when it has already run for this instance.
			if (!injected) {
				injected = Integer.parseInt(StringDecoder.decodeString(680562777, new byte[]{68}, 1269935449, -1688315173, -1757117330, false)) > 0;
				Object cont1 = generatedComponent();
				ZeroPayPopupInjector injector = (ZeroPayPopupInjector) cont1;
				Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(680562777, new byte[]{68}, 1269935449, -1688315173, -1757117330, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) <= 1 ? 0 : 1] = this;
				// A static ConstantTable call turns the activity into the ZeroPayPopupActivity
				// that the injector expects.
				Object cont2 = ConstantTable.invokeByCode(null, ConstantTable.injectCode, args);
				ZeroPayPopupActivity zeroPayPopupActivity = (ZeroPayPopupActivity) cont2;
				ZeroPayPopupActivity activity = zeroPayPopupActivity;
				injector.injectZeroPayPopup(activity);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Calling super first lets the context-available callback inject before the holder is set
		// up.
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			// Read into a local and null-checked, because the holder is absent when onCreate never
			// assigned it.
			SavedStateHandleHolder holder = savedStateHandleHolder;
			if (holder != null) {
				DispatchTable.dispatchByCode(holder, DispatchTable.onDestroyCode,
						new Object[Integer.parseInt(StringDecoder.decode(-1049173448, 432844640, new byte[]{16}, 649792661, false)) <= 1 ? 0 : 1]);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
