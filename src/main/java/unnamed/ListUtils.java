/*
 * Small list helpers: joining items into text, copying a leading slice, and looking up an index
 * with a bounds check.
 */
package unnamed;

import java.util.List;

public final class ListUtils {
    /** joinToString with Kotlin's default mask: a null prefix, postfix or transform is left out. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // mask is never read. A null prefix or postfix becomes empty text, and a null transform
        // falls back to String.valueOf.
        StringBuilder out = new StringBuilder(prefix != null ? prefix : "");
        int count = 0;
        for (Object item : items) {
            // The separator goes before every item but the first, so [a, b, c] with ", " gives "a,
            // b, c".
            if (count++ > 0) out.append(separator);
            out.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return out.append(postfix != null ? postfix : "").toString();
    }

    public static List take(List list, int n) {
        // n above the size takes the whole list. The slice is copied into a new list.
        return new java.util.ArrayList(list.subList(0, Math.min(n, list.size())));
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
