/*
 * Subclasses RecomposeScope without adding members; its constructor registers the new scope
 * through super.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public class RestartScope extends RecomposeScope {
    RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
