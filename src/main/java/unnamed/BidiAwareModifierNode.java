/*
 * Keeps one child node for the active source (secondary when useSecondary is set, else primary)
 * and a NodeMeasure delegate in step with the layout parameters and the layout direction.
 * updateParams and updateTag replace the child only when the source choice really changes, then
 * push the current values to the delegate. attachDelegate creates that delegate once. isRtl always
 * holds the result of isLeftToRightFlow, which reads direction, so direction must be stored before
 * that flag is computed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BidiAwareModifierNode extends LayoutNodeBase implements AttachableNode, LayoutAware {
   public AlignmentSpec alignment;
   public BoundsInfo bounds;
   public Orientation direction;
   public boolean isRtl;
   public boolean reverse;
   public NodeSource primary;
   public NodeSource secondary;
   public NodeTag tag;
   public AttachedNode attached;
   public NodeMeasure delegate;
   public Measurer measureScope;
   public ScopeState scope;
   public boolean useSecondary;

   /**
    * Uses Ltr while detached, because the layout node is only read when attached. Returns false
    * only for an Rtl layout whose orientation is not Vertical: Rtl with Vertical gives true.
    */
   public final boolean isLeftToRightFlow() {
      LayoutDirection var2;
      if (this.isAttached) {
         var2 = ButtonStyle.requireLayoutNode(this).layoutDirection;
      } else {
         var2 = LayoutDirection.Ltr;
      }

      return var2 != LayoutDirection.Rtl || this.direction == Orientation.Vertical;
   }

   public final void updateParams(NodeSource primary, Measurer measureScope, AlignmentSpec alignment, ScopeState scope, Orientation direction, BoundsInfo bounds, boolean useSecondary, boolean reverse) {
      boolean var9 = false;
      this.bounds = bounds;
      // Stored ahead of the isLeftToRightFlow call below, which reads it.
      this.direction = direction;
      boolean var10;
      if (this.useSecondary != useSecondary) {
         this.useSecondary = useSecondary;
         var10 = true;
      } else {
         var10 = false;
      }

      if (!Intrinsics.areEqual(this.primary, primary)) {
         this.primary = primary;
         var9 = true;
      }

      // Replaces the child when the source choice flips, or when primary changes while primary is
      // active. A new primary while useSecondary is true leaves the secondary child in place.
      if (var10 || var9 && !useSecondary) {
         AttachedNode attached = this.attached;
         if (attached != null) {
            this.detachAttached(attached);
         }

         // A null attached makes updateAttachedNode take its first branch and attach the newly
         // active source.
         this.attached = null;
         this.updateAttachedNode();
      }

      this.reverse = reverse;
      this.alignment = alignment;
      this.scope = scope;
      this.measureScope = measureScope;
      boolean var12 = this.isLeftToRightFlow();
      this.isRtl = var12;
      NodeMeasure delegate = this.delegate;
      // Before attachDelegate has run there is no delegate, so only the fields are stored.
      if (delegate != null) {
         NodeSource var11;
         if (this.useSecondary) {
            var11 = this.secondary;
         } else {
            var11 = this.primary;
         }

         delegate.update(var11, measureScope, alignment, scope, direction, bounds, reverse, var12);
      }

   }

   /**
    * With no child recorded, attaches the active source's modifier node and records it. With one
    * recorded, it only reattaches that node if it has been detached, as after detachNode.
    */
   public final void updateAttachedNode() {
      AttachedNode prev = this.attached;
      if (prev == null) {
         NodeSource h;
         if (this.useSecondary) {
            NodeScheduler.schedule(this, new TaskRunner(this, (byte)0));
         }

         if (this.useSecondary) {
            h = this.secondary;
         } else {
            h = this.primary;
         }

         if (h != null) {
            ModifierNodeBase i = h.modifierNode;
            // A node that is already attached is neither attached again nor recorded.
            if (!i.node.isAttached) {
               this.attachNode(i);
               this.attached = i;
            }
         }
      } else if (!((ModifierNodeBase)prev).node.isAttached) {
         this.attachNode(prev);
      }
   }

   /**
    * Computes isRtl first so the NodeMeasure built below starts with the current direction. Later
    * changes reach the delegate through update.
    */
   @Override
   public final void attachDelegate() {
      this.isRtl = this.isLeftToRightFlow();
      this.updateAttachedNode();
      if (this.delegate == null) {
         BoundsInfo bounds = this.bounds;
         NodeSource var4;
         if (this.useSecondary) {
            var4 = this.secondary;
         } else {
            var4 = this.primary;
         }

         NodeMeasure localNodeMeasure = new NodeMeasure(var4, this.measureScope, this.alignment, this.scope, this.direction, bounds, this.reverse, this.isRtl);
         this.attachNode(localNodeMeasure);
         this.delegate = localNodeMeasure;
      }

   }

   /**
    * Keeps the attached reference, so the next updateAttachedNode reattaches the same node.
    */
   @Override
   public final void detachNode() {
      AttachedNode prev = this.attached;
      if (prev != null) {
         this.detachAttached(prev);
      }

   }

   /**
    * Primary and useSecondary go in unchanged, so updateParams sees no source change and only
    * refreshes the delegate.
    */
   @Override
   public final void refreshLayoutDirection() {
      boolean var1 = this.isLeftToRightFlow();
      if (this.isRtl != var1) {
         this.isRtl = var1;
         BoundsInfo bounds = this.bounds;
         Orientation direction = this.direction;
         boolean useSecondary = this.useSecondary;
         boolean reverse = this.reverse;
         AlignmentSpec alignment = this.alignment;
         ScopeState scope = this.scope;
         // The primary source goes back as primary; updateParams picks the active source itself.
         this.updateParams(this.primary, this.measureScope, alignment, scope, direction, bounds, useSecondary, reverse);
      }

   }

   /**
    * On a new tag, the secondary source is dropped and the child rebuilt before the delegate gets
    * the active source.
    */
   @Override
   public final void updateTag() {
      NodeTag tag = (NodeTag)NodeUtils.getProperty(this, ConfigUtils.defaultConfig);
      if (!Intrinsics.areEqual(tag, this.tag)) {
         this.tag = tag;
         this.secondary = null;
         AttachedNode prev = this.attached;
         if (prev != null) {
            this.detachAttached(prev);
         }

         this.attached = null;
         this.updateAttachedNode();
         NodeMeasure delegate = this.delegate;
         if (delegate != null) {
            BoundsInfo bounds = this.bounds;
            Orientation direction = this.direction;
            NodeSource h;
            if (this.useSecondary) {
               h = this.secondary;
            } else {
               h = this.primary;
            }

            boolean reverse = this.reverse;
            boolean isRtl = this.isRtl;
            AlignmentSpec alignment = this.alignment;
            ScopeState scope = this.scope;
            Measurer measureScope = this.measureScope;
            delegate.update(h, measureScope, alignment, scope, direction, bounds, reverse, isRtl);
         }

      }
   }

   @Override
   public final boolean usesLookahead() {
      return false;
   }
}
