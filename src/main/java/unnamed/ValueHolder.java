package unnamed;

/** A fresh holder given as a local's default. */
public final class ValueHolder {
}
