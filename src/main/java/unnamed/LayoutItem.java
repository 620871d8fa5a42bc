/*
 * Holds a tree of layout nodes that composition emits. Each node keeps its modifier layers with
 * their stateful modifier nodes, and the class runs measuring, view placement, drawing, hit
 * testing and text collection over the tree. Measuring starts at layer index 0, and an index past
 * the last layer reaches the policy, which measures the children. innerX/innerY record where each
 * layer's content sits and layerW/layerH its size. placeViews, draw, hit and texts walk the layers
 * with these values, so they give correct positions only after a measure pass.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;

/**
 * A layout node: its children, measure policy and modifier. Measuring runs the modifier's layers
 * outermost first around the policy; each layer records its size and where what it encloses sits.
 * Its placeable holds its size and its place (x, y) in its parent's content.
 */
public final class LayoutItem extends LayoutNode implements IntrinsicChild {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeConstructor factory = CONSTRUCTOR;
    public static final NodeConstructor NODE_FACTORY = CONSTRUCTOR;

    /**
     * Children in composition order; hit testing tries them last to first.
     */
    public final List<LayoutItem> children = new ArrayList<>();
    public LayoutItem parent;
    /**
     * Copied from the parent each time layer 0 is measured; a root keeps whatever it already
     * holds.
     */
    MeasureScope scope;
    public LayoutPolicy policy = StackPolicy.DEFAULT;
    public UiModifier modifier = ResultScope.INSTANCE;
    public int keyHash;
    /**
     * Parallel to layers: nodes[i] is the modifier node for layers[i], or null when that layer is
     * not a ModifierNodeElement.
     */
    UiModifier[] layers = {};
    ModifierNodeBase[] nodes = {};
    /**
     * Per-layer arrays sized like layers: the offset of layer i's content inside it, and layer i's
     * measured width and height.
     */
    int[] innerX = {}, innerY = {}, layerW = {}, layerH = {};
    /**
     * Parent data gathered from the layers through parentData; cleared before each gathering.
     */
    public float weight;
    public boolean fill;
    public AlignmentSpec align;
    public Object tag;

    /**
     * One instance per node, reused across measures; its x and y are the node's place in the
     * parent's content.
     */
    public final Measured placeable = new Measured(this);

    /** The node as its parent's policy measured and placed it. */
    public static final class Measured extends Placeable {
        public final LayoutItem node;

        Measured(LayoutItem node) {
            this.node = node;
        }
    }

    /**
     * The kind argument is not read.
     */
    public LayoutItem(int kind) {
    }

