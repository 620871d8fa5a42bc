/*
 * Provides the bodies of many small composable lambdas behind one Function2 class. Opcodes 0 to 27
 * each render one fixed text element, or nothing, after a shouldExecute guard fed from the low two
 * bits of the Integer argument, and skip the group otherwise. Opcode 28 applies a Modifier to a
 * layout node. The default branch installs a new CompositionMarker on a node: it sets density,
 * direction and view configuration, then notifies matching modifier nodes in chain order. All
 * paths return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.lanvenix.plus.R;

/**
 * One shared implementation of invoke; opcode picks the branch. Opcodes 0 to 27 expect
 * (ComposerBlock, Integer), 28 expects (ComposeUiNode, Modifier), and every other value, including
 * negative bytes, takes the default branch expecting (ComposeUiNode, CompositionMarker). Arguments
 * of the wrong type throw ClassCastException, and a null Integer fails on unboxing.
 */
public final class ResourceDialogContent implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, so each instance always runs the same branch, and nothing validates
     * the value.
     */
    public final byte opcode;

    public ResourceDialogContent(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatch depends only on the final opcode and the two arguments. The instance holds no
        // other state.
        switch (opcode) {
            case 0:
                // obj must be a ComposerBlock in every guarded case, and the same two casts open
                // each of them.
                ComposerBlock composer = (ComposerBlock) obj;
                // Worked example of the guard below: it = 3 passes (1, true) to shouldExecute, and
                // it = 2 passes (0, false). it = 6 behaves exactly like 2, because only the low
                // two bits are read.
                int it = (Integer) obj2;
                // Every opcode from 0 to 27 opens with this same guard. When it fails, only
                // composer.skipToGroupEnd() runs and nothing is emitted.
                if (!composer.shouldExecute(it & 1, (it & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The plain text cases share this exact argument list and differ only in the
                    // resource id, so a new label is added by copying this branch under a new
                    // opcode.
                    TextComposable.text(StringResources.stringResource(R.string.lan_typed_address, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                }
            case 1:
                // The consume result is cast to Theme below, so a ColorScheme.LOCAL value of any
                // other type throws ClassCastException during composition.
                ComposerBlock composer2 = (ComposerBlock) obj;
                int it2 = (Integer) obj2;
                if (!composer2.shouldExecute(it2 & 1, (it2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Unlike the plain text cases, this one passes the accentColor of the Theme read
                    // through ColorScheme.LOCAL as the third argument, with a different final flag
                    // value.
                    TextComposable.text(StringResources.stringResource(R.string.lan_reset, composer2), null, ((Theme) composer2.consume(ColorScheme.LOCAL)).accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    break;
                }
            case 2:
                // Because the opcode is a plain byte, renumbering a case changes what every
                // existing instance built with that byte renders.
                ComposerBlock composer3 = (ComposerBlock) obj;
                int it3 = (Integer) obj2;
                if (!composer3.shouldExecute(it3 & 1, (it3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.pclock_pin_label, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    break;
                }
            case 3:
                ComposerBlock composer4 = (ComposerBlock) obj;
                int it4 = (Integer) obj2;
                if (!composer4.shouldExecute(it4 & 1, (it4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.confirm_forget_body, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                }
            // Opcodes 4, 25 and 27 emit nothing when the check passes. They only call
            // skipToGroupEnd() when it fails.
            case 4:
                ComposerBlock composer5 = (ComposerBlock) obj;
                int it5 = (Integer) obj2;
                if (!composer5.shouldExecute(it5 & 1, (it5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                    break;
                }
                // This break is the passing path. It and the skip path both reach the shared Unit
                // return after the switch.
                break;
            case 5:
                ComposerBlock composer6 = (ComposerBlock) obj;
                int it6 = (Integer) obj2;
                if (!composer6.shouldExecute(it6 & 1, (it6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.lan_working, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    break;
                }
            case 6:
                ComposerBlock composer7 = (ComposerBlock) obj;
                int it7 = (Integer) obj2;
                if (!composer7.shouldExecute(it7 & 1, (it7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.lan_digits_title, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    break;
                }
            case 7:
                ComposerBlock composer8 = (ComposerBlock) obj;
                // The 48 passed to AppTitle.show is a constant and is not derived from it8.
                int it8 = (Integer) obj2;
                if (!composer8.shouldExecute(it8 & 1, (it8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // Case 7 uses AppTitle.show instead of TextComposable.text. It pairs app_name with
                    // the fixed suffix "(Alpha)" and the accentColor of the Theme read through
                    // ColorScheme.LOCAL.
                    AppTitle.show(StringResources.stringResource(R.string.app_name, composer8), "(Alpha)", ((Theme) composer8.consume(ColorScheme.LOCAL)).accentColor, composer8, 48);
                    break;
                }
            case 8:
                // The glyph is a literal, so unlike the resource-based labels it is not looked up
                // through StringResources.
                ComposerBlock composer9 = (ComposerBlock) obj;
                int it9 = (Integer) obj2;
                if (!composer9.shouldExecute(it9 & 1, (it9 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Cases 8 and 18 show a literal glyph instead of a string resource. They pass
                    // TextUnits.sp(22) as the fourth argument, and their flag values differ from the
                    // plain text cases.
                    TextComposable.text("⚙", null, 0L, TextUnits.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24582, 0, 262126);
                    break;
                }
            // Opcodes 9 to 17, 19 to 22, 24 and 26 are plain text cases like opcode 0, and only
            // the resource id changes.
            case 9:
                ComposerBlock composer10 = (ComposerBlock) obj;
                int it10 = (Integer) obj2;
                if (!composer10.shouldExecute(it10 & 1, (it10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel_title, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                    break;
                }
            case 10:
                ComposerBlock composer11 = (ComposerBlock) obj;
                int it11 = (Integer) obj2;
                if (!composer11.shouldExecute(it11 & 1, (it11 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.cancel_body, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                    break;
                }
            case 11:
                ComposerBlock composer12 = (ComposerBlock) obj;
                int it12 = (Integer) obj2;
                if (!composer12.shouldExecute(it12 & 1, (it12 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.num_label, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                    break;
                }
            case 12:
                ComposerBlock composer13 = (ComposerBlock) obj;
                int it13 = (Integer) obj2;
                if (!composer13.shouldExecute(it13 & 1, (it13 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.num_note, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                    break;
                }
            case 13:
                ComposerBlock composer14 = (ComposerBlock) obj;
                int it14 = (Integer) obj2;
                if (!composer14.shouldExecute(it14 & 1, (it14 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.coupon_label, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                    break;
                }
            case 14:
                ComposerBlock composer15 = (ComposerBlock) obj;
                int it15 = (Integer) obj2;
                if (!composer15.shouldExecute(it15 & 1, (it15 & 3) != 2)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.biz_address, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                    break;
                }
            case 15:
                ComposerBlock composer16 = (ComposerBlock) obj;
                int it16 = (Integer) obj2;
                if (!composer16.shouldExecute(it16 & 1, (it16 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.biz_address_note, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                    break;
                }
            case 16:
                ComposerBlock composer17 = (ComposerBlock) obj;
                int it17 = (Integer) obj2;
                if (!composer17.shouldExecute(it17 & 1, (it17 & 3) != 2)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.plan_remove_title, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                    break;
                }
            case 17:
                ComposerBlock composer18 = (ComposerBlock) obj;
                int it18 = (Integer) obj2;
                if (!composer18.shouldExecute(it18 & 1, (it18 & 3) != 2)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.plan_remove_body, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                    break;
                }
            case 18:
                // Same call as opcode 8 apart from the glyph, so keep the two in step when
                // changing size or flags.
                ComposerBlock composer19 = (ComposerBlock) obj;
                int it19 = (Integer) obj2;
                if (!composer19.shouldExecute(it19 & 1, (it19 & 3) != 2)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text("⋮", null, 0L, TextUnits.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262126);
                    break;
                }
            case 19:
                ComposerBlock composer20 = (ComposerBlock) obj;
                int it20 = (Integer) obj2;
                if (!composer20.shouldExecute(it20 & 1, (it20 & 3) != 2)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.bucket_endpoint, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                    break;
                }
            case 20:
                ComposerBlock composer21 = (ComposerBlock) obj;
                int it21 = (Integer) obj2;
                if (!composer21.shouldExecute(it21 & 1, (it21 & 3) != 2)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.bucket_name, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    break;
                }
            case 21:
                ComposerBlock composer22 = (ComposerBlock) obj;
                int it22 = (Integer) obj2;
                if (!composer22.shouldExecute(it22 & 1, (it22 & 3) != 2)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.bucket_key, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                    break;
                }
            case 22:
                ComposerBlock composer23 = (ComposerBlock) obj;
                int it23 = (Integer) obj2;
                if (!composer23.shouldExecute(it23 & 1, (it23 & 3) != 2)) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.bucket_secret, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                    break;
                }
            case 23:
                ComposerBlock composer24 = (ComposerBlock) obj;
                // The padding modifier is rebuilt on every run of this branch rather than kept
                // between runs.
                int it24 = (Integer) obj2;
                if (!composer24.shouldExecute(it24 & 1, (it24 & 3) != 2)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    // Case 23 passes CloseQuietly.padding(ResultScope.INSTANCE, 12.0f) as the second argument,
                    // with its own flag values.
                    TextComposable.text(StringResources.stringResource(R.string.scan_help, composer24), CloseQuietly.padding(ResultScope.INSTANCE, 12.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 48, 0, 262140);
                    break;
                }
            case 24:
                ComposerBlock composer25 = (ComposerBlock) obj;
                int it25 = (Integer) obj2;
                if (!composer25.shouldExecute(it25 & 1, (it25 & 3) != 2)) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.remove_title, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                    break;
                }
            case 25:
                ComposerBlock composer26 = (ComposerBlock) obj;
                int it26 = (Integer) obj2;
                if (!composer26.shouldExecute(it26 & 1, (it26 & 3) != 2)) {
                    composer26.skipToGroupEnd();
                    break;
                }
                break;
            case 26:
                ComposerBlock composer27 = (ComposerBlock) obj;
                int it27 = (Integer) obj2;
                if (!composer27.shouldExecute(it27 & 1, (it27 & 3) != 2)) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    TextComposable.text(StringResources.stringResource(R.string.suite_run_title, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                    break;
                }
            case 27:
                ComposerBlock composer28 = (ComposerBlock) obj;
                // Opcode 27 is the last guarded case. Opcode 28 and the default branch run without
                // any shouldExecute check.
                int it28 = (Integer) obj2;
                if (!composer28.shouldExecute(it28 & 1, (it28 & 3) != 2)) {
                    composer28.skipToGroupEnd();
                    break;
                }
                break;
            case 28:
                // There is no guard or equality check, so setModifier is called on every
                // invocation, even when the Modifier is unchanged.
                ComposeUiNode uiNode = (ComposeUiNode) obj;
                // The node must be a LayoutItem, or the cast on the next line throws.
                Modifier modifier = (Modifier) obj2;
                ((LayoutItem) uiNode).setModifier(modifier);
                // Returns directly instead of reaching the shared return, and the result is the
                // same Unit.
                return kotlin.Unit.INSTANCE;
            default:
                // Stores the CompositionMarker in compositionLocals, then pushes the density, layout
                // direction and view configuration read from it into the node.
                ComposeUiNode uiNode2 = (ComposeUiNode) obj;
                CompositionMarker localScope = (CompositionMarker) obj2;
                LayoutItem layoutItem = (LayoutItem) uiNode2;
                // Assigned first, so the new map is already in place when onLocalsChanged later
                // runs on the chain's nodes.
                layoutItem.compositionLocals = localScope;
                // Captured once, so both the direction walk and the delivery walk below start from
                // its head.
                NodeChain nodeChain = layoutItem.nodeChain;
                // Each lookup result is cast to the expected type, so a provider of another type
                // throws ClassCastException.
                Density density = (Density) localScope.get(Locals.DENSITY);
                // setDensity runs whether or not the density differs, leaving any change check to
                // LayoutItem.
                layoutItem.setDensity(density);
                // Read after density is set, so density is already updated if this lookup or its
                // cast throws.
                LayoutDirection layoutDirection = (LayoutDirection) localScope.get(HostLocals.LAYOUT_DIRECTION);
                // When the direction is equal, all of the invalidation below is skipped. Only a
                // real change triggers changed(), the parent or owner update, changed() again and the
                // onLocalsChanged pass.
                if (layoutItem.layoutDirection != layoutDirection) {
                    layoutItem.layoutDirection = layoutDirection;
                    layoutItem.changed();
                    // When parent is null, the owner is invalidated instead. When both are null,
                    // only the node itself is updated.
                    LayoutItem parent = layoutItem.parent;
                    if (parent != null) {
                        // Only the immediate parent is marked, and nothing here walks further up.
                        parent.changed();
                    } else {
                        LayoutNodeOwner owner = layoutItem.owner;
                        // The owner is cast to ComposeHost, so any other LayoutNodeOwner
                        // implementation throws ClassCastException here.
                        if (owner != null) {
                            ((ComposeHost) owner).invalidate();
                        }
                    }
                    layoutItem.changed();
                    // Visits every node from head along child until null, so an empty chain is
                    // tolerated here.
                    for (ChainNode modifierNode = nodeChain.head; modifierNode != null; modifierNode = modifierNode.child) {
                        // Here every node is notified whatever its kindSet, unlike the filtered
                        // delivery walk below.
                        modifierNode.onLocalsChanged();
                    }
                }
                // Runs after the direction handling, on both the changed and unchanged paths.
                layoutItem.setViewConfiguration((TouchConfiguration) localScope.get(HostLocals.VIEW_CONFIGURATION));
                // head must be non-null at this point, because reading its aggregateChildKindSet
                // throws on an empty chain.
                ChainNode head = nodeChain.head;
                // The whole walk is skipped when head's aggregateChildKindSet lacks bit 0x8000.
                if ((head.aggregateChildKindSet & 0x8000) != 0) {
                    // Example: head A has the bit only in its aggregate, the next node B has it in
                    // both sets, and C lacks it in its aggregate. A is passed over and B's
                    // delegates are searched. C is searched only if its own kindSet has the bit,
                    // and the loop then breaks at C.
                    for (ChainNode modifierNode2 = head; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                        // Only nodes whose own kindSet has the bit are searched. The outer loop
                        // stops at the first node whose aggregateChildKindSet lacks it.
                        if ((modifierNode2.kindSet & 0x8000) != 0) {
                            // The search starts at the chain node itself, so that node is tested
                            // against the two node kinds before any of its delegates.
                            ChainNode node = modifierNode2;
                            // Created lazily, and stays null unless some DelegatingNode has more than
                            // one matching child.
                            NodeStack nodeList = null;
                            // node is the current candidate and nodeList holds pending ones. pop
                            // is reached with nodeList still null whenever no DelegatingNode has
                            // had two matches, such as right after the first consumer node.
                            while (node != null) {
                                // The consumer test comes before any kindSet test, so a consumer
                                // is handled whatever its own kindSet, and its delegates are not
                                // searched further.
                                if (node instanceof CompositionLocalConsumerNode) {
                                    ChainNode delegate = node.node;
                                    // When the delegate is attached, its onLocalsChanged runs at once.
                                    // Otherwise only its localsChanged flag is set.
                                    if (delegate.isAttached) {
                                        // Attached delegates are notified in walk order, so an
                                        // earlier chain node's consumer reacts before a later
                                        // one's.
                                        delegate.onLocalsChanged();
                                    } else {
                                        // The flag is left for the delegate to act on later, and
                                        // this method never clears it.
                                        delegate.localsChanged = true;
                                    }
                                } else if ((node.kindSet & 0x8000) != 0 && node instanceof DelegatingNode) {
                                    // Example: among delegates D1, D2 and D3, only D1 and D3 have
                                    // the bit. D1 becomes node at count 1. D3 then makes count 2,
                                    // so D1 is pushed, node is cleared and D3 is pushed, leaving
                                    // the pop below to take the next pending node.
                                    int count = 0;
                                    // The delegate list comes from a single cast of the
                                    // DelegatingNode, so reassigning node inside this loop does
                                    // not change which children are walked.
                                    for (ChainNode child = ((DelegatingNode) node).delegate; child != null; child = child.child) {
                                        if ((child.kindSet & 0x8000) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node = child;
                                            } else {
                                                if (nodeList == null) {
                                                    nodeList = new NodeStack(new ChainNode[16]);
                                                }
                                                // node is non-null only at the second match, so the
                                                // first matching child is pushed once and later
                                                // matches push only themselves.
                                                if (node != null) {
                                                    nodeList.push(node);
                                                    node = null;
                                                }
                                                // Children are pushed in delegate order, so their
                                                // relative order on the stack follows the chain.
                                                nodeList.push(child);
                                            }
                                        }
                                    }
                                    // a single matching child is visited directly without the stack
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a CompositionLocalConsumerNode, after a non-matching node,
                                // or after a DelegatingNode with zero or several matching children. This
                                // subtree's walk ends once node becomes null.
                                node = MainScreenSlots.pop(nodeList);
                            }
                        }
                        if ((modifierNode2.aggregateChildKindSet & 0x8000) == 0) {
                            break;
                        }
                    }
                    // This break only leaves the switch. Like the break below for a missing bit,
                    // it ends at the shared Unit return.
                    break;
                }
                break;
        }
        // Every guarded branch, the empty ones and the default branch end here. Only opcode 28
        // returns earlier.
        return kotlin.Unit.INSTANCE;
    }
}
