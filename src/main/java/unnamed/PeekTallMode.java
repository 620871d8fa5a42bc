/*
 * A two-valued mode, Peek or Tall, with ordinals 0 and 1.
 */
package unnamed;

public enum PeekTallMode {
    Peek,
    Tall;
}
