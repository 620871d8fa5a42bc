package unnamed;

/** Remembered composable lambdas, clipping, and the hub notice's button labels. */
public final class Content2 {
    public static final Content hubPrimaryLabel = ButtonStyle.buttonLabel("Set up"), hubSecondaryLabel = ButtonStyle.buttonLabel("Hide");

    public static Content wrap(int key, Object block, ComposerBlock composer) {
        return LambdaFactory.composableLambda(key, block, composer);
    }

    public static jg1 clip(UiModifier modifier, ClipShape shape) {
        return CloseQuietly.clipTo(modifier, shape);
    }
}
