package unnamed;

/** The role a clickable plays (button, checkbox, tab...), for accessibility. */
public final class Role {
    public final int role;

    public Role(int role) {
        this.role = role;
    }
}
