package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerOps {
    /** The changed flags a restarted composable passes on. */
    public static int refreshFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
