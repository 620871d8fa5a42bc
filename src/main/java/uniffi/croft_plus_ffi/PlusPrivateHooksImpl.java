/*
 * Implements PlusPrivateHooks by forwarding each callback to a native object through a long
 * handle, with the same lifetime scheme as PlusOutbox. callCounter starts at 1 for the object's
 * own reference and goes up by one for each running call. destroy drops that reference once,
 * guarded by wasDestroyed, and the clean action frees the native object when the counter reaches
 * zero, which may be at the end of the last in-flight call. Each forwarded call clones the handle,
 * lowers its strings and long, and checks the status with the null error handler.
 */
package uniffi.croft_plus_ffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;

public class PlusPrivateHooksImpl implements Disposable, AutoCloseable, PlusPrivateHooks {
  private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
  /**
   * Reaching zero is the only trigger for the native free. For example, the counter goes from 1 to
   * 2 as linkState starts, a concurrent destroy takes it to 1, and linkState's finally block takes
   * it to 0 and frees the object.
   */
  private final AtomicLong callCounter = new AtomicLong(1);

  /**
   * The handle is 0 for NoHandle objects, which then throw InternalException from
   * uniffiCloneHandle.
   */
  private final long handle;

  private final UniffiCleaner.Cleanable cleanable;

  /**
   * Registers a clean action that captures just the long handle and not this wrapper.
   */
  public PlusPrivateHooksImpl(UniffiWithHandle withHandleTag, long handle) {
    this.handle = handle;
    this.cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(
        this,
        new UniffiCleanAction(handle)
    );
  }

  public PlusPrivateHooksImpl(NoHandle noHandle) {
    this.handle = 0;
    this.cleanable = null;
  }

  @SuppressWarnings("unchecked")
  public final <R> R callWithHandle$plus(Function1 callback) {
    while (true) {
      long c = this.callCounter.get();
      if (c == 0L) {
        ErrorReporter.report(getClass().getSimpleName() + " object has already been destroyed");
        return null;
      }
      if (c == Long.MAX_VALUE) {
        ErrorReporter.report(getClass().getSimpleName() + " call counter would overflow");
        return null;
      }
      // Retries until the increment applies to the value that was read, so it never races with
      // destroy's decrement.
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    try {
      return (R) callback.invoke(this.uniffiCloneHandle());
    } finally {
      // Runs even if the callback throws. A zero here means destroy came first, so this call frees
      // the native object.
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
  }

  public static final class UniffiCleanAction implements Runnable {
    private final long rustHandle;

    public UniffiCleanAction(long rustHandle) {
      this.rustHandle = rustHandle;
    }

    @Override
    public void run() {
      // NoHandle objects register no action, but a zero handle is also skipped here.
      if (rustHandle == 0L) {
        return;
      }

      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_plusprivatehooks(rustHandle, uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    }
  }

  public final boolean getUniffiIsDestroyed() {
    return this.wasDestroyed.get();
  }

  @Override
  public synchronized void close() {
    this.destroy();
  }

  @Override
  public void destroy() {
    // compareAndSet makes repeated destroy or close calls release the initial count only once.
    if (this.wasDestroyed.compareAndSet(false, true)) {
      long c = this.callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
  }

  /**
   * Clones on every call, so forwarded methods never hand the stored handle to native code.
   */
  public final long uniffiCloneHandle() {
    if (handle == 0L) {
      throw new InternalException("uniffiCloneHandle() called on NoHandle object");
    }
    UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
    UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
    long clonedHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_plusprivatehooks(this.handle, uniffiStatus);
    Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    return clonedHandle;
  }

  @Override
  public void incomingPrivate(String sender, String recipient, String kind, String payload, String messageId, long timestamp) {
    while (true) {
      long c = this.callCounter.get();
      if (c == 0L) {
        ErrorReporter.report(getClass().getSimpleName() + " object has already been destroyed");
        return;
      }
      if (c == Long.MAX_VALUE) {
        ErrorReporter.report(getClass().getSimpleName() + " call counter would overflow");
        return;
      }
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusprivatehooks_incoming_private(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(sender), (FfiConverterString.INSTANCE).lower(recipient), (FfiConverterString.INSTANCE).lower(kind), (FfiConverterString.INSTANCE).lower(payload), (FfiConverterString.INSTANCE).lower(messageId), (FfiConverterLong.INSTANCE).lower(timestamp), uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
  }


  @Override
  public void linkState(String peer, String state, String detail) {
    while (true) {
      long c = this.callCounter.get();
      if (c == 0L) {
        ErrorReporter.report(getClass().getSimpleName() + " object has already been destroyed");
        return;
      }
      if (c == Long.MAX_VALUE) {
        ErrorReporter.report(getClass().getSimpleName() + " call counter would overflow");
        return;
      }
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusprivatehooks_link_state(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(peer), (FfiConverterString.INSTANCE).lower(state), (FfiConverterString.INSTANCE).lower(detail), uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
  }


  /**
   * Null for NoHandle objects.
   */
  public final UniffiCleaner.Cleanable getCleanable() {
    return cleanable;
  }

  public final long getHandle() {
    return handle;
  }

  public static final Companion Companion = new Companion(null);

  public static final int $stable = 8;


  /**
   * Holds no state; the ConstructorMarker overload only delegates to the private constructor.
   */
  public static final class Companion {
    public Companion(ConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

}
