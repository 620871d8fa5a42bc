package unnamed;

/** One resolved typeface in a chain, before the previous one. */
public final class TypefaceLink {
    public final Object value;
    public final TypefaceLink next;

    public TypefaceLink(Object value, TypefaceLink next) {
        this.value = value;
        this.next = next;
    }
}
