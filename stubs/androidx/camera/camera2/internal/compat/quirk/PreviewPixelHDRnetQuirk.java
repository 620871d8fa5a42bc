// Stand-in for CameraX's quirk marking Pixel devices whose HDRnet preview needs high-quality tonemapping (the library isn't on Maven Central).
package androidx.camera.camera2.internal.compat.quirk;

public final class PreviewPixelHDRnetQuirk {
}
