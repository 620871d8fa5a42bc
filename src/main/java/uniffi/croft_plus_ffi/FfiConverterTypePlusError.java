/*
 * Encodes PlusException as a 4-byte variant tag followed by that variant's fields. Failed, with
 * tag 1 and one string, is the only variant handled. An unknown tag on read, or any other subclass
 * on sizing or write, is passed to the error reporters.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

import unnamed.ByteBufferFactory;
import unnamed.ErrorReporter;

public final class FfiConverterTypePlusError implements FfiConverterRustBuffer<PlusException> {
    public static final FfiConverterTypePlusError INSTANCE = new FfiConverterTypePlusError();

    private FfiConverterTypePlusError() {}

  @Override
  public PlusException read(ByteBuffer buf) {
      // The int tag is read first; tag 1 selects Failed, whose message string follows it directly.
      switch (buf.getInt()) {
          case 1: return new PlusException.Failed(
          
        FfiConverterString.INSTANCE.read(buf)
        );
      default:
        // If the reporter returns instead of throwing, read gives back null.
        ByteBufferFactory.reportInvalidEnumVariant("invalid error enum value, something is very wrong!!");
        return null;
      }
  }

  @Override
  public long allocationSize_I7RO_PI(PlusException value) {
      if (value instanceof PlusException.Failed) {
          PlusException.Failed variant = (PlusException.Failed) value;
          // Four bytes for the tag plus the string's encoded size, matching the putInt and string
          // that write emits.
          return (
            4L
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(variant.getV1())
          );
      } else {
        ErrorReporter.unexpectedCase();
        return 0L;
      }
  }

  @Override
  public void write(PlusException value, ByteBuffer buf) {
      if (value instanceof PlusException.Failed) {
          PlusException.Failed variant = (PlusException.Failed) value;
          buf.putInt(1);
          FfiConverterString.INSTANCE.write(variant.getV1(), buf);
      } else {
        ErrorReporter.unexpectedCase();
      }
  }
}
