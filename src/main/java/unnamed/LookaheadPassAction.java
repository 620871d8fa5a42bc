/*
 * A Function0 whose kind byte selects one of three passes over a PassDelegate's lookahead state.
 * Kind 0 resets bookkeeping for every node under the lookahead root, runs the lookahead root's
 * reset while preserving each child's placed flag, invalidates nodes that lost their depth, and
 * then rolls the placement state forward. Kind 1 hands the delegate's measure request to the root
 * coordinator. Any other kind places the root coordinator at lookaheadPosition. Kind 0 returns
 * null after reporting an error when the owner has no lookahead node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LookaheadPassAction implements Function0<Object> {
    public final byte kind;
    public final PassDelegate passDelegate;

    public LookaheadPassAction(PassDelegate passDelegate, byte b) {
        this.kind = b;
        this.passDelegate = passDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeSet nodeSet2 = null;
        PlacementContext placementScope = null;
        PassDelegate passDelegate = this.passDelegate;
        switch (b) {
            case 0:
                LookaheadState lookaheadState = passDelegate.lookahead;
                // The pending count is zeroed before any node is visited.
                lookaheadState.pendingCount = 0;
                LayoutItem lookaheadRoot = lookaheadState.root;
                NodeList nodeList = lookaheadRoot.getNodes();
                Object[] objArr = nodeList.elements;
                int i = nodeList.size;
                for (int i2 = 0; i2 < i; i2++) {
                    PassDelegate delegate2 = ((LayoutItem) objArr[i2]).node.passDelegate;
                    delegate2.getClass();
                    // Saves the old depth and marks the node as unreached with Integer.MAX_VALUE.
                    // Nodes still at MAX_VALUE after the reset, whose saved depth differed, are
                    // invalidated in a later loop.
                    delegate2.prevLookaheadDepth = delegate2.lookaheadDepth;
                    delegate2.lookaheadDepth = Integer.MAX_VALUE;
                    if (delegate2.usageState == UsageState.InLayoutBlock) {
                        delegate2.usageState = UsageState.NotUsed;
                    }
                }
                NodeList nodeList2 = lookaheadRoot.getNodes();
                Object[] objArr2 = nodeList2.elements;
                int i3 = nodeList2.size;
                for (int i4 = 0; i4 < i3; i4++) {
                    PassDelegate delegate3 = ((LayoutItem) objArr2[i4]).node.passDelegate;
                    delegate3.getClass();
                    // current is cleared here, and the last loop copies current into previous, so
                    // previous reflects this pass.
                    delegate3.placement.current = false;
                }
                LookaheadOwnerNode lookaheadNode = passDelegate.getOwner().lookaheadNode;
                if (lookaheadNode != null) {
                    // Records the children whose lookaheadPlaced was true in a set that is created
                    // only on the first hit, then overwrites each flag with lookaheadNode.placed
                    // for the reset.
                    NodeListView children = (NodeListView) lookaheadRoot.children();
                    int i5 = ((NodeList) children.target).size;
                    for (int i6 = 0; i6 < i5; i6++) {
                        LayoutItem layoutItem = (LayoutItem) children.get(i6);
                        LookaheadCoordinator lookaheadCoordinator = layoutItem.owner.delegate.lookaheadCoordinator();
                        if (lookaheadCoordinator != null) {
                            if (lookaheadCoordinator.lookaheadPlaced) {
                                if (nodeSet2 == null) {
                                    nodeSet2 = new NodeSet();
                                }
                                nodeSet2.add(layoutItem);
                            }
                            lookaheadCoordinator.lookaheadPlaced = lookaheadNode.placed;
                        }
                    }
                    // The reset runs while every child's flag equals lookaheadNode.placed.
                    lookaheadNode.lookaheadRoot().reset();
                    NodeListView children2 = (NodeListView) lookaheadRoot.children();
                    int i7 = ((NodeList) children2.target).size;
                    for (int i8 = 0; i8 < i7; i8++) {
                        LayoutItem layoutItem2 = (LayoutItem) children2.get(i8);
                        // Restores each child's flag from the recorded set. For example, if A was
                        // placed and B was not, A becomes true and B false whatever placed holds.
                        // When nothing was recorded, every child becomes false.
                        boolean z = nodeSet2 != null && nodeSet2.contains(layoutItem2);
                        LookaheadCoordinator lookaheadCoordinator2 = layoutItem2.owner.delegate.lookaheadCoordinator();
                        if (lookaheadCoordinator2 != null) {
                            lookaheadCoordinator2.lookaheadPlaced = z;
                        }
                    }
                    NodeList nodeList3 = lookaheadRoot.getNodes();
                    Object[] objArr3 = nodeList3.elements;
                    int i9 = nodeList3.size;
                    for (int i10 = 0; i10 < i9; i10++) {
                        PassDelegate delegate4 = ((LayoutItem) objArr3[i10]).node.passDelegate;
                        delegate4.getClass();
                        // Only nodes whose depth went from a real value to MAX_VALUE are
                        // invalidated. A node going from 3 to MAX_VALUE is invalidated, and one
                        // that was MAX_VALUE before and still is gets skipped.
                        if (delegate4.prevLookaheadDepth != delegate4.lookaheadDepth && delegate4.lookaheadDepth == Integer.MAX_VALUE) {
                            delegate4.invalidate(true);
                        }
                    }
                    NodeList nodeList4 = lookaheadRoot.getNodes();
                    Object[] objArr4 = nodeList4.elements;
                    int i11 = nodeList4.size;
                    for (int i12 = 0; i12 < i11; i12++) {
                        PassDelegate delegate5 = ((LayoutItem) objArr4[i12]).node.passDelegate;
                        delegate5.getClass();
                        PlacementState placementState = delegate5.placement;
                        placementState.previous = placementState.current;
                    }
                    return unit;
                }
                // The resets in the first two loops have already run on this path, and the caller
                // receives null instead of Unit.
                ErrorReporter.report("Expected lookahead delegate");
                return null;
            case 1:
                // Kind 1 needs the root's lookahead coordinator to exist, because getClass throws
                // if it is null.
                IntrinsicChild rootChild = passDelegate.lookahead.rootNode().lookaheadCoordinator();
                rootChild.getClass();
                rootChild.setRequest(passDelegate.measureRequest);
                return unit;
            default:
                LookaheadState lookaheadState3 = passDelegate.lookahead;
                // For a root that is neither the lookahead root nor attached, the scope comes from
                // the lookahead coordinator of the wrapping coordinator. Otherwise it comes from
                // the wrapping coordinator directly.
                if (!NodeUtils.isLookaheadRoot(lookaheadState3.root) && !lookaheadState3.attached) {
                    NodeCoordinatorBase wrappedBy = lookaheadState3.rootNode().wrappedBy;
                    if (wrappedBy != null) {
                        LookaheadCoordinator wrappedLookahead = wrappedBy.lookaheadCoordinator();
                        if (wrappedLookahead != null) {
                            placementScope = wrappedLookahead.placementScope;
                        }
                    }
                } else {
                    LookaheadCoordinator wrappedBy2 = lookaheadState3.rootNode().wrappedBy;
                    if (wrappedBy2 != null) {
                        placementScope = wrappedBy2.placementScope;
                    }
                }
                // When no wrapping scope was found, the placement scope is taken from the owner
                // found for the root.
                PlacementContext scope = placementScope == null
                        ? ((PlacementScopeProvider) NodeOwnerLookup.lookup(lookaheadState3.root)).getPlacementScope()
                        : placementScope;
                ModifierCoordinates coordinates = lookaheadState3.rootNode().lookaheadCoordinator();
                coordinates.getClass();
                PlacementContext.place(scope, coordinates, passDelegate.lookaheadPosition);
                return unit;
        }
    }
}
