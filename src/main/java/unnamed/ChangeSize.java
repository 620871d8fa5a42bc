/*
 * Immutable value holding an alignment, a size function, an animation spec and a clip flag. equals
 * compares all four fields, alignment first and clip last, and toString lists them in that same
 * order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {

    public final Function1 size;

    public final Alignment alignment;
    public final ModifierFactory animationSpec;

    public final boolean clip;

    public ChangeSize(Alignment alignment, Function1 size, ModifierFactory animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        if (!Intrinsics.areEqual(this.alignment, changeSize.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, changeSize.size)) {
            return false;
        }
        return (Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec)) && this.clip == changeSize.clip;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((alignment*31 + size)*31 + animationSpec)*31 + clip, where
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with the three
        // object hashes all 1 and clip true: 31, 32, 992, 993, 30783, then 30783 + 1231 = 32014.
        return Boolean.hashCode(this.clip) + (this.animationSpec.hashCode() + (this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
