/*
 * Serializes TabletInfo records to and from a RustBuffer as a web port, a link port and a token,
 * in that order. The two ports go through FfiConverterUShort and the token through
 * FfiConverterString. The remaining methods defer to the FfiConverterRustBuffer defaults.
 */
package uniffi.croft_plus_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTabletInfo implements FfiConverterRustBuffer<TabletInfo> {
    public static final int $stable = 0;
    public static final FfiConverterTypeTabletInfo INSTANCE = new FfiConverterTypeTabletInfo();

    private FfiConverterTypeTabletInfo() {
    }

    @Override
    public TabletInfo read(ByteBuffer buf) {
        // Reads webPort, then linkPort, then token, matching the order write uses; the trailing
        // null is passed straight to the constructor and is not read from the buffer.
        return new TabletInfo(FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(TabletInfo value, ByteBuffer buf) {
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getWebPort_Mh2AYeg(), buf);
        FfiConverterUShort.INSTANCE.write_vckuEUM(value.getLinkPort_Mh2AYeg(), buf);
        FfiConverterString.INSTANCE.write(value.getToken(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(TabletInfo value) {
        // Adds the sizes of the same three fields that write emits.
        return FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getWebPort_Mh2AYeg()) + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(value.getLinkPort_Mh2AYeg()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getToken());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(TabletInfo value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public TabletInfo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public TabletInfo lift(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.lift(rbuf);
    }

    @Override
    public RustBuffer.ByValue lower(TabletInfo value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
