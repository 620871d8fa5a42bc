/*
 * Composable code receives this wrapper instead of the runtime's composer. Each call that starts,
 * ends or skips a group, node or defaults block forwards to the runtime and then calls sync to
 * refresh the public mirror fields. Value calls such as changed, rememberedValue and consume
 * forward without a sync. Several alias methods route to one implementation, so callers written
 * against different names share one behaviour.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer the composables receive: our object over the runtime's composer. The five names
 * (ComposerBlock, Composer, UiComposer, EffectComposer, ComposerImpl) are one class chain; the
 * fields are brought in step with the runtime after every call that moves it.
 */
public abstract class ComposerBlock {
    /**
     * The runtime composer every method forwards to; being final, one wrapper stays bound to one
     * runtime composer for its whole life.
     */
    public final androidx.compose.runtime.Composer composer;
    /**
     * Mirror of the runtime's inserting flag, valid as of the last sync; ComposerOps.set reads it
     * to force a property write while new content is being inserted.
     */
    public boolean inserting;
    /**
     * All four hash fields hold the same value, the runtime's composite key hash at the last sync,
     * so reading any of them gives the current position.
     */
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long compositionId;
    public long key;

    ComposerBlock(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    /**
     * Called after every boundary call and by ComposerImpl.of; a forwarding method that moved the
     * runtime without calling it would leave inserting and the hashes stale.
     */
    void sync() {
        inserting = composer.getInserting();
        // The hash is read once and copied down the chain, so the four fields can never differ.
        compositeKeyHash = compoundKeyHash = compositionId = key = composer.getCompositeKeyHashCode();
    }

    public final boolean shouldExecute(int forceBit, boolean paramsChanged) {
        // Argument order is swapped against the runtime's shouldExecute(paramsChanged, forceBit);
        // callers pass the force bit first.
        return composer.shouldExecute(paramsChanged, forceBit);
    }

    public final boolean shouldUpdate(int forceBit, boolean paramsChanged) {
        return shouldExecute(forceBit, paramsChanged);
    }

    public final void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public final void skipCurrentGroup() {
        composer.skipCurrentGroup();
        sync();
    }

    public final ComposerBlock startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
        return this;
    }

    /**
     * The runtime returns null when the group needs no restart; that null passes straight through,
     * otherwise the scope is wrapped in a ScopeUpdate.
     */
    public final ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new ScopeUpdate(scope);
    }

    public final void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /**
     * startReplaceableGroup and startGroup both open a replace group, so endGroup(false) closes
     * either.
     */
    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    /** Ends a node when isNode, else a replace or movable group. */
    public final void endGroup(boolean isNode) {
        // A node opened by startNode or startReusableNode must be closed with isNode true, a group
        // with false; a mismatch unbalances the runtime's group stack.
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        sync();
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void startDefaults() {
        composer.startDefaults();
        sync();
    }

    public final boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public final void endDefaults() {
        composer.endDefaults();
        sync();
    }

    public final void startNode() {
        composer.startNode();
        sync();
    }

    public final void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    public final void createNode(Object factory) {
        // The factory must be a Function0 that builds the node, or the cast throws
        // ClassCastException.
        composer.createNode((Function0) factory);
        sync();
    }

    public final void useNode() {
        composer.useNode();
        sync();
    }

    /** Sets a property of the current node: setter is called with (node, value) when it changes. */
    public final void apply(Object setter, Object value) {
        // The runtime's apply takes the value first and the block second, hence the swapped order.
        composer.apply(value, (Function2) setter);
    }

    public final Object rememberedValue() {
        Object value = composer.rememberedValue();
        // The runtime's own Empty sentinel becomes ComposeConstants.EMPTY, so callers test one
        // sentinel with ==; any other value, null included, passes through unchanged.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposeConstants.EMPTY : value;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        // Writes the slot that the preceding rememberedValue read, so it must follow that read.
        composer.updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return composer.changed(value);
    }

    public final boolean changed(boolean value) {
        return composer.changed(value);
    }

    public final boolean changed(int value) {
        return composer.changed(value);
    }

    public final boolean changed(long value) {
        return composer.changed(value);
    }

    public final boolean changed(float value) {
        return composer.changed(value);
    }

    public final boolean changedInt(int value) {
        return composer.changed(value);
    }

    public final boolean changedInstance(Object value) {
        // Unlike changed(Object), this compares by instance identity.
        return composer.changedInstance(value);
    }

    public final Object consume(Object local) {
        // Accepts either a CompositionLocalKey or a raw runtime CompositionLocal; local() unwraps
        // the former.
        return composer.consume(CompositionLocalKey.local(local));
    }

    public final CompositionMarker currentCompositionLocalMap() {
        // Each call wraps the runtime map in a new marker, and the three aliases below each return
        // a fresh one too.
        return new CompositionMarker(composer.getCurrentCompositionLocalMap());
    }

    public final CompositionMarker currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final CompositionMarker currentLocals() {
        return currentCompositionLocalMap();
    }

    public final CompositionMarker currentMarker() {
        return currentCompositionLocalMap();
    }
}
