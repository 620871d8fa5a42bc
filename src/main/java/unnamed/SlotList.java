package unnamed;

import java.util.ArrayList;

/** A SlotGroup's slot lambdas in insertion order. */
public final class SlotList extends ArrayList<Object> {
}
