/*
 * Packs many unrelated no-argument actions into one Function0: the kind byte chooses the action
 * and target holds the one object it works on, cast to the type that action expects. The actions
 * range from reading a value or building a small object to invalidating UI nodes, delivering
 * pending change notifications and marking cached slot entries dirty. Kinds 0 to 13 have their own
 * cases, and any other byte falls to the default, which writes Unit into a signal. Every throwable
 * raised by an action leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunner implements Function0<Object> {
    public final byte kind;
    /**
     * Must have the type the chosen kind casts to; a mismatch throws ClassCastException when
     * invoke runs.
     */
    public final Object target;

    public TaskRunner(Object t, byte b) {
        this.kind = b;
        this.target = t;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            ResolvedConfig resolved = null;
            Object result = null;
            switch (this.kind) {
                case 0: {
                    ConfiguredNode node = (ConfiguredNode) this.target;
                    // The config read from the node's locals is stored as is; a null config also
                    // clears resolvedConfig, and a non-null one is copied into a new
                    // ResolvedConfig from its four fields.
                    NodeConfig config = (NodeConfig) LocalReader.read(node, ConfigLocals.LOCAL_CONFIG);
                    node.config = config;
                    if (config != null) {
                        resolved = new ResolvedConfig(config.first, config.second, config.third, config.fourth);
                        result = resolved;
                    }
                    node.resolvedConfig = resolved;
                    return Unit.INSTANCE;
                }
                case 1:
                    return (ViewParent) this.target;
                case 2: {
                    SizedBrushHolder holder = (SizedBrushHolder) this.target;
                    // A brush is made only when the stored size is neither the unset marker nor
                    // empty; otherwise result, still null here, is returned.
                    ValueCell sizeState = holder.size;
                    // 9205357640488583168L packs two NaN halves and marks an unset size
                    return ((PackedSize) sizeState.getValue()).packed != 9205357640488583168L
                            && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)
                            ? holder.brush.createFor(((PackedSize) sizeState.getValue()).packed) : result;
                }
                case 3:
                    return ((ResultHolder) this.target).result;
                case 4:
                    ((ActionTarget) this.target).perform();
                    return Boolean.TRUE;
                case 5: {
                    // Delivers each scope's pending changes to its callback under observer.lock,
                    // then loops again while drainChanges reports more, so changes that arrive
                    // during delivery are handled before returning.
                    ChangeObserver observer = (ChangeObserver) this.target;
                    do {
                        synchronized (observer.lock) {
                            // The notifying flag guards against re-entry: the lock is reentrant,
                            // so a callback on the same thread that reaches this path again finds
                            // the flag set and skips a nested pass; the finally block clears it
                            // even when a callback throws.
                            if (!observer.notifying) {
                                observer.notifying = true;
                                try {
                                    ArrayVector scopes = observer.scopes;
                                    Object[] items = scopes.items;
                                    int size = scopes.size;
                                    for (int index = 0; index < size; index++) {
                                        ObservedScope scope = (ObservedScope) items[index];
                                        HashedSet changed = scope.changed;
                                        Function1 onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Metadata holds one control byte per slot, eight to a
                                        // long, and lastGroup is the final group scanned: a length
                                        // of 3 gives lastGroup 1, and a length below 2 makes it
                                        // negative so nothing is scanned.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // skip groups in which no slot is occupied
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 for each group before lastGroup and 7 for
                                                    // lastGroup itself: with group 0 and lastGroup 1,
                                                    // ~(-1) >>> 31 is 0, while with group equal to
                                                    // lastGroup, ~0 >>> 31 is 1.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A control byte below 128 marks a slot to visit,
                                                        // whose element sits at group * 8 + slot (group 1,
                                                        // slot 2 is index 10); the word then shifts right 8
                                                        // bits to bring the next slot's byte down.
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.apply(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has fewer than 8 slots, so the
                                                    // scan ends there.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Cleared after the callback has seen every element, so
                                        // the same changes are not delivered twice.
                                        changed.clear();
                                    }
                                } finally {
                                    observer.notifying = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 6: {
                    SubcompositionState state = ((StateSupplier) this.target).current();
                    LayoutItem root = state.root;
                    int count = ((ArrayVector) ((ChildList) root.children()).list).size;
                    // Only when the child count differs from lastChildCount are all slot entries
                    // marked dirty and an update requested, using the same group scan as above.
                    if (state.lastChildCount != count) {
                        HashedMap slotMap = state.slots;
                        Object[] values = slotMap.values;
                        long[] metadata = slotMap.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // skip groups in which no slot is occupied
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((SlotEntry) values[(group << 3) + slot]).dirty = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A root with an alternateRoot gets an alternate update unless one is
                        // already pending; otherwise a normal update is requested unless a measure
                        // is already pending.
                        if (root.alternateRoot != null) {
                            if (!root.layoutState.alternatePending) {
                                LayoutItem.requestAlternateUpdate(root, false, 7);
                            }
                        } else if (!root.isMeasurePending()) {
                            LayoutItem.requestUpdate(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    SimpleTextNode textNode = (SimpleTextNode) this.target;
                    // The cache is dropped before the semantics, measurement and draw
                    // invalidations that follow.
                    textNode.cache = null;
                    Coroutine.invalidateSemantics(textNode);
                    LayoutInvalidation.invalidateMeasurement(textNode);
                    ComposeUiHelpers.invalidateDraw(textNode);
                    return Boolean.TRUE;
                }
                case 8:
                    ActionIntents.send(((RemoteAction) this.target).getActionIntent());
                    return Unit.INSTANCE;
                case 9: {
                    ModifierNodeBase node = (TrackedNode) this.target;
                    // A detached node yields NodeValues.NONE instead of reading its current value.
                    return node.attached ? StringResources.currentValue(node) : NodeValues.NONE;
                }
                case 10: {
                    InputHost host = (InputHost) this.target;
                    // A new connection on the host view is built on each call; false asks
                    // BaseInputConnection for one that is not a full editor.
                    return new BaseInputConnection(host.view, false);
                }
                case 11: {
                    long packed = ((LongSource) this.target).read();
                    return new LongBox(packed);
                }
                case 12: {
                    StyledTextNode textNode = (StyledTextNode) this.target;
                    textNode.cache = null;
                    Coroutine.invalidateSemantics(textNode);
                    LayoutInvalidation.invalidateMeasurement(textNode);
                    ComposeUiHelpers.invalidateDraw(textNode);
                    return Boolean.TRUE;
                }
                case 13: {
                    ToggleNode toggle = (ToggleNode) this.target;
                    // The callback receives the opposite of the current checked value; checked
                    // itself is not changed here.
                    toggle.onToggle.apply(!toggle.checked);
                    return Unit.INSTANCE;
                }
                default: {
                    TickSource source = (TickSource) this.target;
                    Unit unit = Unit.INSTANCE;
                    source.signal.setValue(unit);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown as is; this throw is never reached
            // because sneakyThrow throws itself.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
