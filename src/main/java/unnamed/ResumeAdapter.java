package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A kotlin continuation under the continuation names the Java suspend code casts to. */
public final class ResumeAdapter implements Continuation, ResumeHandle, ContinuationHandle, Completion {
    public final kotlin.coroutines.Continuation<Object> completion;

    private ResumeAdapter(kotlin.coroutines.Continuation<Object> completion) {
        this.completion = completion;
    }

    public static ResumeAdapter wrap(kotlin.coroutines.Continuation<?> completion) {
        return completion instanceof ResumeAdapter ? (ResumeAdapter) completion : new ResumeAdapter((kotlin.coroutines.Continuation<Object>) completion);
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
