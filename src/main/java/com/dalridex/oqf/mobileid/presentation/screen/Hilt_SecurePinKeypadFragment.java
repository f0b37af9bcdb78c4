/*
 * Provides the Hilt base for a PIN keypad fragment. It lazily builds one FragmentComponentManager,
 * wraps the host context, and injects the concrete SecurePinKeypadFragment when the fragment
 * attaches. Both onAttach overloads call super first, then initializeComponentContext, then
 * inject, so the wrapper exists before the component is asked for its injector. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory each return objects that the
 * dispatcher builds from the superclass result and this fragment. Exceptions from dispatcher
 * calls, parsing and casts are rethrown unchanged through sneakyThrow.
 */
package com.dalridex.oqf.mobileid.presentation.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.StringDecoder;
import unnamed.SecurePinKeypadInjector;

// Library calls go through ConstantTable's indexed dispatcher; array sizes and slots come from decoded strings.
public abstract class Hilt_SecurePinKeypadFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and returned by getContext. It stays null until an
   * attach or context lookup runs while a host context exists.
   */
  public ContextWrapper componentContext;

  /**
   * The fast path reads this field without the lock, and volatile makes a manager published by one
   * thread visible, fully constructed, to other threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Assigned only from the dispatcher result, after the wrapper call. When it is true, getContext
   * skips its null early return even if the superclass context is gone.
   */
  public boolean contextReady;

  /**
   * Guards only the creation of cachedComponentManager; nothing else in the class synchronizes on
   * it.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked by inject so the injector is skipped on later calls once this flag has been set true.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads racing past the first check create only
        // one manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * An overridable factory that componentManager calls at most once per instance; whatever it
   * returns is what generatedComponent dispatches on.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    try {
      // This guard makes the step one-time: once a non-null wrapper is stored, later calls from
      // getContext and onAttach do nothing.
      if (componentContext == null) {
        Context context = super.getContext();
        int index = ConstantTable.CREATE_CONTEXT_WRAPPER;
        // The same decodeValue, decodeText and decodeString calls recur across the class to pick
        // array sizes and slots, so changing their arguments shifts several arrays at once.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(-291650546, 401121373, new byte[]{95},
            219182366, 749255438, false)) <= 3 ? 2 : 3];
        // For example, if decodeText parses to a value above 1, context lands in slot 1; otherwise
        // it lands in slot 0.
        args[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) > 1 ? 1
            : 0] = context;
        args[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050, false)) > 0 ? 1
            : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, index, args);
        // The superclass context is read again and the flag is computed only after the wrapper
        // call, so contextReady can become true only once that call has run.
        Context currentContext = super.getContext();
        int flagIndex = ConstantTable.READ_CONTEXT_FLAG;
        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677,
            -1280871050, false)) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) <= 1 ? 0
            : 1] = currentContext;
        contextReady = (Boolean) ConstantTable.invoke(null, flagIndex, flagArgs);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, the superclass context is null and contextReady is false, so callers get
    // null instead of triggering wrapper creation with no host.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // This is read before initializeComponentContext runs below, so on a first attach it is null
      // and the activity lookup is skipped.
      ContextWrapper wrapper = componentContext;
      // This is the slot messageArgs takes when the decodeValue comparison is not above 1.
      int fallbackIndex = 1;
      boolean sameActivity;
      if (wrapper != null) {
        int findIndex = ConstantTable.FIND_ACTIVITY;
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677,
            -1280871050, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) > 1
            ? 1 : 0] = wrapper;
        // A reference comparison decides which parsed comparison becomes sameActivity, which is
        // then handed to the CHECK_STATE call.
        if ((Context) ConstantTable.invoke(null, findIndex, findArgs) != activity) {
          sameActivity = Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658,
              false)) > 1;
        } else {
          sameActivity = Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050,
              false)) > 0;
        }
      } else {
        sameActivity = Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050,
            false)) > 0;
      }
      String message = StringDecoder.decodeMessage(-526957143, -1082432905, -1086032916,
          new byte[]{}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39},
          754197658, false)) > 1 ? 1 : 0];
      // sameActivity, message and messageArgs exist only to be passed together to this call, and
      // the call's result is discarded.
      int checkIndex = ConstantTable.CHECK_STATE;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-59}, -1886062452, -955188097,
          1910607474, false)) <= 4 ? 3 : 4];
      checkArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) > 1 ? 1
          : 0] = sameActivity;
      checkArgs[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050, false)) > 0
          ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeValue(-291650546, 401121373, new byte[]{95}, 219182366, 749255438,
          false)) > 1 ? 2 : fallbackIndex] = messageArgs;
      // This runs before initializeComponentContext and inject, so if it throws, this attach ends
      // with no wrapper and no injection.
      ConstantTable.invoke(null, checkIndex, checkArgs);
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Superclass attach comes first so that super.getContext is available when
    // initializeComponentContext builds the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater is both an argument to the wrapper call and the receiver of
      // CLONE_IN_CONTEXT, so the returned inflater derives from it.
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapIndex = ConstantTable.CREATE_INFLATER_CONTEXT;
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-291650546, 401121373, new byte[]{95},
          219182366, 749255438, false)) <= 3 ? 2 : 3];
      wrapArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) > 1 ? 1
          : 0] = localInflater;
      wrapArgs[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050, false)) > 0
          ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, wrapIndex, wrapArgs);
      int cloneIndex = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677,
          -1280871050, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) <= 1
          ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invoke(localInflater, cloneIndex, cloneArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Calling componentManager here creates the manager if nothing asked for it earlier. A
      // parsed value decides whether the argument array has zero or one slot.
      Object component = ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658,
              false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before the injector runs, so if it was set true and injection then
        // throws, later calls do not retry.
        injected = Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050,
            false)) > 0;
        // Throws ClassCastException if the generated component does not implement
        // SecurePinKeypadInjector.
        SecurePinKeypadInjector injector = ((SecurePinKeypadInjector) generatedComponent());
        int castIndex = ConstantTable.UNCHECKED_CAST;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677,
            -1280871050, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) <= 1
            ? 0 : 1] = this;
        // The following cast succeeds only when the dispatcher returns a SecurePinKeypadFragment
        // for this instance.
        Object target = ConstantTable.invoke(null, castIndex, castArgs);
        injector.injectSecurePinKeypadFragment((SecurePinKeypadFragment) target);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this fragment go to the dispatcher, and its result becomes the
      // factory every caller of this method receives.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryIndex = ConstantTable.FRAGMENT_VIEW_MODEL_FACTORY;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-291650546, 401121373, new byte[]{95},
          219182366, 749255438, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeText(925387372, -501460928, new byte[]{-39}, 754197658, false)) > 1
          ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeString(435845767, new byte[]{-94}, 628088677, -1280871050, false))
          <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryIndex, factoryArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to an erased T does nothing at runtime, so the original throwable propagates
    // whether checked or not. The RuntimeException return type lets callers write throw
    // sneakyThrow(...) and satisfy return checks.
    throw (T) thrown;
  }
}
