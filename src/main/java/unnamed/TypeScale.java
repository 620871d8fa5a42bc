package unnamed;

/** The theme under another name. */
public class TypeScale extends TextStyleHolder {
    TypeScale(boolean dark) {
        super(dark);
    }
}
