package unnamed;

/** A measured child; see RowChild. */
public abstract class Placeable extends RowChild {
}
