package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;

/** The app's root (kind 1): the top bar, then the PIN lock while locked, else the main screen with its tabs. */
public final class MainContent implements Function2<Object, Object, Object> {
    private final Context context;
    private final byte kind;

    public MainContent(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        // The theme follows the system's night mode, which the activity keeps in AppTheme.dark.
        ColorScheme.provide(AppTheme.dark.getValue(), new Content(-1011, true, (xg0) (c, f) -> content((ComposerBlock) c)), (ComposerBlock) obj);
        return Unit.INSTANCE;
    }

    private Object content(ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new State(context);
            composer.updateRememberedValue(slot);
        }
        State s = (State) slot;
        PlusStatus status = (PlusStatus) FallbackDispatcher.observe(s.poller, composer, s.first).getValue();
        Widgets.column(composer, Widgets.fill(null, 1f).then(Widgets.fillIn(t.surface, 0f)), 0f, LayoutConstants.TOP_START, (c1, f1) -> {
            // The actions: ⚙ opens the settings screen, ⋮ the overflow menu (SettingsPanelLambda kind 6) below it.
            Object gear = ComposableLambdas.rememberLambda(-1002, new ResourceDialogContent((byte) 8), composer);
            Object more = ComposableLambdas.rememberLambda(-1003, new ResourceDialogContent((byte) 18), composer);
            Object actions = (Function3<Object, Object, Object, Object>) (scope, c3, f3) -> {
                Widgets.box(composer, Widgets.click(true, () -> {
                    s.settings.setValue(!s.settings.getValue());
                    return Unit.INSTANCE;
                }).then(Widgets.pad(8f, 8f)),
                        LayoutConstants.TOP_START, (c4, f4) -> {
                            Widgets.slot(composer, gear, false, t.onSurfaceVariant);
                            return Unit.INSTANCE;
                        });
                Widgets.box(composer, Widgets.click(true, () -> {
                    s.menuOpen.setValue(true);
                    return Unit.INSTANCE;
                }).then(Widgets.pad(8f, 8f)), LayoutConstants.TOP_START, (c4, f4) -> {
                    Widgets.slot(composer, more, false, t.onSurfaceVariant);
                    composer.startReplaceGroup(s.menuOpen.getValue() ? -1307 : -1308);
                    if (s.menuOpen.getValue()) {
                        DialogWindow.popup(composer, s.closeMenu, new Content(-1009, true, (Function2<Object, Object, Object>) (c5, f5) -> {
                            Widgets.column((ComposerBlock) c5, Widgets.fillIn(t.surfaceContainerHigh, 4f).then(Widgets.pad(0f, 8f)), 0f, LayoutConstants.TOP_START,
                                    (c6, f6) -> new SettingsPanelLambda(s.menu, s.openPath, s.closeMenu)
                                            .invoke(ContentScope.defaultScope, c5, 0));
                            return Unit.INSTANCE;
                        }));
                    }
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            TitleBars.Bar(ComposableLambdas.rememberLambda(-1001, new ResourceDialogContent((byte) 7), composer), null, actions, null, 0f, null, null,
                    composer, 390, 250);
            UiModifier body = Widgets.fill(null, 1f).then(Widgets.weight(1f))
                    .then(RememberUtil.verticalScroll(ModifierRoot.base, RememberUtil.rememberScroll(composer), true)).then(Widgets.pad(16f, 8f));
            Widgets.column(composer, body, 12f, LayoutConstants.TOP_START, (c2, f2) -> {
                // Each branch in a group of its own, so switching between them keeps the slots apart.
                boolean locked = PinLock.lockState.getValue();
                composer.startReplaceGroup(locked ? -1305 : s.settings.getValue() ? -1309 : -1306);
                if (locked) {
                    // The lockout countdown: restarted each second while seconds are left.
                    Effects.launchedEffect(s.pinState.getIntValue(), null, (Function2<Object, Object, Object>) (scope, cont) ->
                            PinTimeoutWatcherKt.PinTimeoutWatcher(context, s.pinState, s.pinInput, (Continuation) cont), composer);
                    ConstraintsLayout.emit(composer, Widgets.fill(null, 1f), new SettingsPanelLambda(context, s.pinState, s.pinInput, (byte) 2));
                } else if (s.settings.getValue()) {
                    // The settings list pane: PeerListContent mode 0's detail pane (ConnectionActions) is still a placeholder.
                    new SettingsScreenContent(s.errors, status, context, s.devices, s.settingsDetail).invoke(composer, 6);
                } else {
                    new MainScreen(status, context, s.selectedTab, s.setup, s.errors, s.refresh, s.plus, s.setupState, s.errors,
                            s.planDialog, false, s.planSheet).invoke(ContentScope.defaultScope, composer, 6);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** What the main screen's values come from, kept across recompositions. */
    private static final class State {
        final PlusEngine engine;
        final PlusStatus first;
        final xg0 poller;
        final PinCallback selectedTab = new PinCallback(0);
        final PinCallback refresh = new PinCallback(0);
        final PinCallback pinState;
        final MutableValue<String> pinInput = new MutableValue<>("");
        final SetupController setup = new SetupController();
        final MutableValue<Boolean> plus;
        final MutableValue<Object> setupState = new MutableValue<>(null);
        final MutableValue<Object> planDialog = new MutableValue<>(null);
        final MutableValue<Object> planSheet = new MutableValue<>(null);
        final MutableValue<Boolean> settings = new MutableValue<>(false);
        final MutableValue<java.util.List<Object>> devices = new MutableValue<>(java.util.List.of());
        final MutableValue<Object> settingsDetail = new MutableValue<>(null);
        final MutableValue<Boolean> menuOpen = new MutableValue<>(false);
        final MutableValue<java.util.List<Integer>> openPath = new MutableValue<>(java.util.List.of());
        final ActionTask closeMenu = new ActionTask() {
            @Override
            public Object execute() {
                menuOpen.setValue(false);
                return Unit.INSTANCE;
            }
        };
        /** The overflow menu's entries: Settings opens the settings screen. */
        final Content menu = new Content(-1010, true, (Function3<Object, Object, Object, Object>) (m, c, f) -> {
            ((java.util.List<Object>) (java.util.List) ((MenuBuilder) m).items).add(new ActionItem("Settings", () -> {
                settings.setValue(true);
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
        final FailureCallback errors = error -> {
            Log.w("plus", String.valueOf(error));
            return Unit.INSTANCE;
        };

        State(Context context) {
            this.engine = MessagingBridge2.shared.getEngine(context);
            this.first = engine.status();
            this.poller = (scope, completion) -> EnginePollerKt.EnginePollerStatus(engine, ((ValueCollector<PlusStatus>) scope).state,
                    (kotlin.coroutines.Continuation<? super kotlin.Unit>) completion);
            this.plus = new MutableValue<>(first.getPlus());
            this.pinState = new PinCallback(PinHandler.secondsLeft(context));
        }
    }
}
