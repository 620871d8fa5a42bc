/*
 * Draws one piece of content in a top-start box whose graphics layer is driven by an animated
 * float between 0 and 1. The float starts at 1 when the transition's current state equals
 * targetState and 0 otherwise. Its target is 1 or 0 depending on whether a derived reader of the
 * transition yields targetState. The remembered readers are keyed on the transition, so a new
 * transition rebuilds them, and the layer block is keyed on the animation state.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectionAnimationContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Transition transition;
    public final TransitionSpec spec;
    public final Object targetState;
    public final Content content;

    public SelectionAnimationContent(Transition transition, TransitionSpec spec, Object targetState, Content content) {
        super(2);
        this.transition = transition;
        this.spec = spec;
        this.targetState = targetState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        Integer zero = 0;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VectorConverter converter = ButtonStyle.FLOAT_CONVERTER;
            Transition transition = this.transition;
            boolean seeking = transition.isSeeking();
            EmptyMarker empty = ComposeConstants.EMPTY;
            Object currentState;
            // When not seeking, the current state is captured once per transition and then held,
            // so the starting value stays fixed as the transition moves. While seeking, it is read
            // fresh on each composition.
            if (!seeking) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(transition);
                currentState = composer.rememberedValue();
                if (transitionChanged || currentState == empty) {
                    // Read the current state without recording the read
                    SnapshotHandle snapshot = Snapshots.current();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    // Switches to a non-observable snapshot. The finally block restores the
                    // previous snapshot and read observer even if getCurrentState throws.
                    SnapshotHandle previous = Snapshots.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = transition.getCurrentState();
                    } finally {
                        Snapshots.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(currentState);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.end(false);
                currentState = transition.getCurrentState();
            }
            composer.startReplaceGroup(1378811975);
            Object target = this.targetState;
            // For example, current "A" with target "A" gives a starting value of 1, and current
            // "B" gives 0.
            boolean selected = Objects.equals(currentState, target);
            float hidden = 0.0F;
            float initial = selected ? 1.0F : 0.0F;
            composer.end(false);
            Float initialValue = initial;
            boolean targetChanged = composer.changed(transition);
            Object targetReader = composer.rememberedValue();
            if (targetChanged || targetReader == empty) {
                // A derived state over reader mode 0. Its value is compared with targetState to
                // choose 1 or 0 as the animation's end value.
                targetReader = DerivedStates.derivedStateOf(new TransitionStateReader(transition, (byte) 0));
                composer.updateRememberedValue(targetReader);
            }
            Object value = ((ObservableValue) targetReader).getValue();
            composer.startReplaceGroup(1378811975);
            float targetAlpha = Objects.equals(value, target) ? 1.0F : hidden;
            composer.end(false);
            Float targetValue = targetAlpha;
            boolean segmentChanged = composer.changed(transition);
            Object segmentReader = composer.rememberedValue();
            if (segmentChanged || segmentReader == empty) {
                // A derived state over reader mode 1, cast to a TransitionSegment.
                segmentReader = DerivedStates.derivedStateOf(new TransitionStateReader(transition, (byte) 1));
                composer.updateRememberedValue(segmentReader);
            }
            TransitionSegment segment = (TransitionSegment) ((ObservableValue) segmentReader).getValue();
            composer.startReplaceGroup(955869654);
            composer.end(false);
            // Animates from initialValue to targetValue with the given spec. For example, selected
            // now but not at the target runs from 1 to 0.
            TransitionAnimationState animation = TransitionAnimations.create(transition, initialValue, targetValue, spec, converter, composer, 0);
            boolean animationChanged = composer.changed(animation);
            Object layer = composer.rememberedValue();
            if (animationChanged || layer == empty) {
                // The layer block is rebuilt only when the animation state object changes.
                layer = new LayerBlock(animation, (byte) 3);
                composer.updateRememberedValue(layer);
            }
            Function1 layerBlock = (Function1) layer;
            Modifier boxModifier = CroftUi.graphicsLayer(ModifierCompanion.INSTANCE, layerBlock);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionMarker locals = composer.currentCompositionLocalMap();
            Modifier materialized = RememberUtil.materialize(composer, boxModifier);
            TraceMarks.NODE_COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutItem.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerOps.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerOps.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hashValue = hashCode;
            ElementKey setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied only while inserting, and the node is then initialized
            // before its modifier is set.
            if (composer.inserting) {
                composer.apply(setKeyHash, hashValue);
            }
            ComposerOps.initNode(composer);
            ComposerOps.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // The content receives targetState and changed flags 0.
            content.invoke(target, composer, zero);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
