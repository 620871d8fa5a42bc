/*
 * An immutable snapshot of update state: two flags and a message, each set once in the
 * constructor.
 */
package unnamed;

/** The update state this app's bridge reports (update_status). */
public final class UpdateStatus {
    public final boolean updateAvailable;
    public final boolean updateRequired;
    public final String message;

    public UpdateStatus(boolean updateAvailable, boolean updateRequired, String message) {
        this.updateAvailable = updateAvailable;
        this.updateRequired = updateRequired;
        this.message = message;
    }
}
