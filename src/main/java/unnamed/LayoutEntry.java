/*
 * Mutable slot record with a value, content, subcomposition, parent, modifier and three flags, and
 * no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutEntry {
    public Object value;
    public Function2<Object, Object, Object> content;
    public Subcomposition owner;
    public boolean isDirty;
    public boolean isAttached;
    public ParentEntryState parent;
    public ElementAdapter modifier;
    public boolean isLocked;
}
