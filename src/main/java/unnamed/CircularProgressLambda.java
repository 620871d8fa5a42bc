/*
 * Captures every argument of one CircularProgressIndicator.render call so the call can be replayed
 * later with whatever composer is supplied. The second argument of invoke is ignored, and the call
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {
    public final float alpha;
    public final long delayMillis;
    public final long durationMillis;
    public final ModifierChain modifier;
    public final boolean reverse;
    public final float radius;
    public final int styleFlags;
    public final int extraFlags;

    public CircularProgressLambda(ModifierChain modifier, long j, float f, long j2, int i, float f2, int i2, int i3) {
        this.modifier = modifier;
        this.durationMillis = j;
        this.radius = f;
        this.delayMillis = j2;
        // The int flag is stored as a boolean and turned back into 1 or 0 in invoke, so any
        // non-zero value replays as 1.
        this.reverse = i != 0;
        this.alpha = f2;
        this.styleFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Bit 0 is set on the stored style flags before they go through updateChangedFlags; the
        // extra flags are passed through unchanged.
        CircularProgressIndicator.render(this.modifier, this.durationMillis, this.radius, this.delayMillis, this.reverse ? 1 : 0, this.alpha, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.styleFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
