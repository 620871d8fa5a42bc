/*
 * Wraps a native outbox object, reached through a long handle, behind PlusOutboxInterface. Each
 * public method reserves a call slot on callCounter, clones the stored handle, lowers its
 * arguments through the FfiConverter singletons, calls the matching UniffiLib function, checks the
 * returned status and lifts the result. callCounter and wasDestroyed together decide when the
 * native object is freed: destroy drops the object's own reference, and whichever of destroy or
 * the last in-flight call brings the counter to zero runs the registered clean action. Calls made
 * after that point report through ErrorReporter and return null, false or nothing instead of
 * reaching native code.
 */
package uniffi.croft_plus_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;

public class PlusOutbox implements Disposable, AutoCloseable, PlusOutboxInterface {
  /**
   * Flipped once, from false to true, by destroy. This keeps repeated destroy or close calls from
   * releasing the owner's count more than once. getUniffiIsDestroyed exposes it.
   */
  private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
  /**
   * Starts at 1, which is the reference held by the object itself, and each running call adds one.
   * For example, the counter goes from 1 to 2 when a call starts, destroy during that call takes
   * it to 1, and the call's finally block takes it to 0, which frees the native object only after
   * the call has finished.
   */
  private final AtomicLong callCounter = new AtomicLong(1);

  /**
   * The native handle, or 0 for objects built with NoHandle. It is never passed to method calls
   * directly; it is only cloned or handed to the clean action.
   */
  private final long handle;

  /**
   * Null for NoHandle objects, so every release path checks for null before calling clean.
   */
  private final UniffiCleaner.Cleanable cleanable;

  /**
   * The clean action captures only the long handle, so it keeps no reference back to this object.
   */
  public PlusOutbox(UniffiWithHandle withHandleTag, long handle) {
    this.handle = handle;
    this.cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(
        this,
        new UniffiCleanAction(handle)
    );
  }

  /**
   * Has no native object: any method that reaches uniffiCloneHandle throws InternalException, and
   * release never frees anything.
   */
  public PlusOutbox(NoHandle noHandle) {
    this.handle = 0;
    this.cleanable = null;
  }

