/*
 * Re-exports the shared EMPTY sentinel that rememberedValue returns for unfilled slots.
 */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = ComposeConstants.EMPTY;
}
