/*
 * Wraps another NodeSource so that each node it creates is passed into a DelayedNode along with
 * delayMillis. Equality and hashCode use both the delegate and the delay, so two wrappers around
 * equal delegates with the same delay compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledInterceptor implements NodeSource {
    public final NodeSource delegate;
    public final long delayMillis;

    public ThrottledInterceptor(ModifierFactory modifierFactory, long j) {
        this.delegate = modifierFactory;
        this.delayMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ThrottledInterceptor)) {
            return false;
        }
        ThrottledInterceptor throttledInterceptor = (ThrottledInterceptor) obj;
        return throttledInterceptor.delayMillis == this.delayMillis && Intrinsics.areEqual(throttledInterceptor.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // For example, a delegate hash of 10 and a delay of 300 give 310 + 300 = 610.
        return (this.delegate.hashCode() * 31) + Long.hashCode(this.delayMillis);
    }

    @Override
    public final ModifierNode create(ResolverScope resolverScope) {
        ModifierNode interceptorNode = delegate.create(resolverScope);
        return new DelayedNode(interceptorNode, delayMillis);
    }
}
