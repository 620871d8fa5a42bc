package unnamed;

import android.net.Uri;

/** The backup pieces of the home and phone tabs. */
public final class BackupUri {
    /** The messaging app's backup provider (backup_state, data_stats). */
    public static final Uri uri = Uri.parse("content://org.lanvenix.messaging.backup");

    private BackupUri() {}

    /** Not in the build yet. */
    public static void HomeCard(int changed, ComposerBlock composer) {
    }

    /** The backup card (PlusScreenContent case 3): not in the build yet. */
    public static void PhoneCard(int changed, ComposerBlock composer) {
    }

    /** Not in the build yet. */
    public static void PhoneExtras(int changed, ComposerBlock composer) {
    }
}
