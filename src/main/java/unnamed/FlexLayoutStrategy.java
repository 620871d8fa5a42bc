package unnamed;

/** The axis-specific half of a row or column policy that FlexLayout measures with. */
public interface FlexLayoutStrategy {
    int mainAxisSize(RowChild placeable);

    int crossAxisSize(RowChild placeable);

    /** Constraints for a child: main axis min/max, cross axis max. */
    long createConstraints(int minMain, int maxMain, int maxCross, boolean fill);

    MeasureResult layout(RowChild[] placeables, MeasureScope scope, int[] mainPositions, int mainSize, int crossSize, int[] crossOffsets, int line, int start, int end);

    void arrangeChildren(int totalSize, int[] mainSizes, int[] positions, MeasureScope scope);
}
