package unnamed;

/** rememberComposableLambda: one Content per call site, its block replaced on recomposition. */
public final class ComposableLambdas {
    public static Content rememberLambda(int key, Object block, ComposerBlock composer) {
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        Content content;
        if (slot == ComposeConstants.EMPTY) {
            content = new Content(key, true, block);
            composer.updateRememberedValue(content);
        } else {
            content = (Content) slot;
            content.update(block);
        }
        composer.endGroup(false);
        return content;
    }
}
