/*
 * Holds two shared button labels for the hub notice and forwards lambda wrapping and clipping to
 * LambdaFactory and CloseQuietly.
 */
package unnamed;

/** Remembered composable lambdas, clipping, and the hub notice's button labels. */
public final class Content2 {
    /**
     * Built once when the class loads, so every caller shares the same two label objects.
     */
    public static final Content hubPrimaryLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.nohub_set_up), hubSecondaryLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.nohub_hide);

    public static Content wrap(int key, Object block, ComposerBlock composer) {
        return LambdaFactory.composableLambda(key, block, composer);
    }

    public static ElementAdapter clip(UiModifier modifier, ClipShape shape) {
        return CloseQuietly.clipTo(modifier, shape);
    }
}
