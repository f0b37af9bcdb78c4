/*
 * Provides the Hilt base for the selfie-capture-complete fragment, in the same shape as its keypad
 * sibling. A lazily created FragmentComponentManager supplies the component, a dispatcher-built
 * wrapper replaces the host context, and inject hands the concrete SelfieCaptureCompleteFragment
 * to its injector. Attach order is superclass first, then the wrapper, then injection, and only
 * the Activity overload adds a dispatcher check before those steps. Inflater and ViewModel factory
 * overrides feed superclass results plus this fragment to the dispatcher. Every failure in these
 * paths is rethrown unchanged.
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
import unnamed.SelfieCaptureCompleteFragmentInjector;

// Library calls go through ConstantTable's indexed dispatcher; array sizes and slots come from decoded strings.
public abstract class Hilt_SelfieCaptureCompleteFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The cached context wrapper, created by initializeComponentContext. It is null until a host
   * context is present and that method has run.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager once
   * another thread has stored it.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Set from the dispatcher right after the wrapper call. It lets getContext return the cached
   * wrapper even when the superclass context is null.
   */
  public boolean contextReady;

  /**
   * Serializes only manager creation; no other member synchronizes on it.
   */
  public final Object componentManagerLock = new Object();

  /**
   * inject skips all work once this holds true, so repeated attaches do not inject twice.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second null test under the lock stops a thread that waited on the lock from
        // replacing a manager another thread just stored.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Invoked at most once per instance through componentManager; subclasses can override it to
   * supply the manager that generatedComponent uses.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    try {
      // Only the first call with no stored wrapper does any work; later calls from getContext,
      // both onAttach overloads and inject paths return at once.
      if (componentContext == null) {
        Context context = super.getContext();
        int index = ConstantTable.CREATE_CONTEXT_WRAPPER;
        // decodeLiteral, decodeEntry and decodeString each recur with identical arguments
        // throughout this class, so one change to those arguments alters sizes and slots in many
        // methods.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{4}, 1598506479, 478185788,
            -1290687267, -278330705, false)) > 1 ? 2 : 1];
        // For example, when decodeEntry parses to 2, context goes to slot 1; when it parses to 1
        // or less, context goes to slot 0.
        args[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
            false)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557, false)) > 0 ? 1
            : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, index, args);
        // The flag is computed after the wrapper is stored, so getContext's early-return test can
        // only pass on it after the wrapper call has run.
        Context currentContext = super.getContext();
        int flagIndex = ConstantTable.READ_CONTEXT_FLAG;
        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681,
            -1717115557, false)) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
            false)) <= 1 ? 0 : 1] = currentContext;
        contextReady = (Boolean) ConstantTable.invoke(null, flagIndex, flagArgs);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // With no superclass context and no flag, nothing has attached yet, so this returns null
    // rather than building a wrapper without a host.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    // When a host context exists, the wrapper is built lazily here, so the first getContext after
    // attach may pay for the dispatcher calls.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Captured before this attach runs initializeComponentContext, so on a first attach it is
      // null and the FIND_ACTIVITY lookup is skipped.
      ContextWrapper wrapper = componentContext;
      boolean sameActivity;
      if (wrapper != null) {
        int findIndex = ConstantTable.FIND_ACTIVITY;
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681,
            -1717115557, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
            false)) > 1 ? 1 : 0] = wrapper;
        // An identity comparison between the dispatcher result and the activity selects which
        // parsed comparison feeds sameActivity.
        if ((Context) ConstantTable.invoke(null, findIndex, findArgs) != activity) {
          sameActivity = Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21},
              1463287435, false)) > 1;
        } else {
          sameActivity = Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557,
              false)) > 0;
        }
      } else {
        sameActivity = Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557,
            false)) > 0;
      }
      String message = StringDecoder.decodeMessage(-1846864875, 184268706, 335250736,
          new byte[]{}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401,
          new byte[]{-21}, 1463287435, false)) > 1 ? 1 : 0];
      // The CHECK_STATE call receives sameActivity, message and messageArgs in slots chosen by
      // parsed values, and its return value is ignored.
      int checkIndex = ConstantTable.CHECK_STATE;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{109}, -1521118641, 1903044461,
          -1112648850, 1866953661, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
          false)) > 1 ? 1 : 0] = sameActivity;
      checkArgs[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557, false)) > 0
          ? 1 : 0] = message;
      // For example, if decodeLiteral parses to 3 or less, messageArgs takes slot 2; above 3, it
      // takes slot 3.
      checkArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{4}, 1598506479, 478185788, -1290687267, -278330705,
          false)) <= 3 ? 2 : 3] = messageArgs;
      // Because this runs before initializeComponentContext and inject, an exception here leaves
      // this attach without a wrapper or injection.
      ConstantTable.invoke(null, checkIndex, checkArgs);
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach must come first because initializeComponentContext reads
    // super.getContext to build the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The returned inflater comes from calling CLONE_IN_CONTEXT on this superclass inflater with
      // the wrapper built from it and this fragment.
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapIndex = ConstantTable.CREATE_INFLATER_CONTEXT;
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{4}, 1598506479, 478185788,
          -1290687267, -278330705, false)) <= 3 ? 2 : 3];
      wrapArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
          false)) > 1 ? 1 : 0] = localInflater;
      wrapArgs[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557, false)) > 0
          ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, wrapIndex, wrapArgs);
      int cloneIndex = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681,
          -1717115557, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
          false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invoke(localInflater, cloneIndex, cloneArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final Object generatedComponent() {
    try {
      // componentManager creates the manager on demand here if no earlier call did. The argument
      // array length depends on whether decodeEntry parses above 1.
      Object component = ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21},
              1463287435, false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // This assignment precedes the injector call, so an injection that throws after the flag
        // became true is not retried on later attaches.
        injected = Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557, false))
            > 0;
        // Throws ClassCastException if the component is not a
        // SelfieCaptureCompleteFragmentInjector.
        SelfieCaptureCompleteFragmentInjector injector = ((SelfieCaptureCompleteFragmentInjector) generatedComponent());
        int castIndex = ConstantTable.UNCHECKED_CAST;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681,
            -1717115557, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
            false)) <= 1 ? 0 : 1] = this;
        // The next cast requires the dispatcher to return a SelfieCaptureCompleteFragment for this
        // instance.
        Object target = ConstantTable.invoke(null, castIndex, castArgs);
        injector.injectSelfieCaptureCompleteFragment((SelfieCaptureCompleteFragment) target);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass default factory is passed with this fragment to the dispatcher, and what
      // the dispatcher returns is the factory callers receive.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryIndex = ConstantTable.FRAGMENT_VIEW_MODEL_FACTORY;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{4}, 1598506479, 478185788,
          -1290687267, -278330705, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeEntry(2067944512, -775470094, 1104992401, new byte[]{-21}, 1463287435,
          false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeString(-820247420, new byte[]{-28}, 640592681, -1717115557, false))
          <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryIndex, factoryArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the same throwable object escapes, checked or not. The
    // declared RuntimeException return type lets call sites use throw sneakyThrow(...) so the
    // compiler accepts the paths as ending.
    throw (T) thrown;
  }
}
