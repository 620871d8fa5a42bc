package unnamed;

/** How a drag element animates. */
public final class DragSpec {
}
