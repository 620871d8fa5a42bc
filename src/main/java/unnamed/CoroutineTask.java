/*
 * One suspend-lambda class carries four different coroutine bodies, chosen by the kind byte. Kind
 * 0 launches a job through a SingleJobRunner, kind 1 binds a lifecycle scope, kind 2 collects
 * pairing codes for known peers, and any other kind calls a stored function with a Context. create
 * builds a fresh task of the same kind with the same argument, and invoke calls create and then
 * invokeSuspend, which dispatches on kind again. Kinds 0 and 1 take the coroutine scope as their
 * receiver, while kinds 2 and 3 keep the receiver captured at construction.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import uniffi.croft_plus_ffi.PlusCode;
import uniffi.croft_plus_ffi.PlusEngine;

public final class CoroutineTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * For kinds 0 and 1 this is the scope, set by create; for kinds 2 and 3 it is the value
     * captured by the constructor.
     */
    public Object receiver;
    public final byte kind;
    public final Object argument;

    public CoroutineTask(Object receiver, Object argument, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Used by create for kinds 0 and 1, whose receiver is filled in with the scope right after
     * construction.
     */
    public CoroutineTask(Object argument, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        byte kind = this.kind;
        Continuation continuation1 = (Continuation) continuation;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) value;

        switch (kind) {
            case 0:
                return ((CoroutineTask) create(continuation1, coroutineScope)).invokeSuspend(unit);
            case 1:
                CoroutineTask task = (CoroutineTask) create(continuation1, coroutineScope);
                task.invokeSuspend(unit);
                // Kind 1 discards the body's result and reports Unit.
                return unit;
            case 2:
                return ((CoroutineTask) create(continuation1, coroutineScope)).invokeSuspend(unit);
        }
        return ((CoroutineTask) create(continuation1, coroutineScope)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        Object arg = this.argument;
        switch (kind) {
            case 0: {
                CoroutineTask task = new CoroutineTask((SingleJobRunner) arg, continuation, (byte) 0);
                task.receiver = value;
                return task;
            }
            case 1: {
                CoroutineTask task = new CoroutineTask((LifecycleBoundScope) arg, continuation, (byte) 1);
                task.receiver = value;
                return task;
            }
            case 2:
                // Kind 2 and the default case carry the captured receiver forward, since their
                // bodies never read the scope.
                return new CoroutineTask((MutableValue) this.receiver, (PlusEngine) arg, continuation, (byte) 2);
        }
        return new CoroutineTask((Function1) this.receiver, (Context) arg, continuation, (byte) 3);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object arg = this.argument;
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows the exception when the coroutine was resumed with a
                // failure result.
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                SingleJobRunner runner = (SingleJobRunner) arg;
                // The previous job is taken out of the slot and handed to the new step, which
                // leaves the slot empty for the compare-and-set below.
                Job ref = (Job) runner.current.getAndSet(null);
                AtomicReference current = runner.current;
                boolean started = true;
                Job oncall = Launcher.launch(scope, null, new CoroutineStep(ref, runner, null, (byte) 1), 3);
                // 仅在没有其他任务抢先登记时才算启动成功
                while (!current.compareAndSet(null, oncall)) {
                    // compareAndSet fails only if another caller changed the slot in between. A
                    // non-null slot means this launch lost, and false is returned; a slot that
                    // went back to null is retried.
                    if (current.get() != null) {
                        started = false;
                        break;
                    }
                }

                return started;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) arg;
                ObservableLifecycle lifecycle = lifecycleScope.lifecycle;
                // A lifecycle at or past INITIALIZED gets the scope as an observer; otherwise the
                // scope's Job, if there is one, is cancelled.
                if (lifecycle.currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                    return Unit.INSTANCE;
                }

                Job job = scope.getCoroutineContext().get(Job.Key);
                if (job != null) {
                    job.cancel(null);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                ValueSource statusFlow = (MutableValue) this.receiver;
                CompositionLocalKey resultKey = PlusScreens.LOCAL_KEY;
                // Each peer in the current list is asked for its code, and each entry pairs the
                // peerId with an inner pair of code and seconds left. The collected pairs are
                // handed to MapBuilders.toMap.
                Iterable devices = (List) statusFlow.getValue();
                PlusEngine engine = (PlusEngine) arg;
                ArrayList out = new ArrayList<>();
                for (PeerEntry device : (Iterable<PeerEntry>) devices) {
                    KeyInput pair = null;
                    try {
                        PlusCode code = engine.codeForPeer(device.peerId);
                        pair = new KeyInput(device.peerId, new KeyInput(code.getCode(), new Integer(code.getSecondsLeft_pVg5ArA())));
                    } catch (Throwable e) {
                        // 取不到配对码的设备直接跳过
                    }

                    if (pair != null) {
                        out.add(pair);
                    }
                }

                return MapBuilders.toMap(out);
            }
        }
        // Default kind: a failed result is rethrown, and otherwise the stored function is applied
        // to the Context argument.
        ResultKt.throwOnFailure(result);
        return ((Function1) this.receiver).invoke((Context) arg);
    }
}
