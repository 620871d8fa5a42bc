/*
 * Wraps a Throwable together with a handled flag, which is kept as a volatile int. Its Unsafe
 * field offset is resolved once, in the static block.
 */
package unnamed;

public class ExceptionHolder {
  private volatile int _handled$volatile;
  
  public final Throwable cause;
  
  public static final long handledOffset;
  
  static {
    try {
      handledOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ExceptionHolder.class.getDeclaredField("_handled$volatile"));
    } catch (Throwable error) {
      throw rethrow(error);
    } 
  }

  /**
   * The unchecked generic cast lets any Throwable escape as if unchecked; the declared return type
   * allows callers to write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
  
  public ExceptionHolder(Throwable cause, boolean handled) {
    this.cause = cause;
    // Stored as 1 for handled and 0 otherwise.
    this._handled$volatile = handled ? 1 : 0;
  }
  
  @Override
  public final String toString() {
    return (new StringBuilder(getClass().getSimpleName())).append('[').append(this.cause).append(']').toString();
  }
}
