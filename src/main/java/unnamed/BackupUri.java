package unnamed;

/** The backup pieces of the home and phone tabs. */
public final class BackupUri {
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
