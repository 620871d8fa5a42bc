package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function2;

import org.lanvenix.plus.R;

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

    /** The home tab's backup line: on with its last run, or off (the backup card's state, DataSyncCoroutine mode 2). */
    public static void HomeCard(int changed, ComposerBlock composer) {
        Object loader = composer.rememberedValue();
        if (loader == ComposeConstants.EMPTY) {
            loader = new PollingLoader(new DataSyncCoroutine(ComposeHost.of(composer).getContext(), null, (byte) 2), 0L);
            composer.updateRememberedValue(loader);
        }
        android.os.Bundle state = (android.os.Bundle) FallbackDispatcher.observe((Function2<Object, Object, Object>) loader, composer, null).getValue();
        long last = state == null ? 0 : state.getLong("last");
        String text = state != null && state.getBoolean("on")
                ? StringResources.stringResource(R.string.bk_on, new Object[] {last > 0 ? java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(last)) : "-"}, composer)
                : ComposerOps.stringResource(R.string.bk_off, composer);
        Widgets.text(composer, text, ColorScheme.of(composer).onSurfaceVariant, ColorScheme.of(composer).bodyMedium);
    }

    /** The backup card (PlusScreenContent case 3) over the messaging app's backup state (DataSyncCoroutine mode 2). */
    public static void PhoneCard(int changed, ComposerBlock composer) {
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        Object loader = composer.rememberedValue();
        if (loader == ComposeConstants.EMPTY) {
            loader = new PollingLoader(new DataSyncCoroutine(ctx, null, (byte) 2), 0L);
            composer.updateRememberedValue(loader);
        }
        StatusWidgets.card(null, null, 0L, new PlusScreenContent(FallbackDispatcher.observe((Function2<Object, Object, Object>) loader, composer, null), ctx, (byte) 3), composer);
    }

    /**
     * The phone tab's updates: without this app's suite updater (HubUpdater) the hub-missing notice (SettingsPanelLambda
     * kind 8) until it is hidden, else the update screen (the app update card, kind 4).
     */
    public static void PhoneExtras(int changed, ComposerBlock composer) {
        android.content.Context ctx = ComposeHost.of(composer).getContext();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            android.content.SharedPreferences prefs = ctx.getSharedPreferences("nohub", android.content.Context.MODE_PRIVATE);
            slot = new Object[] {prefs, new MutableValue<>(prefs.getBoolean("hidden", false)), HubUpdater.updatesEnabled(ctx)};
            composer.updateRememberedValue(slot);
        }
        Object[] s = (Object[]) slot;
        boolean hub = (Boolean) s[2];
        MutableValue<Boolean> hidden = (MutableValue<Boolean>) s[1];
        composer.startReplaceGroup(hub ? -1501 : hidden.getValue() ? -1502 : -1503);
        if (hub) {
            ComposeUiHelpers.UpdateScreen(0, composer);
        } else if (!hidden.getValue()) {
            StatusWidgets.card(null, null, 0L, new SettingsPanelLambda(ctx, s[0], hidden, (byte) 8), composer);
        }
        composer.endGroup(false);
    }
}
