package unnamed;

/** The composer's short member names: S inserting, T the key hash, R the effect context. */
public abstract class bi0 extends UiComposer {
    public boolean S;
    public long T;
    public EffectContext R;

    bi0(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    @Override
    void sync() {
        super.sync();
        S = inserting;
        T = compositeKeyHash;
        if (R == null) R = new EffectContext(composer.getApplyCoroutineContext());
    }

    public final boolean R(int forceBit, boolean paramsChanged) {
        return shouldExecute(forceBit, paramsChanged);
    }

    public final void U() {
        skipToGroupEnd();
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final void d0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }

    public final Object O() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final CompositionMarker l() {
        return currentCompositionLocalMap();
    }
}
