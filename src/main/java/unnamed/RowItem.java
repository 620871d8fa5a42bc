package unnamed;

/** What a list row shows: a title over a subtitle. */
public interface RowItem {
    String title();

    String subtitle();
}
