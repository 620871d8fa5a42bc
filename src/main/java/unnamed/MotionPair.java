package unnamed;

import java.util.ArrayDeque;

/** The zero-shutter-lag ring buffer of images (CameraX ZslRingBuffer), its evicted images handed to the factory's release. */
public final class MotionPair {
    public final ByteBufferFactory onEvict;
    public final ArrayDeque<Object> images = new ArrayDeque<>();
    /** The platform event a pointer batch came from (TouchEventInfo reads it). */
    public Object event;

    public MotionPair(ByteBufferFactory onEvict) {
        this.onEvict = onEvict;
    }
}
