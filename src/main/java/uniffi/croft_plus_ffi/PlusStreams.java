/*
 * Wraps a native object reached through a long handle and exposes its operations as Java methods.
 * Each method lowers its arguments with FfiConverter singletons, calls the matching UniffiLib
 * function and lifts the returned value. Before the native call, every method raises callCounter
 * by compare-and-set and passes a handle cloned by uniffiCloneHandle; it lowers the counter again
 * in a finally block. Whichever decrement reaches zero, in a call or in destroy, calls clean() on
 * the cleanable registered with a UniffiCleanAction for the handle. destroy and close drop the
 * object's own count only once, guarded by wasDestroyed, so the handle outlives any call still in
 * flight. Instances built with NoHandle have handle 0 and no cleanable, so every native method
 * call on them fails inside uniffiCloneHandle.
 */
package uniffi.croft_plus_ffi;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.ErrorReporter;
import unnamed.ErrorUtil;
import kotlin.jvm.functions.Function1;

public class PlusStreams implements Disposable, AutoCloseable, PlusStreamsInterface {
   public static final PlusStreams.Companion Companion = new PlusStreams.Companion((ConstructorMarker)null);
   public static final int $stable = 8;
   /**
    * Flipped from false to true by the first destroy; later destroy or close calls see true and do
    * not subtract the object's own count a second time.
    */
   private final AtomicBoolean wasDestroyed;
   // Starts at 1 for the object itself; each in-flight call adds one, and the native handle is freed at 0.
   private final AtomicLong callCounter;
   /**
    * Native handle from the constructor function, or 0 for NoHandle instances; method calls pass a
    * clone obtained from this value, not the value itself.
    */
   private final long handle;
   /**
    * Registered against this object with a UniffiCleanAction for the handle; null only for
    * NoHandle instances, which is why every clean() call site checks for null first.
    */
   private final UniffiCleaner.Cleanable cleanable;

   /**
    * Takes an existing handle: the counter starts at 1 for the object itself, and a
    * UniffiCleanAction for the handle is registered with the library's cleaner right away.
    */
   public PlusStreams(UniffiWithHandle withHandle, long handle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$plus().register(this, new UniffiCleanAction(handle));
   }

   public PlusStreams(String dataDir) {
      // Creates the native object from dataDir and wraps the handle it returns.
      this(UniffiWithHandle.INSTANCE, newHandle(dataDir));
   }

   /**
    * Lowers dataDir, calls the native constructor function, and checks the status it filled in
    * with the null-error handler before the handle is returned for wrapping.
    */
   private static long newHandle(String dataDir) {
      UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long newHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_constructor_plusstreams_new(FfiConverterString.INSTANCE.lower(dataDir), status);
      Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
      return newHandle;
   }

   public final boolean getUniffiIsDestroyed() {
      return this.wasDestroyed.get();
   }

