/*
 * Composes a bottom-sheet drag handle: a centered box node whose content is wrapped in a popup
 * host that shows the localized drag-handle description. DragHandle opens a restart group. When
 * the composer says to run, it emits or reuses the layout node and sets its measure policy,
 * locals, key hash and modifier. It then remembers a popup positioner keyed on a spacing in pixels
 * and a popup state keyed on the shared mutex, and calls PopupHost.Host with them. When the body
 * is skipped it jumps to the group end, and in both cases a restart block capturing content and
 * $changed is attached so the handle can recompose.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.lanvenix.plus.R;

public abstract class BottomSheetDragHandle {
    /**
     * Static, so every drag handle shares one spec instance.
     */
    public static final TweenSpec DragHandleAnimationSpec = ComposeSpecs.animationSpec(300, Easings.STANDARD, 2);

    public static final void DragHandle(Content content, Composer $composer, int $changed) {
        $composer.startRestartGroup(1033612924);
        // The body runs only when shouldExecute agrees; it is handed bit 1 of $changed and whether
        // the bits under mask 19 differ from 18, otherwise the else branch skips to the group end.
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            String dragHandleDescription = ComposerOps.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, $composer);
            HorizontalAlignment alignment = LayoutConstants.centerHorizontally;
            AlignmentModifier alignModifier = new AlignmentModifier(alignment);
            LayoutPolicy policy = LayoutPolicies.forAlignment(LayoutConstants.BOX_ALIGNMENT, false);
            int hash = NullSafeStrings.currentCompositeKeyHash($composer);
            CompositionMarker localMap = $composer.currentCompositionLocalMap();
            ElementAdapter modifier = ComposeSpecs.materialize($composer, alignModifier);
            NodeFactories.CONSTRUCTOR.getClass();
            // A fresh node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setters below update it in place.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutItem.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set(LayoutConstants.SET_MEASURE_POLICY, $composer, policy);
            ComposerOps.set(LayoutConstants.SET_LOCALS, $composer, localMap);
            NodeUpdate keyHashSetter = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an equal hash causes no update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hash)) {
                HashUtil.setKeyHash(hash, $composer, hash, keyHashSetter);
            }
            ComposerOps.set(LayoutConstants.SET_MODIFIER, $composer, modifier);
            float size = BottomSheets.SIZE;
            PopupToken token = PopupHost.DEFAULT_TOKEN;
            // 4.0 is converted to pixels with the current Density, so a density change gives a new
            // pixel value and rebuilds the positioner below.
            int spacing = ((Density) $composer.consume(Locals.DENSITY)).roundToPx(4.0f);
            boolean spacingChanged = $composer.changed(spacing);
            Object positioner = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Rebuilt only when spacing changed or the slot still holds the EMPTY marker, so the
            // positioner survives recompositions with equal spacing.
            if (spacingChanged || positioner == empty) {
                positioner = new PopupPositioner(spacing);
                $composer.updateRememberedValue(positioner);
            }
            PopupPositioner popupPositioner = (PopupPositioner) positioner;
            Content description = ComposableLambdas.rememberLambda(2059851063, new DescriptionContent(dragHandleDescription, (byte) 2), $composer);
            PopupMutex mutex = PopupMutexes.SHARED;
            // changed(false) is combined with an instance check on the shared mutex; a new
            // PopupState is created only when either reports a change or the slot is still EMPTY.
            boolean stateChanged = $composer.changed(false) | $composer.changedInstance(mutex);
            Object state = $composer.rememberedValue();
            if (stateChanged || state == empty) {
                state = new PopupState(mutex);
                $composer.updateRememberedValue(state);
            }
            PopupHost.Host(popupPositioner, description, (PopupState) state, null, false, content, $composer, 100663344);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise its block is set
        // so a later recomposition calls DragHandle again with the same content and $changed.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DragHandleBlock(content, $changed, (byte) 7);
        }
    }
}
