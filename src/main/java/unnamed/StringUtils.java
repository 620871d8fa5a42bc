/*
 * Small string helpers: a blank check, a contains whose case sensitivity is optional, and two
 * split variants. Both splits keep empty parts and put whatever follows the last split into the
 * final part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    public static boolean isBlank(CharSequence s) {
        // An empty sequence counts as blank, since the loop never runs.
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isEmpty(String s) {
        return s.isEmpty();
    }

    public static CharSequence trim(String s) {
        return s.trim();
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        // Both sides are lowercased with the default locale before comparing.
        return ignoreCase ? s.toLowerCase().contains(other.toLowerCase()) : s.contains(other);
    }

    /** Splits s at any of the delimiter chars into at most limit parts (0: no limit), keeping empty parts. */
    public static List<String> split(String s, char[] delimiters, int limit, int defaults) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        // Splitting stops once limit - 1 parts exist, so the rest lands whole in the last part;
        // e.g. "a,b,c" with limit 2 gives "a" and "b,c".
        for (int i = 0; i < s.length() && (limit == 0 || parts.size() < limit - 1); i++) {
            for (char d : delimiters) {
                if (s.charAt(i) == d) {
                    parts.add(s.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        // The tail after the last split is always added, so n splits give n + 1 parts.
        parts.add(s.substring(start));
        return parts;
    }

    /** Splits s at every delimiter, keeping empty parts. */
    public static List<String> split(String[] delimiters, String s) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); ) {
            String hit = null;
            for (String d : delimiters) {
                // An empty delimiter is skipped because it would match without advancing i. The
                // first delimiter that matches, in array order, wins.
                if (!d.isEmpty() && s.startsWith(d, i)) { hit = d; break; }
            }
            if (hit == null) { i++; continue; }
            parts.add(s.substring(start, i));
            i += hit.length();
            start = i;
        }
        parts.add(s.substring(start));
        return parts;
    }
}
