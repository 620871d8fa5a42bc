/*
 * Enumerates three pointer buttons, whose ordinal order runs left, middle, right.
 */
package unnamed;

public enum PointerButton {
    Left,
    Middle,
    Right
}
