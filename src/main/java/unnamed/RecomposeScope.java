package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup returns: the composable stores in block (or updateBlock) how to call
 * itself again, and the runtime calls that when the group must recompose.
 */
public class RecomposeScope implements Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public Object block;
    public Object updateBlock;

    RecomposeScope(ScopeUpdateScope scope) {
        scope.updateScope(this);
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Object restart = block != null ? block : updateBlock;
        ((Function2) restart).invoke(ComposerImpl.of(composer), changed);
        return kotlin.Unit.INSTANCE;
    }
}
