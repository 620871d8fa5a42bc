package unnamed;

/** The theme under the name the data card reads its muted colour by. */
public class TextStyleHolder extends Dimens {
    TextStyleHolder(boolean dark) {
        super(dark);
    }
}
