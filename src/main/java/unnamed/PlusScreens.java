package unnamed;

import kotlin.jvm.functions.Function3;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusStatus;

/** The Plus screens' pieces; the diagnostics list here. */
public final class PlusScreens {
    /** A composition local of these screens, null unless provided. */
    public static final CompositionLocalKey LOCAL_KEY = new CompositionLocalKey(() -> null, (byte) 0);

    private PlusScreens() {}

    /** Adds one diagnostics entry (passed, text) and publishes the list so far. */
    public static void appendEntry(List report, MutableValue entries, boolean ok, String text) {
        report.add(new ValuePair(ok, text));
        entries.setValue(new ArrayList(report));
    }

    /** The enrolled number as a header line. */
    public static void numberHeader(String number, ComposerBlock composer, int changed) {
        Widgets.text(composer, number, 0L, ColorScheme.of(composer).titleMedium);
    }

    /** The home tab's status card: the connection and the plan; a tap opens the plan tab. */
    public static void StatusCard(PlusStatus status, boolean plus, FailureCallback onOpenPlan, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        UiModifier m = Widgets.click(true, () -> onOpenPlan.invoke(null));
        StatusWidgets.card(m, ComposerOps.stringResource(R.string.conn_row, composer), 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            String address = status.getAddress();
            Widgets.text(composer, status.getConfigured() && !Texts.isBlank(address) ? address
                    : ComposerOps.stringResource(R.string.conn_none, composer), 16L, t.bodyLarge);
            Widgets.text(composer, ComposerOps.stringResource(R.string.plan_head, composer) + ": "
                    + ComposerOps.stringResource(plus ? R.string.state_active : R.string.state_none, composer), 16L, t.bodyMedium);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The plan tab's setup for an unconfigured phone: the plan heading and that no plan is stored; the setup flow is issue 17's. */
    public static void SetupScreen(int changed, ComposerBlock composer) {
        StatusWidgets.card(null, ComposerOps.stringResource(R.string.plan_head, composer), 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Widgets.text(composer, ComposerOps.stringResource(R.string.local_none, composer), 16L, ColorScheme.of(composer).bodyMedium);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The plan tab's pairing pulse: not in the build yet (issue 17). */
    public static void PulseIndicator(boolean loading, ActionTask onPair, ComposerBlock composer, int changed) {
    }

    /** The plan tab's checklist (SetupStepsContent): not in the build yet (issue 17). */
    public static void ChecklistSection(boolean loading, ComposerBlock composer, int changed) {
    }

    /** The phone tab's diagnostics: Run checks (PlusTask kind 3 off the main thread), then each check with its result. */
    public static void DiagnosticPanel(int changed, ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        Context ctx = ComposeHost.of(composer).getContext();
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue[] {new MutableValue<>(Collections.emptyList()), new MutableValue<>(false)};
            composer.updateRememberedValue(slot);
        }
        MutableValue<List<ValuePair>> entries = ((MutableValue[]) slot)[0];
        MutableValue<Boolean> running = ((MutableValue[]) slot)[1];
        StatusWidgets.card(null, null, 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            boolean busy = running.getValue();
            Buttons.filled(() -> {
                running.setValue(true);
                entries.setValue(Collections.emptyList());
                new Thread(new PlusTask(ctx, MessagingBridge2.shared.getEngine(ctx), entries, running, (byte) 3)).start();
                return Unit.INSTANCE;
            }, null, !busy, null, null, null, null, null, (Function3<Object, Object, Object, Object>) (s2, c2, f2) -> new LabelContent(busy ? R.string.diag_running : R.string.diag_run, (byte) 3).invoke(c2, f2), composer, 0, 0);
            for (ValuePair entry : entries.getValue()) {
                Widgets.text(composer, ((Boolean) entry.first ? "✓ " : "✗ ") + entry.second, (Boolean) entry.first ? t.positive : t.negative, t.bodyMedium);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A checklist row: a tick or a cross, the step's title, and under it how to fix it while it is not done. */
    public static void CheckRow(boolean ok, String title, String fix, ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, Widgets.fill(null, 1f).then(Widgets.pad(0f, 4f)), 12f, (c1, f1) -> {
            Widgets.text(composer, ok ? "✓" : "✗", ok ? t.positive : t.negative, t.titleMedium);
            Widgets.column(composer, Widgets.weight(1f), 2f, LayoutConstants.TOP_START, (c2, f2) -> {
                Widgets.text(composer, title, 16L, t.bodyMedium);
                if (!ok) Widgets.text(composer, fix, t.onSurfaceVariant, t.bodySmall);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** A date in the medium style of the device's locale. */
    public static String formatDate(long millis) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(millis));
    }
}
