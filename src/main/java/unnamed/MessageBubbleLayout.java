/*
 * Placement lambda for a message bubble. It places the background and overlay at the origin, then
 * the body, centred horizontally between the insets, and the footer flush with the bottom. It also
 * places an optional tail. Vertical positions count up from containerHeight using the given bottom
 * offsets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageBubbleLayout implements Function1<Object, Object> {
   public final RowChild background;
   public final RowChild overlay;
   public final RowChild body;
   public final int containerWidth;
   public final SideInsets insets;
   public final MeasuringScope measureScope;
   public final int containerHeight;
   public final int bodyBottom;
   public final RowChild footer;
   public final TailInfo tail;
   public final RowChild tailPlaceable;
   public final Integer tailBottom;

   public MessageBubbleLayout(RowChild background, RowChild overlay, RowChild body, int containerWidth, SideInsets insets, MeasuringScope measureScope, int containerHeight, int bodyBottom, RowChild footer, TailInfo tail, RowChild tailPlaceable, Integer tailBottom) {
      this.background = background;
      this.overlay = overlay;
      this.body = body;
      this.containerWidth = containerWidth;
      this.insets = insets;
      this.measureScope = measureScope;
      this.containerHeight = containerHeight;
      this.bodyBottom = bodyBottom;
      this.footer = footer;
      this.tail = tail;
      this.tailPlaceable = tailPlaceable;
      this.tailBottom = tailBottom;
   }

   @Override
   public final Object invoke(Object arg) {
      PlacementScope scope = (PlacementScope) arg;
      PlacementScope.place(scope, this.background, 0, 0);
      PlacementScope.place(scope, this.overlay, 0, 0);
      RowChild body = this.body;
      int width = body.width;
      int free = this.containerWidth - width;
      LayoutScope layoutScope = this.measureScope;
      LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
      SideInsets insets = this.insets;
      // Center the body between the leading and trailing insets.
      int x = (insets.getLeadingSpace(layoutScope, layoutDirection) + free - insets.getTrailingSpace(layoutScope, layoutScope.getLayoutDirection())) / 2;
      int height = this.containerHeight;
      // The body's top sits bodyBottom above the container bottom, for example at 120 - 40 = 80.
      PlacementScope.place(scope, body, x, height - this.bodyBottom);
      RowChild footer = this.footer;
      // Subtracting the footer's own height aligns its bottom edge with the container's bottom.
      PlacementScope.place(scope, footer, 0, height - footer.height);
      TailInfo tail = this.tail;
      // Whenever tail is set, tailBottom must be non-null, because it is unboxed below.
      if (tail != null) {
         int offset = tail.offset;
         Integer tailBottom = this.tailBottom;
         int y = height - tailBottom.intValue();
         PlacementScope.place(scope, this.tailPlaceable, offset, y);
      }

      return Unit.INSTANCE;
   }
}
