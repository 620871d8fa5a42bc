/*
 * Provides two shared Continuation instances that stand for a coroutine that has already finished,
 * told apart by the kind byte set in the constructor. Kind 0 rejects any use: reading the context
 * or resuming throws IllegalStateException, and toString returns that same message. Any other kind
 * accepts use quietly, reporting an empty context and discarding whatever result is passed in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation THROWING;
    public static final CompletedContinuation RETURNING;
    public final byte kind;

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    static {
        // THROWING gets kind 0 and RETURNING kind 1; since every branch tests only for 0, any
        // nonzero byte passed to the public constructor behaves like RETURNING.
        CompletedContinuation completedContinuation = new CompletedContinuation((byte) 0);
        THROWING = completedContinuation;
        CompletedContinuation completedContinuation2 = new CompletedContinuation((byte) 1);
        RETURNING = completedContinuation2;
    }

    public CompletedContinuation(byte b) {
        this.kind = b;
    }

    private final void consume(Object obj) {
    }
}
