/*
 * Composable body that emits a box node and, inside it, a row node holding the label content. The
 * box uses a remembered StackPolicy and a padded, clipped modifier. The row uses a padded modifier
 * tagged "label" with a centered row policy. Each node goes through the same sequence: start it,
 * create or reuse it, then set its measure policy, locals, key hash and modifier.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    /**
     * Passed as the second argument of Spacing.pad when building the box modifier.
     */
    public final float weight;
    /**
     * Shape the box modifier is clipped to.
     */
    public final ClipShape brush;
    public final Content content;

    public LabelLambda(float f, ClipShape shape, long j, Content content, long j2) {
        this.weight = f;
        this.brush = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        int flags = ((Number) changed).intValue();
        Integer zero = 0;
        // Bit 0 and whether the low two changed bits differ from 2 go to shouldExecute; when it
        // declines, the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ModifierChain boxModifier = CloseQuietly.clipTo(Spacing.pad(0.0f, this.weight, 1), this.brush);
            // The StackPolicy is created only the first time this slot is composed and reused on
            // later recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == AbstractComposeMapping.empty) {
                remembered = new StackPolicy();
                composer.updateRememberedValue(remembered);
            }
            StackPolicy stackPolicy = (StackPolicy) remembered;
            int keyHash = RememberUtil.currentKeyHash(composer);
            CompositionMarker locals = composer.currentLocals();
            ModifierChain materialized = RuntimeHelpers.materialize(composer, boxModifier);
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutItem.factory);
            } else {
                composer.useNode();
            }
            ComposerOps.apply(LayoutConstants.measurePolicySetter, composer, stackPolicy);
            ComposerOps.apply(LayoutConstants.localsSetter, composer, locals);
            NodeUpdate keyHashSetter = LayoutConstants.keyHashSetter;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtil.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposerOps.apply(LayoutConstants.modifierSetter, composer, materialized);
            composer.startReplaceGroup(-410471693);
            composer.end(false);
            ModifierChain labelModifier = RememberUtil.tagged(ResultScope.root, "label");
            SpacingSpec spacingSpec = Spacings.standard;
            ModifierChain paddedModifier = CloseQuietly.padding(labelModifier, 8.0f, 0.0f);
            // The row policy pairs the row arrangement with center alignment.
            RowMeasurePolicy rowPolicy = ThemeProvider.rowPolicy(RememberUtil.rowArrangement, LayoutConstants.centerAlignment, composer, 54);
            int rowKeyHash = RememberUtil.currentKeyHash(composer);
            CompositionMarker rowLocals = composer.currentLocals();
            ModifierChain rowMaterialized = RuntimeHelpers.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutItem.factory);
            } else {
                composer.useNode();
            }
            ComposerOps.apply(LayoutConstants.measurePolicySetter, composer, rowPolicy);
            ComposerOps.apply(LayoutConstants.localsSetter, composer, rowLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                HashUtil.setKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            ComposerOps.apply(LayoutConstants.modifierSetter, composer, rowMaterialized);
            // Content gets changed flags of 0 and runs inside the row node.
            this.content.invoke(composer, zero);
            // Closes the row node; the final end(true) closes the outer box node.
            composer.end(true);
            composer.startReplaceGroup(-409588813);
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
