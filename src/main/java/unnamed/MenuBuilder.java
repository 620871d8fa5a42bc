package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** A dropdown menu's scope: the entries its content adds, each a label and its action. */
public final class MenuBuilder {
    final ArrayList<Object[]> items = new ArrayList<>();

    public static void item(MenuBuilder menu, String label, Function0<?> onClick, int defaults) {
        menu.items.add(new Object[] {label, onClick});
    }
}
