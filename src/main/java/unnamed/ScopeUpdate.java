package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ScopeUpdate extends RestartScope {
    public Object updateBlock;

    ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }
}
