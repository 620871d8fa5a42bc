package unnamed;

/** The theme under another name. */
public class TypeScale extends Dimens {
    TypeScale(boolean dark) {
        super(dark);
    }
}
