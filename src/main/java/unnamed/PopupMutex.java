package unnamed;

/** Lets one tooltip show at a time. */
public final class PopupMutex {
}
