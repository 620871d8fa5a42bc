package unnamed;

/**
 * A message that starts with the simple class name of the object it is about.
 */
public final class ErrorUtil {
    public static String describe(Object obj, String suffix) {
        return obj.getClass().getSimpleName() + suffix;
    }

    public static String concat(Object obj, String suffix) {
        return describe(obj, suffix);
    }

    public static String messageFor(Object obj, String suffix) {
        return describe(obj, suffix);
    }
}
