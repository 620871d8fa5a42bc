package unnamed;

/** The composer under the name most composables cast to; see ComposerBlock. */
public abstract class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
