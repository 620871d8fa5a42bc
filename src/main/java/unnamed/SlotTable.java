/*
 * Exposes the shared empty-slot marker from ComposeConstants as SlotTable.EMPTY.
 */
package unnamed;

public final class SlotTable {
    public static final EmptyMarker EMPTY = ComposeConstants.EMPTY;
}
