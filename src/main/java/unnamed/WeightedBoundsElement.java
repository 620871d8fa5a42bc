/*
 * A modifier factory that holds a weight, a duration and an optional key. create resolves the key
 * through the scope's resolver and builds a SizedModifierNode from the three values. Equality and
 * hashing use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WeightedBoundsElement implements ModifierFactory {
    public final float duration;
    public final Object key;
    public final float weight;

    public WeightedBoundsElement(float f, float f2, Object obj) {
        this.weight = f;
        this.duration = f2;
        this.key = obj;
    }

    @Override // unnamed.ModifierFactory
    public final ModifierNode create(ResolverScope resolverScope) {
        ResourceHandle resolverState;
        Object obj = this.key;
        // A null key skips the resolver and gives the node a null handle.
        if (obj == null) {
            resolverState = null;
        } else {
            resolverState = (ResourceHandle) resolverScope.resolver.resolve(obj);
        }
        return new SizedModifierNode(this.weight, this.duration, resolverState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WeightedBoundsElement) {
            WeightedBoundsElement other = (WeightedBoundsElement) obj;
            // The floats are compared with ==, so 0.0 equals -0.0, and NaN never matches.
            if (other.weight == this.weight && other.duration == this.duration && Intrinsics.areEqual(other.key, this.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // The key hash (0 for null) is multiplied by 31 and mixed with the weight by hashFloat,
        // then the duration hash is added.
        return Float.hashCode(this.duration) + ComposeHelpers.hashFloat(this.weight, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }

    public WeightedBoundsElement(Object obj) {
        // Defaults are a weight of 1.0 and a duration of 1500.0.
        this(1.0f, 1500.0f, obj);
    }
}
