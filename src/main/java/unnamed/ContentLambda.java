/*
 * Wraps a set of captured arguments as a two-argument composable function: when invoked with a
 * Composer and an Integer it forwards its kind, both Content values, the three blocks and the
 * insets, in that order, to Coroutine.runBlock and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final byte kind;
    public final Content first;
    public final Content second;
    public final Function2 firstBlock;
    public final Function2 secondBlock;
    public final SideInsets insets;
    public final Function2 thirdBlock;

    public ContentLambda(int i, Content first, Content second, Function2 firstBlock, Function2 secondBlock, SideInsets insets, Function2 thirdBlock, int flags) {
        this.kind = (byte) i;
        this.first = first;
        this.second = second;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.insets = insets;
        this.thirdBlock = thirdBlock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and touched only by getClass, so a null or
        // non-Integer value fails here before anything runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from updateChangedFlags(1) on every call, not from the incoming
        // Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Coroutine.runBlock(this.kind, this.first, this.second, this.firstBlock, this.secondBlock, this.insets, this.thirdBlock, composer, changed);
        return Unit.INSTANCE;
    }
}
