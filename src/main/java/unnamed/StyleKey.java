/*
 * Value key for a style that also gets a creation-order id from a lock-guarded static counter.
 * equals and hashCode use the same fields and leave out id, so equal-valued keys made at different
 * times match each other.
 */
package unnamed;

import java.util.Objects;

public final class StyleKey {
    public static final LockHolder COUNTER_LOCK = new LockHolder((byte) 11);
    /**
     * Incremented once per construction; it is read and bumped inside the lock so two threads
     * never get the same id.
     */
    public static int instanceCount;
    public final boolean enabled;
    public final StyleGroup weight;
    public final float top;
    public final float bottom;
    public final int count;
    public final String name;
    public final float width;
    public final long duration;
    public final float height;
    public final int id;

    public StyleKey(String str, float f, float f2, float f3, float f4, StyleGroup group, long j, int i, boolean z) {
        int i2;
        synchronized (COUNTER_LOCK) {
            i2 = instanceCount;
            instanceCount = i2 + 1;
        }
        this.name = str;
        this.width = f;
        this.height = f2;
        this.top = f3;
        this.bottom = f4;
        this.weight = group;
        this.duration = j;
        this.count = i;
        this.enabled = z;
        // The id is set only here and is never used by equals or hashCode.
        this.id = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StyleKey) {
                StyleKey other = (StyleKey) obj;
                // width and height are compared through Dimensions.equal, top and bottom with
                // plain float ==, and duration through ColorCompare.equal.
                if (Objects.equals(this.name, other.name) && Dimensions.equal(this.width, other.width) && Dimensions.equal(this.height, other.height) && this.top == other.top && this.bottom == other.bottom && this.weight.equals(other.weight)) {
                    int marker = ColorDefaults.marker;
                    if (ColorCompare.equal(this.duration, other.duration) && this.count == other.count && this.enabled == other.enabled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31 in the same order that equals checks
        // them; enabled is added last with no further multiply.
        int hash = this.name.hashCode() * 31;
        hash = HashUtil.hashFloat(this.width, hash, 31);
        hash = HashUtil.hashFloat(this.height, hash, 31);
        hash = HashUtil.hashFloat(this.top, hash, 31);
        hash = HashUtil.hashFloat(this.bottom, hash, 31);
        hash = (this.weight.hashCode() + hash) * 31;
        int marker = ColorDefaults.marker;
        hash = HashUtil.hashLong(this.duration, hash, 31);
        hash = HashUtil.hashInt(this.count, hash, 31);
        return Boolean.hashCode(this.enabled) + hash;
    }
}
