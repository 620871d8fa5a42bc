/*
 * emit remembers one policy per call site, refreshes its content block and emits a layout node
 * using it. At measure time the policy composes the content into a child composition under the
 * caller's context, then measures the children as a stack. The child content is set again only
 * when the incoming constraints differ from the last ones composed for; dispose releases the child
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * BoxWithConstraints: a box whose content is composed while it is measured, with the constraints
 * it got (a composition of its own under the caller's).
 */
public final class ConstraintsLayout implements LayoutPolicy {
    private final CompositionContext parent;
    private Composition composition;
    private Content content;
    /**
     * Constraints that the child content was last set for, compared by value on each measure.
     */
    private long composedFor = -1;
    /**
     * Read once, at the first recomposing measure, to build the child composition's applier.
     */
    LayoutItem node;

    ConstraintsLayout(CompositionContext parent) {
        this.parent = parent;
    }

    /** Emits the box; content is (ConstraintScope, composer, changed). */
    public static void emit(ComposerBlock composer, UiModifier modifier, Object content) {
        composer.startReplaceGroup(-1094391434);
        Object remembered = composer.rememberedValue();
        // The policy lives in this group's first slot, so the same policy, and its child
        // composition, survives recompositions of the caller.
        if (remembered == ComposeConstants.EMPTY) {
            remembered = new ConstraintsLayout(composer.composer.buildContext());
            composer.updateRememberedValue(remembered);
        }
        ConstraintsLayout policy = (ConstraintsLayout) remembered;
        // The wrapper is created once and then updated, so the runtime lambda keeps its identity
        // and only its block changes.
        if (policy.content == null) policy.content = new Content(-1094391433, true, content);
        else policy.content.update(content);
        LayoutItem.emit(composer, policy, modifier, null);
        composer.endGroup(false);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Measuring again with unchanged constraints skips setContent entirely; the content sees
        // the constraints only through the ConstraintScope captured below.
        if (constraints != composedFor) {
            composedFor = constraints;
            if (composition == null) composition = CompositionKt.Composition(new ComposeHost.Applier(node), parent);
            // The measure scope is passed as the density.
            ConstraintScope inner = new ConstraintScope(constraints, scope);
            composition.setContent((Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (c, changed) -> {
                content.invoke(inner, c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        // Once the content has been composed, the children are measured with the default stack
        // policy under the same constraints.
        return StackPolicy.DEFAULT.measure(scope, measurables, constraints);
    }

    void dispose() {
        // Setting the field to null means a disposed composition is never reused; the next
        // recomposing measure creates a new one.
        if (composition != null) composition.dispose();
        composition = null;
    }
}
