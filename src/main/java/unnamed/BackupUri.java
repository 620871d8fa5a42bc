package unnamed;

import android.net.Uri;

/** The backup pieces of the home and phone tabs. */
public final class BackupUri {
    /** The messaging app's backup provider (backup_state, data_stats). */
    public static final Uri uri = Uri.parse("content://org.lanvenix.messaging.backup");

    private BackupUri() {}

    /** A byte count in B, KB, MB or GB, one decimal above bytes. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) return bytes + " B";
        int unit = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
        return String.format("%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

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
