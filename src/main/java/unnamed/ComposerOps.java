package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;

public final class ComposerOps {
    /** The changed flags a restarted composable passes on. */
    public static int refreshFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return refreshFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return refreshFlags(flags);
    }

    public static int composableLambda(int flags) {
        return refreshFlags(flags);
    }

    /** Sets a property of the current node: the setter gets (node, value) when new or changed. */
    public static void set(Object setter, ComposerBlock composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    public static void apply(Object setter, ComposerBlock composer, Object value) {
        set(setter, composer, value);
    }

    public static void setProperty(Object setter, ComposerBlock composer, Object value) {
        set(setter, composer, value);
    }

    /** Updater.set for the key hash has already run in the set call before it: nothing is left to do. */
    public static void updateKeyHash(ComposerBlock composer) {
    }

    public static String stringResource(int res, ComposerBlock composer) {
        return StringResources.stringResource(res, composer);
    }

    /** The key hash is set with the node's other properties (setProperty), so nothing is left to do here. */
    public static void applyKeyHash(ComposerBlock composer) {
    }

    public static void endNode(ComposerBlock composer) {
    }

    /** The plan tab's plan details (SettingsPanelLambda kind 0): not in the build yet (issue 17). */
    public static void PlanDetails(int changed, ComposerBlock composer) {
    }
}
