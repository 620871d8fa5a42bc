/*
 * Text color style holding a packed long color. The constructor rejects ColorUtils.DEFAULT through
 * Checks.fail, equality compares the longs with ColorEquality, and alpha and the printed hex come
 * from ColorOps.
 */
package unnamed;

public final class ColorStyle implements TextStyleValue {
    public final long value;

    public ColorStyle(long value2) {
        boolean z;
        value = value2;
        // Any value other than ColorUtils.DEFAULT is accepted; DEFAULT triggers Checks.fail with a
        // message pointing to the unspecified style.
        if (value2 != ColorUtils.DEFAULT) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            Checks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long getValue() {
        return value;
    }

    @Override
    public final Source getSource() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return ColorOps.alpha(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        long otherValue = ((ColorStyle) other).value;
        return ColorEquality.equal(value, otherValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return HashUtil.concat("ColorStyle(value=", ColorOps.hex(value), ")");
    }
}