    /** Emits a layout node with the policy and modifier, its children composed by content (may be null). */
    public static void emit(ComposerBlock composer, LayoutPolicy policy, UiModifier modifier, kotlin.jvm.functions.Function2 content) {
        // The composite key hash, the locals and the materialized modifier are all read from the
        // composer before the node group opens.
        int hash = NullSafeStrings.currentCompositeKeyHash(composer);
        CompositionMarker locals = composer.currentCompositionLocalMap();
        UiModifier materialized = RuntimeHelpers.materialize(composer, modifier);
        composer.startReusableNode();
        // On first composition a node is created through the factory; otherwise the existing node
        // is reused.
        if (composer.inserting) composer.createNode(factory); else composer.useNode();
        ComposerOps.set(LayoutConstants.measurePolicySetter, composer, policy);
        ComposerOps.set(LayoutConstants.localsSetter, composer, locals);
        ComposerOps.set(LayoutConstants.keyHashSetter, composer, hash);
        ComposerOps.set(LayoutConstants.modifierSetter, composer, materialized);
        // Content runs between opening and ending the node group, so what it emits nests under
        // this node.
        if (content != null) content.invoke(composer, 0);
        composer.endGroup(true);
    }

    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        // Flattens the modifier chain into its elements in order.
        List<UiModifier> list = new ArrayList<>();
        modifier.elements(list);
        UiModifier[] old = layers;
        ModifierNodeBase[] oldNodes = nodes;
        layers = list.toArray(new UiModifier[0]);
        int n = layers.length;
        nodes = new ModifierNodeBase[n];
        for (int i = 0; i < n; i++) {
            if (!(layers[i] instanceof ModifierNodeElement)) continue;
            ModifierNodeElement element = (ModifierNodeElement) layers[i];
            // A node is kept only when the element at the same index has the same class as before,
            // and it is updated in place so its state survives. If the layers go from [A, B] to
            // [B, A] with A and B of different classes, both indexes get fresh nodes.
            if (i < old.length && old[i] != null && old[i].getClass() == element.getClass()) {
                nodes[i] = oldNodes[i];
                element.update(nodes[i]);
            } else {
                nodes[i] = element.create();
                // A new node gets this as owner and is marked attached.
                nodes[i].owner = this;
                nodes[i].isAttached = true;
            }
        }
        // Detaches each old node that was not carried over, whether its index is now past the end
        // or it was replaced at that index.
        for (int i = 0; i < oldNodes.length; i++) {
            if (oldNodes[i] != null && (i >= n || nodes[i] != oldNodes[i])) {
                oldNodes[i].isAttached = false;
                oldNodes[i].detach();
            }
        }
        // Offsets and sizes are rebuilt as zeros because an index may now refer to a different
        // layer; a measure pass must refill them.
        innerX = new int[n];
        innerY = new int[n];
        layerW = new int[n];
        layerH = new int[n];
        // Parent data is rebuilt from scratch, so a removed weight or alignment leaves no stale
        // value behind.
        weight = 0;
        fill = false;
        align = null;
        tag = null;
        for (UiModifier m : layers) m.parentData(this);
        changed();
    }

    public void setPolicy(LayoutPolicy policy) {
        this.policy = policy;
        // A ConstraintsLayout policy gets a back reference to this node.
        if (policy instanceof ConstraintsLayout) ((ConstraintsLayout) policy).node = this;
        changed();
    }

    ModifierNodeBase nodeOf(UiModifier element) {
        // Matches by identity, so an equal but distinct element instance is not found and throws.
        for (int i = 0; i < layers.length; i++) if (layers[i] == element) return nodes[i];
        throw new IllegalStateException("element not on this node");
    }

    ComposeHost host() {
        // Climbs to the root and casts its owner; the result is null when the root's owner is
        // null.
        LayoutItem n = this;
        while (n.parent != null) n = n.parent;
        return (ComposeHost) n.owner;
    }

    /** This node and all below it left the tree. */
    void detach() {
        // Disposes a ConstraintsLayout policy, detaches this node's modifier nodes, then recurses
        // into every child.
        if (policy instanceof ConstraintsLayout) ((ConstraintsLayout) policy).dispose();
        for (ModifierNodeBase n : nodes) {
            if (n != null) {
                n.isAttached = false;
                n.detach();
            }
        }
        for (LayoutItem child : children) child.detach();
    }

    /** Places the views the nodes hold (ox, oy: the parent content's origin in the host). */
    void placeViews(int ox, int oy) {
        // Moves from the parent content's origin to this node's corner, and each layer then adds
        // its inner offset. For a node at (10,5) whose layer 0 has inner offset (4,4), layer 1 is
        // placed at (14,9) past the passed origin.
        ox += placeable.x;
        oy += placeable.y;
        for (int i = 0; i < layers.length; i++) {
            if (nodes[i] != null) nodes[i].place(ox, oy, layerW[i], layerH[i]);
            ox += innerX[i];
            oy += innerY[i];
        }
        // Children receive the innermost content origin.
        for (LayoutItem child : children) child.placeViews(ox, oy);
    }

    /** Asks the host to measure and draw again. */
    public void changed() {
        ComposeHost host = host();
        if (host != null) host.changed();
    }

    @Override
    public Placeable measure(long constraints) {
        long size = measureLayer(0, constraints);
        // The packed size from layer 0 is the node's outer size; mainSize and crossSize mirror
        // width and height.
        placeable.width = placeable.mainSize = UiModifier.width(size);
        placeable.height = placeable.crossSize = UiModifier.height(size);
        return placeable;
    }

    /** Measures layer index (the policy after the last one) and returns its packed size. */
    public long measureLayer(int index, long c) {
        // Only the outermost call refreshes scope from the parent, so the inner layers and the
        // policy see the same scope.
        if (index == 0 && parent != null) scope = parent.scope;
        if (index < layers.length) {
            // The inner offset is zeroed first, so a layer that sets none keeps its content at
            // (0,0).
            innerX[index] = innerY[index] = 0;
            long size = layers[index].measure(this, index, c);
            layerW[index] = UiModifier.width(size);
            layerH[index] = UiModifier.height(size);
            return size;
        }
        // Past the last layer the policy measures the children, and its placement block runs at
        // once, before the size is returned.
        MeasureResult r = policy.measure(scope, children, c);
        r.placement.invoke(PlacementScope.INSTANCE);
        // The policy's size is clamped into the constraints, so a policy asking for 500 wide under
        // a max width of 300 reports 300.
        return UiModifier.size(ConstraintsOps.constrainWidth(r.width, c), ConstraintsOps.constrainHeight(r.height, c));
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // The minimum intrinsic width is taken to be the maximum.
        return maxIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return intrinsicWidth(0, height);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return intrinsicHeight(0, width);
    }

    /** The width layer index takes with unbounded width (its intrinsic width). */
    int intrinsicWidth(int index, int height) {
        // Runs a real measure from layer index with width from 0 to INFINITY and height up to
        // height. This overwrites the layer sizes and runs child placement until the next measure.
        return UiModifier.width(measureLayer(index, ConstraintBounds.of(0, ConstraintBounds.INFINITY, 0, height)));
    }

    int intrinsicHeight(int index, int width) {
        return UiModifier.height(measureLayer(index, ConstraintBounds.of(0, width, 0, ConstraintBounds.INFINITY)));
    }

    public void draw(Canvas canvas) {
        // Translates to this node, then for each layer draws at its size and shifts into its
        // content. Children draw last, on top, and restoreToCount undoes every translation.
        int save = canvas.save();
        canvas.translate(placeable.x, placeable.y);
        for (int i = 0; i < layers.length; i++) {
            layers[i].draw(this, canvas, layerW[i], layerH[i]);
            canvas.translate(innerX[i], innerY[i]);
        }
        for (LayoutItem child : children) child.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Adds the layers under (px, py) (in the parent's content) to out, outermost first, as
     * node/layer pairs.
     */
    void hit(float px, float py, List<Object[]> out) {
        // Moves the point into this node's space. A layer that does not contain the point ends the
        // walk, leaving only the outer layers already added.
        px -= placeable.x;
        py -= placeable.y;
        for (int i = 0; i < layers.length; i++) {
            if (px < 0 || py < 0 || px >= layerW[i] || py >= layerH[i]) return;
            out.add(new Object[] {this, layers[i]});
            px -= innerX[i];
            py -= innerY[i];
        }
        // With no layers, the node's own size is the bounds check.
        if (layers.length == 0 && (px < 0 || py < 0 || px >= placeable.width || py >= placeable.height)) return;
        // Children are tried last to first, and the first one that adds anything ends the search,
        // so a later sibling wins over an earlier one.
        for (int i = children.size() - 1; i >= 0; i--) {
            int before = out.size();
            children.get(i).hit(px, py, out);
            if (out.size() > before) return;
        }
    }

    /** Adds the texts this node shows and their bounds in the host (ox, oy: the parent content's origin). */
    void texts(int ox, int oy, List<String> texts, List<Rect> bounds) {
        ox += placeable.x;
        oy += placeable.y;
        for (int i = 0; i < layers.length; i++) {
            // Only SimpleTextNode layers contribute; each bound is that layer's measured box at
            // its accumulated offset.
            if (layers[i] instanceof SimpleTextNode) {
                texts.add(((SimpleTextNode) layers[i]).text.toString());
                bounds.add(new Rect(ox, oy, ox + layerW[i], oy + layerH[i]));
            }
            ox += innerX[i];
            oy += innerY[i];
        }
        for (LayoutItem child : children) child.texts(ox, oy, texts, bounds);
    }
}
