package unnamed;

/** An entry of a nested menu: an ActionItem, a GroupItem or the DividerItem. */
public interface TreeItem {
}
