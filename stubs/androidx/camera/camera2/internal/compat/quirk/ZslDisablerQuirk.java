// Stand-in for CameraX's quirk marking devices whose zero-shutter-lag capture is broken (the library isn't on Maven Central).
package androidx.camera.camera2.internal.compat.quirk;

public final class ZslDisablerQuirk {
}
