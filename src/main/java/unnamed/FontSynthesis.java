/*
 * Wraps an int of font synthesis flags in one final field.
 */
package unnamed;

/** Font synthesis flags. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
