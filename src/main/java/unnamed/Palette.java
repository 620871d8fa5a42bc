package unnamed;

/** The text selection colours (handles and highlight) in scope. */
public final class Palette {
}
