package unnamed;

/** The composer under the name most composables cast to; see ComposerBlock. */
public abstract class Composer extends ComposerBlock {
    Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
