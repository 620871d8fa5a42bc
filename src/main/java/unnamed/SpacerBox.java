/*
 * Draws an empty box sized only by its modifier, through Units.spacer.
 */
package unnamed;

public final class SpacerBox {
    /** Box(modifier) without content. */
    public static void content(UiModifier modifier, ComposerBlock composer, int changed) {
        Units.spacer(composer, modifier);
    }
}
