package unnamed;

/** The role a clickable plays (button, checkbox, tab...), for accessibility. */
public final class RangeInfo {
    public final int role;

    public RangeInfo(int role) {
        this.role = role;
    }
}
