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

    /** The backup card (PlusScreenContent case 3) over the messaging app's backup state (DataSyncCoroutine mode 2). */
    public static void PhoneCard(int changed, ComposerBlock composer) {
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        Object loader = composer.rememberedValue();
        if (loader == ComposeConstants.EMPTY) {
            loader = new DataLoader(ctx, (byte) 2);
            composer.updateRememberedValue(loader);
        }
        StatusWidgets.card(null, null, 0L, new PlusScreenContent(FallbackDispatcher.observe((xg0) loader, composer, null), ctx, (byte) 3), composer);
    }

    /** Not in the build yet. */
    public static void PhoneExtras(int changed, ComposerBlock composer) {
    }
}
