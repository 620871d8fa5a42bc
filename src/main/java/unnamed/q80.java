package unnamed;

/** stringResource under its short name M. */
public final class q80 {
    public static String M(int res, ComposerBlock composer) {
        return StringResources.stringResource(res, composer);
    }
}
