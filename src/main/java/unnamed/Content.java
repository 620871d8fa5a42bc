/*
 * Wraps a block in the runtime's composable lambda so the block gets its own restart scope. Calls
 * from this side go through ComposerImpl.real to hand the runtime its own composer. The Body
 * handed to the runtime converts back with ComposerImpl.of before calling the block. The invoke
 * overload used must match the block's function type, or the cast in Body throws.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda: the runtime's composable lambda (its own restart scope, recomposed when
 * its block is replaced) over a block that takes our composer.
 */
public final class Content implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, ComposableBlock, ComposableSlot, ContentSlot, Slot {
    public final ComposableLambda lambda;

    public Content(int key, boolean tracked, Object block) {
        // Key and tracked pass straight to the runtime; the block is wrapped in a Body.
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(block));
    }

    public void update(Object block) {
        ((ComposableLambdaImpl) lambda).update(new Body(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must arrive as a boxed Integer; the render overloads box their int before
        // calling in.
        return lambda.invoke(ComposerImpl.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, ComposerImpl.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, ComposerImpl.real(composer), (Integer) changed);
    }

    @Override
    public Object render(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }

    public Object render(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    /** Hands the block our composer in place of the runtime's. */
    static final class Body implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
        final Object block;

        /** The block's arity, which the runtime checks before calling: a scoped block takes one or two values more. */
        @Override
        public int getArity() {
            // Kotlin lambdas report their own arity; other blocks are judged by interface,
            // Function3 checked before Function4 and 2 as the fallback, so a (scope, composer,
            // changed) block reports 3.
            return block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase<?>) block).getArity()
                    : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : 2;
        }

        Body(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // ComposerImpl.of returns the shared wrapper and syncs its fields before the block
            // runs.
            return ((Function2) block).invoke(ComposerImpl.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, ComposerImpl.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, ComposerImpl.of(composer), changed);
        }

        @Override
        public boolean equals(Object o) {
            // Identity equality on the block matches the identity hash below, keeping equals and
            // hashCode consistent.
            return o instanceof Body && ((Body) o).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
