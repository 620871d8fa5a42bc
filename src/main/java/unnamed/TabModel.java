package unnamed;

/** The tab strip's model as its restart lambda hands it on. */
public final class TabModel {
}
