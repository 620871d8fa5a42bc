/*
 * Resolves Android string resources through the host context found from the composer, with or
 * without format arguments. Every alias below delegates to one of the two stringResource methods.
 * The class also packs text ranges into a long.
 */
package unnamed;

/** stringResource under its several names: the host's string res, formatted with args when given. */
public final class StringResources {
    public static String stringResource(int res, ComposerBlock composer) {
        // Context.getString throws Resources.NotFoundException for an unknown resource id.
        return ComposeHost.of(composer).getContext().getString(res);
    }

    public static String stringResource(int res, Object[] args, ComposerBlock composer) {
        // The args are filled into the format specifiers of the resource text.
        return ComposeHost.of(composer).getContext().getString(res, args);
    }

    /** A TextRange packed as start << 32 | end. */
    public static long range(int start, int end) {
        // The mask keeps a negative end from sign-extending over the start; e.g. start 3 and end 7
        // give 0x0000000300000007.
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** The suspend function ResultContinuation is the state of. */
    public static Object proceed(Object collector, kotlin.coroutines.Continuation<Object> continuation) {
        throw new UnsupportedOperationException("StringResources.proceed (nothing in the app calls it)");
    }

    /**
     * The aliases without args all go to stringResource(res, composer), and the ones with args go
     * to stringResource(res, args, composer).
     */
    public static String get(int res, ComposerBlock c) { return stringResource(res, c); }
    public static String getString(int res, ComposerBlock c) { return stringResource(res, c); }
    public static String string(int res, ComposerBlock c) { return stringResource(res, c); }
    public static String stringOf(int res, ComposerBlock c) { return stringResource(res, c); }
    public static String get(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
    public static String getString(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
    public static String string(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
    public static String stringOf(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
    public static String format(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
    public static String formatString(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
    public static String getFormattedString(int res, Object[] args, ComposerBlock c) { return stringResource(res, args, c); }
}
