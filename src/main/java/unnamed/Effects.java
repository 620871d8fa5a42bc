package unnamed;

public final class Effects {
    public static EffectScope rememberScope(ComposerBlock composer) {
        Object scope = composer.rememberedValue();
        if (scope == ComposeConstants.EMPTY) {
            scope = new EffectScope(composer.composer.getApplyCoroutineContext());
            composer.updateRememberedValue(scope);
        }
        return (EffectScope) scope;
    }

    /** LaunchedEffect(key1, key2): restarted when a key changes. */
    public static void launchedEffect(Object key1, Object key2, Object block, ComposerBlock composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (changed || composer.rememberedValue() == ComposeConstants.EMPTY) {
            composer.updateRememberedValue(new EffectLauncher(new EffectContext(composer.composer.getApplyCoroutineContext()), block));
        }
    }
}
