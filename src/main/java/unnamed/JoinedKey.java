/*
 * Pairs an Integer with any object and gives the pair value equality over both parts. The hash
 * uses an enum's ordinal instead of its identity-based hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {

    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        // left must be non-null, because equals and hashCode call it directly. right may be null:
        // it is compared with areEqual and hashed as 0.
        return this == other || (other instanceof JoinedKey && left.equals(((JoinedKey) other).left) && Intrinsics.areEqual(right, ((JoinedKey) other).right));
    }
    @Override
    public final int hashCode() {
        return (left.hashCode() * 31) + (right instanceof Enum ? ((Enum<?>) right).ordinal() : right != null ? right.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ')';
    }
}