   public final long getHandle() {
      return this.handle;
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   /**
    * Builds an instance with no native object, with handle 0 and no cleanable; destroy then only
    * lowers the counter, and any native method call throws InternalException from
    * uniffiCloneHandle.
    */
   public PlusStreams(NoHandle noHandle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   @Override
   public List<Delivery> acksDue(String peer) {
      FfiConverterSequenceTypeDelivery converter = FfiConverterSequenceTypeDelivery.INSTANCE;
      // Retries until the counter is raised by compare-and-set; if another thread's call or
      // destroy changed the count between get and compareAndSet, the loop reads it again.
      while (true) {
         long count = this.callCounter.get();
         // A count of 0 means destroy has run and no call still holds the handle, so the loop
         // exits to the destroyed error below.
         if (count == 0L) {
            break;
         }
         // Adding one to Long.MAX_VALUE would wrap to a negative count, so the call is refused
         // here instead.
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         // Example: a live object at count 1 goes to 2 for this call and back to 1 in finally. If
         // destroy runs meanwhile and takes the count from 2 to 1, this call's decrement reaches 0
         // and this call is the one that calls clean().
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               // Cloning happens inside the try, so the counter is still lowered if
               // uniffiCloneHandle throws, for example on a NoHandle instance.
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_acks_due(clonedHandle,
                     FfiConverterString.INSTANCE.lower(peer), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               // Runs whether the native call or the status check completes or throws, so a failed
               // call never leaves the count raised.
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            // The buffer is lifted after the counter has been lowered, so building the Delivery
            // list happens outside the counted section.
            return converter.lift(value);
         }
      }
      // Reached only through the count == 0 break, after the handle's count has already dropped to
      // zero.
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   /**
    * Uses the same counting as the native methods, but hands a freshly cloned handle to block and
    * returns block's result cast to R without a type check.
    */
   public final <R> R callWithHandle$plus(Function1 block) {
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            try {
               return (R) block.invoke(uniffiCloneHandle());
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   @Override
   public synchronized void close() {
      destroy();
   }

   @Override
   public void destroy() {
      // Only the first caller wins the compareAndSet and subtracts the object's own count.
      // Example: an idle object goes from 1 to 0 and cleans at once; with one call in flight, 2
      // goes to 1 and that call cleans on exit.
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         UniffiCleaner.Cleanable cleanable = this.cleanable;
         if (cleanable != null) {
            cleanable.clean();
         }
      }
   }

   @Override
   public boolean isTyping(String peer, long now) {
      FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return false;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            byte result;
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_is_typing(clonedHandle,
                     FfiConverterString.INSTANCE.lower(peer), FfiConverterLong.INSTANCE.lower(now), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(result);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return false;
   }

   @Override
   public int onAck_Rggbf5I(String peer, long seq) {
      FfiConverterUInt converter = FfiConverterUInt.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return 0;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            int result;
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               result = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_on_ack(clonedHandle,
                     FfiConverterString.INSTANCE.lower(peer), FfiConverterULong.INSTANCE.lower_VKZWuLQ(seq), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift_OGnWXxg(result);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return 0;
   }

   @Override
   public List<Delivery> onIncoming(String peer, String payload) {
      FfiConverterSequenceTypeDelivery converter = FfiConverterSequenceTypeDelivery.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib lib = UniffiLib.INSTANCE;
               FfiConverterString string = FfiConverterString.INSTANCE;
               value = lib.uniffi_croft_plus_ffi_fn_method_plusstreams_on_incoming(clonedHandle,
                     string.lower(peer), string.lower(payload), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(value);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   @Override
   public OutMsg sendPrepare(String peer, String kind, String text, String replyTo, String forwardFrom, long forwardTs,
         String target, String emoji, Boolean on, boolean read, NoteRec note) {
      FfiConverterOptionalTypeOutMsg converter = FfiConverterOptionalTypeOutMsg.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = uniffiCloneHandle();
               PlusException.ErrorHandler handler = PlusException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib lib = UniffiLib.INSTANCE;
               FfiConverterString string = FfiConverterString.INSTANCE;
               // peer and kind are lowered before the native call expression; the other arguments
               // are lowered inline, in parameter order.
               RustBuffer.ByValue peerBuffer = string.lower(peer);
               RustBuffer.ByValue kindBuffer = string.lower(kind);
               // peer and kind are required strings. text, replyTo, forwardFrom, target, emoji, on
               // and note use optional converters and may be null.
               FfiConverterOptionalString optionalString = FfiConverterOptionalString.INSTANCE;
               value = lib.uniffi_croft_plus_ffi_fn_method_plusstreams_send_prepare(clonedHandle, peerBuffer,
                     kindBuffer, optionalString.lower(text),
                     optionalString.lower(replyTo),
                     optionalString.lower(forwardFrom), FfiConverterLong.INSTANCE.lower(forwardTs),
                     optionalString.lower(target),
                     optionalString.lower(emoji),
                     FfiConverterOptionalBoolean.INSTANCE.lower(on),
                     FfiConverterBoolean.INSTANCE.lower(read),
                     FfiConverterOptionalTypeNoteRec.INSTANCE.lower(note),
                     status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(value);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   @Override
   public OutMsg sendPrepareGroup(String peer, String text, String groupId, List<String> members) {
      FfiConverterTypeOutMsg converter = FfiConverterTypeOutMsg.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = uniffiCloneHandle();
               PlusException.ErrorHandler handler = PlusException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib lib = UniffiLib.INSTANCE;
               FfiConverterString string = FfiConverterString.INSTANCE;
               value = lib.uniffi_croft_plus_ffi_fn_method_plusstreams_send_prepare_group(clonedHandle,
                     string.lower(peer), string.lower(text), string.lower(groupId),
                     FfiConverterSequenceString.INSTANCE.lower(members), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(value);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   @Override
   public void setDisappear_2TYgG_w(String peer, long seconds) {
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_set_disappear(clonedHandle,
                     FfiConverterString.INSTANCE.lower(peer), FfiConverterULong.INSTANCE.lower_VKZWuLQ(seconds), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            // Leaves the retry loop once the native call has run; without this return, the while
            // loop would raise the counter and repeat the call.
            return;
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
   }

   @Override
   public List<PeerDeliveries> tick(long now) {
      FfiConverterSequenceTypePeerDeliveries converter = FfiConverterSequenceTypePeerDeliveries.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_tick(clonedHandle,
                     FfiConverterLong.INSTANCE.lower(now), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(value);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   @Override
   public List<OutMsg> unacked(String peer) {
      FfiConverterSequenceTypeOutMsg converter = FfiConverterSequenceTypeOutMsg.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_unacked(clonedHandle,
                     FfiConverterString.INSTANCE.lower(peer), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(value);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   /**
    * Asks the native clone function for a new handle derived from this.handle. A handle of 0
    * throws InternalException before any native call is made.
    */
   public final long uniffiCloneHandle() {
      try {
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         }
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         long clonedHandle = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_clone_plusstreams(this.handle, status);
         Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
         return clonedHandle;
      } catch (Throwable thrown) {
         // Any throwable, including the InternalException above, is rethrown unchanged, so callers
         // need not declare checked exceptions; sneakyThrow never returns normally, and the throw
         // keyword only ends the block for Java's flow checks.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public OutMsg withdraw_2TYgG_w(String peer, long seq) {
      FfiConverterOptionalTypeOutMsg converter = FfiConverterOptionalTypeOutMsg.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            ErrorReporter.fail(ErrorUtil.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_method_plusstreams_withdraw(clonedHandle,
                     FfiConverterString.INSTANCE.lower(peer), FfiConverterULong.INSTANCE.lower_VKZWuLQ(seq), status);
               Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return converter.lift(value);
         }
      }
      ErrorReporter.fail(ErrorUtil.concat(this, " object has already been destroyed"));
      return null;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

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

   /**
    * Cleanup action registered in the constructor; it holds only the long handle, with no
    * reference back to the PlusStreams, and calls the native free function for that handle.
    */
   public static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // Skips handle 0, so no free call is made for an empty handle.
         if (this.handle == 0L) {
            return;
         }
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib.INSTANCE.uniffi_croft_plus_ffi_fn_free_plusstreams(this.handle, status);
         Croft_plus_ffiKt.uniffiCheckCallStatus(handler, status);
      }
   }
}
