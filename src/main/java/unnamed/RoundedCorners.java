package unnamed;

/** Padding values (start, top, end, bottom dp); see ContentPadding. */
public final class RoundedCorners extends ContentPadding {
    public RoundedCorners(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
