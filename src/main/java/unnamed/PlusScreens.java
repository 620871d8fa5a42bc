package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
    public static void StatusCard(PlusStatus status, boolean plus, Function1 onOpenPlan, ComposerBlock composer, int changed) {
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

    /** The plan tab's setup state for a phone the Plus service isn't set up on. */
    public static void SetupScreen(int changed, ComposerBlock composer) {
        StatusWidgets.card(null, ComposerOps.stringResource(R.string.conn_row, composer), 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Widgets.text(composer, ComposerOps.stringResource(R.string.conn_none, composer), 16L, ColorScheme.of(composer).bodyMedium);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The plan tab while no computer is linked: a dot that pulses while loading, and the button that pairs one. */
    public static void PulseIndicator(boolean loading, Function0 onPair, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        StatusWidgets.card(null, null, 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Widgets.row(composer, null, 12f, (c1, f1) -> {
                Units.spacer(composer, Widgets.size(12f, 12f).then(Widgets.fillIn(loading ? ColorScheme.withAlpha(t.primary, 0.4f) : t.primary, 6f)));
                Widgets.text(composer, ComposerOps.stringResource(R.string.chk_no_computers, composer), 16L, t.bodyMedium);
                return Unit.INSTANCE;
            });
            Buttons.filled(onPair, null, !loading, null, null, null, null, null, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.lan_link_computer, composer)), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The plan tab's checklist once a computer is linked: plan, Wi-Fi and apps (SetupStepsContent, DataSyncCoroutine modes 8 and 11). */
    public static void ChecklistSection(boolean loading, ComposerBlock composer, int changed) {
        StatusWidgets.card(null, null, 0L, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            checklist((byte) 8, (byte) 11, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The setup checklist from the given DataSyncCoroutine modes, once they have answered. */
    static void checklist(byte planMode, byte flagsMode, ComposerBlock composer) {
        KeyInput facts = (KeyInput) FallbackDispatcher.observe(new ChecklistLoader(ComposeHost.of(composer).getContext(), planMode, flagsMode), composer, null).getValue();
        if (facts == null) return;
        FlagTriple flags = (FlagTriple) facts.second;
        new SetupStepsContent((Boolean) facts.first, (Boolean) flags.first, (Boolean) flags.third, (Boolean) flags.second).invoke(ContentScope.defaultScope, composer, 0);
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
            }, null, !busy, null, null, null, null, null, new ScreenContentLambda(running, (byte) 1), composer, 0, 0);
            for (ValuePair entry : entries.getValue()) {
                Widgets.text(composer, ((Boolean) entry.first ? "✓ " : "✗ ") + entry.second, (Boolean) entry.first ? t.positive : t.negative, t.bodyMedium);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** Whether the phone tab's "My code" card shows the codes: the overflow menu's entry and the card's button switch it. */
    public static final MutableValue<Boolean> codeShown = new MutableValue<>(false);

    /** A rolling code in large digits, in tint when set. */
    public static void CodeCard(String code, int sizeSp, long tint, ComposerBlock composer, int changed) {
        TextComposable.text(code, null, tint, TextUnits.sp(sizeSp), TextWeights.HEADING, null, 0L, null, TextUnits.sp(sizeSp + 8), 0, false, 0, 0,
                ColorScheme.of(composer).titleLarge, composer, 0, 0, 0);
    }

    /** The seconds left as a ring of size dp: the track in trackColor, the arc of what is left of 30 s in color (warn at 5 s or less), the number inside. */
    public static void CountdownRing(int secondsLeft, float size, long color, long trackColor, long warnColor, ComposerBlock composer, int changed) {
        long arc = secondsLeft <= 5 ? warnColor : Widgets.set(color) ? color : Widgets.contentColor(composer);
        UiModifier m = new UiModifier.Size(size, size, size, size, Float.NaN, Float.NaN).then(new UiModifier.DrawBehind((canvas, w, h, density) -> {
            android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            p.setStyle(android.graphics.Paint.Style.STROKE);
            p.setStrokeWidth(4 * density);
            android.graphics.RectF r = new android.graphics.RectF(4 * density, 4 * density, w - 4 * density, h - 4 * density);
            p.setColor(UiModifier.argb(trackColor));
            canvas.drawOval(r, p);
            p.setColor(UiModifier.argb(arc));
            canvas.drawArc(r, -90f, 360f * Math.max(0, Math.min(30, secondsLeft)) / 30f, false, p);
        }));
        Widgets.box(composer, m, Widgets.CENTER, (c1, f1) -> {
            Widgets.text(composer, String.valueOf(secondsLeft), arc, ColorScheme.of(composer).titleMedium);
            return Unit.INSTANCE;
        });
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

    /** The status hero with an update's link: DispatchingLambda case 11 restarts it; nothing shows one. */
    public static void StatusHero(PlusStatus status, LinkState link, Function0 onClick, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("PlusScreens.StatusHero");
    }
}
