/*
 * Suspend lambda that tests a state value passed as its first argument, with variant choosing the
 * state type: 0 checks a ServiceState, and any other byte checks a SessionState. Each invoke
 * builds a fresh instance through create, stores the value in selector, and runs invokeSuspend at
 * once with Unit. The result is therefore a boxed Boolean computed without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LifecycleWatcher extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object selector;
    public final byte variant;

    /**
     * arity is passed through to the base lambda; create always uses 2, matching the value and
     * continuation arguments.
     */
    public LifecycleWatcher(int arity, Continuation completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ServiceState serviceState = (ServiceState) value;
                LifecycleWatcher serviceWatcher = (LifecycleWatcher) create((Continuation) completion, serviceState);
                return serviceWatcher.invokeSuspend(unit);
            default:
                SessionState sessionState = (SessionState) value;
                LifecycleWatcher sessionWatcher = (LifecycleWatcher) create((Continuation) completion, sessionState);
                return sessionWatcher.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.variant) {
            case 0:
                LifecycleWatcher serviceWatcher = new LifecycleWatcher(2, completion, (byte) 0);
                serviceWatcher.selector = value;
                return serviceWatcher;
            default:
                LifecycleWatcher sessionWatcher = new LifecycleWatcher(2, completion, (byte) 1);
                sessionWatcher.selector = value;
                return sessionWatcher;
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.variant;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when result holds a failure, so a failed resume never
                // reaches the state test.
                ResultKt.throwOnFailure(result);
                // Identity comparison, true only for the ShutDown constant.
                return (ServiceState) this.selector == ServiceState.ShutDown;
            default:
                ResultKt.throwOnFailure(result);
                return (SessionState) this.selector != SessionState.START;
        }
    }
}
