/*
 * Lets a ScopeOwner be passed wherever a Holder is expected.
 */
package unnamed;

public final class HolderWrapper implements Holder {
    public final ScopeOwner owner;

    public HolderWrapper(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }
}
