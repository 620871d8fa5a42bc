/*
 * Subclasses RestartScope without adding members; construction registers the scope through the
 * ScopeUpdateScope chain.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class ScopeUpdate extends RestartScope {
    ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }
}
