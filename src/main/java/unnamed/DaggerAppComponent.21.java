/*
 * Wires the activity-level part of a dependency-injection graph. ActivityComponentImpl keeps
 * references to the singleton, activity-retained and view-model components it was built under and
 * hands them, plus itself, to child builders and providers. SwitchingProvider lets one class serve
 * many bindings by choosing a factory call from an integer id fixed when it is constructed. Each
 * get() reads holder fields of the activity component at call time and fetches the session and
 * auth client from their providers. Those fields must therefore be assigned before any get() runs.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  public static final class ActivityComponentImpl extends HealthDashboardActivity_GeneratedInjector.FragmentSubcomponent {

    /**
     * The outermost component; SwitchingProvider reads the application context module, health data
     * store and dependency provider through this reference.
     */
    public final SingletonCImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl;

    /**
     * Self-reference, so this component can be passed to child builders and providers in the same
     * argument slot as the parent components.
     */
    public final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Private, so instances are created only from code inside DaggerAppComponent, which supplies
     * the three enclosing components.
     */
    private ActivityComponentImpl(SingletonCImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.viewModelComponentImpl = viewModelComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call, carrying the whole chain from singleton down to this
      // activity so child components can reach any ancestor.
      return new ViewWithFragmentComponentBuilderImpl(applicationComponent, activityRetainedComponentImpl, viewModelComponentImpl, activityComponentImpl);
    }

    // Creates the binding selected by id on each call to get().
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final ActivityComponentImpl activityComponentImpl;

      /**
       * Chooses the branch in get(); only 0 to 19 are handled, and any other value fails when
       * get() is called rather than at construction.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, ActivityComponentImpl activityComponentImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked because of erasure, so a provider whose id does not match its T
       * fails with ClassCastException where the caller uses the value, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // sessionProvider.get() and authClient.get() are called again on every get(), so each
        // result is built from whatever those providers return at that moment.
        switch (id) {
          case 0:
          // Uses viewModelHolder, where ids 2 to 18 use dialogHolder.
          return (T) RepositoryFactory_SleepRepositoryFactory.provide(activityComponentImpl.viewModelHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 1:
          // The only branch that takes no session or auth client, only the saved-state holder and
          // input.
          return (T) FragmentProvidesFactory.provideInstance(activityComponentImpl.savedStateHolder, activityComponentImpl.savedStateInput);

          case 2:
          // Ids 2 to 16 share this shape, dialog holder, session and auth client, and differ only
          // in the static factory called.
          return (T) DialogModuleFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 3:
          return (T) PresenterFactory2_WorkoutRepositoryFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 4:
          return (T) SessionModuleFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 5:
          return (T) InstanceModuleFactory.provideInstance(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 6:
          return (T) ScopedRepositoryFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 7:
          return (T) ModuleInstanceFactory.provideModuleInstance(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 8:
          return (T) InstanceProvidingFactory.provideInstance(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 9:
          return (T) AuthModuleFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 10:
          return (T) ServiceProvidingFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 11:
          return (T) ResultModuleFactory.provideResult(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 12:
          // Adds the application context, taken from the singleton component's context module,
          // ahead of the session and auth client.
          return (T) ContextModuleFactory.provide(activityComponentImpl.dialogHolder, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 13:
          return (T) ComposedResultFactory.provideResult(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 14:
          return (T) HolderModuleFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 15:
          return (T) ClientModuleFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 16:
          return (T) TripleFactory.provideResult(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          case 17:
          // Passes the health data store provider itself, unresolved, alongside a value already
          // fetched from the singleton component's data store provider.
          return (T) HealthRepositoryFactory.provide(activityComponentImpl.dialogHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get(), viewModelComponentImpl.healthDataStoreProvider, singletonCImpl.healthDataStore.get());

          case 18:
          // Constructs the object directly instead of calling a static factory, wrapping the
          // singleton dependency provider's current value.
          return (T) new ProvidedService(singletonCImpl.dependencyProvider.get());

          case 19:
          // Like ids 2 to 16, but takes factoryHolder in place of the dialog holder.
          return (T) FactoryHolderModuleFactory.provide(activityComponentImpl.factoryHolder, activityComponentImpl.sessionProvider.get(), viewModelComponentImpl.authClient.get());

          // Reports the offending id in the error, which points to a provider created with an id
          // that has no matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
