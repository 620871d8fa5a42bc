/*
 * Makes a CameraConfig whose option map is copied from another config at creation; from builds the
 * copy with putAll, and EMPTY is one with no options.
 */
package unnamed;

/** Camera options fixed once made (CameraX OptionsBundle). */
public final class ImmutableOptions extends CameraConfig {
    public static final ImmutableOptions EMPTY = new ImmutableOptions();

    public static ImmutableOptions from(CameraConfig config) {
        ImmutableOptions copy = new ImmutableOptions();
        copy.options.putAll(config.options);
        return copy;
    }
}
