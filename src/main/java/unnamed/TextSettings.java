package unnamed;

/** The theme's text styles under the names the cards read: heading, body and detail. */
public class TextSettings extends ColorScheme {
    public final TextStyle heading, body, detail;

    TextSettings(boolean dark) {
        super(dark);
        heading = titleMedium;
        body = bodyMedium;
        detail = bodySmall;
    }
}