  @SuppressWarnings("unchecked")
  public final <R> R callWithHandle$plus(Function1 callback) {
    // Compare-and-set retry loop: it rereads the counter until it can bump it from the value it
    // actually saw, so concurrent callers and destroy cannot lose an update.
    while (true) {
      long c = this.callCounter.get();
      // Zero means the owner reference is gone and the free may already have run, so the handle
      // must not be used.
      if (c == 0L) {
        ErrorReporter.report(getClass().getSimpleName() + " object has already been destroyed");
        return null;
      }
      // Refuses to increment past Long.MAX_VALUE, so the counter cannot wrap to a negative value.
      if (c == Long.MAX_VALUE) {
        ErrorReporter.report(getClass().getSimpleName() + " call counter would overflow");
        return null;
      }
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    try {
      return (R) callback.invoke(this.uniffiCloneHandle());
    } finally {
      // Releases the slot even when the callback or the clone throws. Reaching zero here means
      // destroy already ran while this call was in flight, so this call performs the deferred
      // free.
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
  }

  /**
   * Frees the native object for a given handle. It holds only the raw long, so it can run
   * independently of the wrapper.
   */
  public static final class UniffiCleanAction implements Runnable {
    private final long rustHandle;

    public UniffiCleanAction(long rustHandle) {
      this.rustHandle = rustHandle;
    }

    @Override
    public void run() {
      // Handle 0 comes from NoHandle objects and has nothing to free.
      if (rustHandle == 0L) {
        return;
      }

      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_plusoutbox(rustHandle, uniffiStatus);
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
    // Only the first caller gets past the compare-and-set and gives up the initial count of 1. The
    // free runs here only if no call is in flight at that moment.
    if (this.wasDestroyed.compareAndSet(false, true)) {
      long c = this.callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
  }

  /**
   * Asks native code for a second handle to the same object. Methods pass the clone and leave the
   * stored handle untouched, so the stored handle stays owned by the clean action.
   */
  public final long uniffiCloneHandle() {
    if (handle == 0L) {
      throw new InternalException("uniffiCloneHandle() called on NoHandle object");
    }
    UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
    UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
    long clonedHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_plusoutbox(this.handle, uniffiStatus);
    Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    return clonedHandle;
  }

  @Override
  public String enqueue(String recipient, String kind, String payload, String requestId) {
    FfiConverterString converter = FfiConverterString.INSTANCE;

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
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    RustBuffer.ByValue val;
    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      // enqueue, cancel and resendStandard check the status with PlusException.ErrorHandler, while
      // the other methods use the null handler.
      PlusException.ErrorHandler uniffiHandler = PlusException.ErrorHandler;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      val = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_enqueue(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(recipient), (FfiConverterString.INSTANCE).lower(kind), (FfiConverterString.INSTANCE).lower(payload), (FfiConverterString.INSTANCE).lower(requestId), uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
    // Lifting happens after the slot is released, because converting the returned buffer does not
    // use the handle.
    return converter.lift(val);
  }


  @Override
  public List<OutboxItem> pending() {
    FfiConverterSequenceTypeOutboxItem converter = FfiConverterSequenceTypeOutboxItem.INSTANCE;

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
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    RustBuffer.ByValue val;
    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      val = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_pending(uniffiCloneHandle, uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
    return converter.lift(val);
  }


  @Override
  public void cancel(String messageId) {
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
      PlusException.ErrorHandler uniffiHandler = PlusException.ErrorHandler;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_cancel(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(messageId), uniffiStatus);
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
  public void resendStandard(String messageId) {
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
      PlusException.ErrorHandler uniffiHandler = PlusException.ErrorHandler;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_resend_standard(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(messageId), uniffiStatus);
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
  public boolean sendEphemeral(String recipient, String payload) {
    FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;

    while (true) {
      long c = this.callCounter.get();
      if (c == 0L) {
        ErrorReporter.report(getClass().getSimpleName() + " object has already been destroyed");
        return false;
      }
      if (c == Long.MAX_VALUE) {
        ErrorReporter.report(getClass().getSimpleName() + " call counter would overflow");
        return false;
      }
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    // Native code returns the boolean as a byte, which FfiConverterBoolean turns back into a
    // boolean after the call.
    byte val;
    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      val = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_send_ephemeral(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(recipient), (FfiConverterString.INSTANCE).lower(payload), uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
    return converter.lift(val);
  }


  @Override
  public OutboxItem state(String messageId) {
    FfiConverterOptionalTypeOutboxItem converter = FfiConverterOptionalTypeOutboxItem.INSTANCE;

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
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    RustBuffer.ByValue val;
    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      val = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_state(uniffiCloneHandle, (FfiConverterString.INSTANCE).lower(messageId), uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
    return converter.lift(val);
  }


  @Override
  public List<OutboxEvent> tick(long nowMs) {
    FfiConverterSequenceTypeOutboxEvent converter = FfiConverterSequenceTypeOutboxEvent.INSTANCE;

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
      if (this.callCounter.compareAndSet(c, c + 1L)) {
        break;
      }
    }

    RustBuffer.ByValue val;
    try {
      long uniffiCloneHandle = this.uniffiCloneHandle();
      UniffiNullRustCallStatusErrorHandler uniffiHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus uniffiStatus = new UniffiRustCallStatus();
      val = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusoutbox_tick(uniffiCloneHandle, (FfiConverterLong.INSTANCE).lower(nowMs), uniffiStatus);
      Croft_plus_ffiKt.uniffiCheckCallStatus(uniffiHandler, uniffiStatus);
    } finally {
      long c = callCounter.decrementAndGet();
      if (c == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) cleanable.clean();
      }
    }
    return converter.lift(val);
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
   * Holds no state; the ConstructorMarker overload only forwards to the private constructor.
   */
  public static final class Companion {
    public Companion(ConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

}
