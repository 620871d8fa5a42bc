/*
 * Contract for objects that can be reset with one clear call.
 */
package unnamed;

public interface Clearable {
    public abstract void clear();
}
