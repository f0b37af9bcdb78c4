/*
 * Stand-in for the androidx data-binding runtime (not served by a registry): the Kotlin-Flow side
 * of ViewDataBinding. A registered Flow is collected in the lifecycle owner's lifecycleScope while
 * the owner is started, and each new value marks its local field changed.
 */
package androidx.databinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class ViewDataBindingKtx {
    private static final ViewDataBinding.FieldListenerFactory CREATE_STATE_FLOW_LISTENER = StateFlowListener::new;

    private ViewDataBindingKtx() {
    }

    /** Observes observable as local field localFieldId; returns whether the registration changed. */
    public static boolean updateStateFlowRegistration(ViewDataBinding viewDataBinding, int localFieldId,
            Flow<Object> observable) {
        viewDataBinding.mInStateFlowRegisterObserver = true;
        try {
            return viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_LISTENER);
        } finally {
            viewDataBinding.mInStateFlowRegisterObserver = false;
        }
    }

    /** Collects the Flow while the owner is started; the owner's lifecycleScope ends it on destroy. */
    private static final class StateFlowListener extends ViewDataBinding.FieldListener {
        private LifecycleOwner mOwner;
        private Job mJob;

        StateFlowListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object target) {
            if (mOwner != null) {
                startCollection(mOwner, target);
            }
        }

        @Override
        void removeListener(Object target) {
            stopCollection();
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mOwner == owner) {
                return;
            }
            stopCollection();
            mOwner = owner;
            if (owner != null && mTarget != null) {
                startCollection(owner, mTarget);
            }
        }

        @SuppressWarnings("unchecked")
        private void startCollection(LifecycleOwner owner, Object target) {
            stopCollection();
            final Flow<Object> flow = (Flow<Object>) target;
            mJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED,
                            (startedScope, startedContinuation) -> flow.collect((value, emitContinuation) -> {
                                if (mTarget == flow) {
                                    onTargetChanged();
                                }
                                return Unit.INSTANCE;
                            }, startedContinuation),
                            continuation));
        }

        private void stopCollection() {
            if (mJob != null) {
                mJob.cancel(null);
                mJob = null;
            }
        }
    }
}
