/*
 * Closed int range whose equality and hash treat all empty ranges as one value and ignore the
 * step.
 */
package unnamed;

public final class IntRange extends IntProgressionRange {
    /**
     * first 1 and last 0 make it empty, so it prints as "1..0".
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        // Any two empty ranges are equal whatever their bounds; otherwise first and last must
        // match, for example 2..5 equals 2..5 with any step.
        return (obj instanceof IntRange) && ((isEmpty() && ((IntRange) obj).isEmpty()) || (this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last));
    }

    @Override
    public final int hashCode() {
        // Empty ranges share -1 so the hash agrees with equals; 2..5 hashes to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
