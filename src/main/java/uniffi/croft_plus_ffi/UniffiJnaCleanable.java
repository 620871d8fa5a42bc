/*
 * Adapts a JNA cleanable to the library's own UniffiCleaner.Cleanable interface by forwarding
 * clean() to the wrapped handle.
 */
package uniffi.croft_plus_ffi;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {
  private final Cleaner.Cleanable cleanable;

  public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
    this.cleanable = cleanable;
  }

  @Override
  public void clean() {
    cleanable.clean();
  }
}
