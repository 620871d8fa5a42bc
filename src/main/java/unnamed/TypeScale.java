package unnamed;

/** The theme under another name. */
public class TypeScale extends ColorScheme {
    TypeScale(boolean dark) {
        super(dark);
    }
}
