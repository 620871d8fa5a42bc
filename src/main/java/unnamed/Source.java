package unnamed;

/** Where a text's foreground comes from. */
public interface Source {
}
