package unnamed;

/** The quirks that hold for this camera (CameraX CameraQuirks); a device without any has none. */
public final class CameraQuirks {
    public static final QuirkSet quirks = new QuirkSet();

    private CameraQuirks() {}
}
