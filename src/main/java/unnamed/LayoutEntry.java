package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Plain holder with no logic of its own. Every field is public and mutable.
 */
public final class LayoutEntry {
    public Object value;
    public Function2<Object, Object, Object> content;
    public qw owner;
    public boolean isDirty;
    public boolean isAttached;
    public lh1 parent;
    public ElementAdapter modifier;
    public boolean isLocked;
}
