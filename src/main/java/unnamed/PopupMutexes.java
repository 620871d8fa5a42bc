/*
 * Holds one shared PopupMutex for tooltips to use.
 */
package unnamed;

public final class PopupMutexes {
    public static final PopupMutex SHARED = new PopupMutex();
}
