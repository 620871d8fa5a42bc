/*
 * Builds the app's root composable. It provides the color scheme for the dark flag, remembers a
 * State holder tied to the current engine, and polls the engine's status through it. Under the top
 * bar, one column shows either the settings screen, with the remove dialog when it is open, or a
 * body holding the PIN lock, one of three overflow-menu pages, or the main screen. The top bar's
 * buttons, the overflow menu and the screens all read and write State's mutable values. Each
 * branch sits in a replace group with its own key.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
        ColorScheme.provide(AppTheme.dark.getValue(), new Content(-1011, true, (Function2<Object, Object, Object>) (c, f) -> content((ComposerBlock) c)), (ComposerBlock) obj);
        return Unit.INSTANCE;
    }

    private Object content(ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        // The slot holds the State from an earlier composition, or EMPTY on the first one.
        Object slot = composer.rememberedValue();
        // Made again once Remove has dropped the engine it polls.
        if (slot == ComposeConstants.EMPTY || ((State) slot).engine != MessagingBridge2.shared.getEngine(context)) {
            // A new State reads the engine's status and PinHandler's seconds left right away, so
            // every value starts fresh.
            slot = new State(context);
            composer.updateRememberedValue(slot);
        }
        State s = (State) slot;
        // s.first is passed to observe as the value to start from, so the first frame shows a
        // status without waiting for a poll.
        PlusStatus status = (PlusStatus) FallbackDispatcher.observe(s.poller, composer, s.first).getValue();
        // Copies the polled plus flag into s.plus on every composition, so MainScreen, which holds
        // s.plus, sees the latest value.
        s.plus.setValue(status.getPlus());
        Widgets.column(composer, Widgets.fill(null, 1f).then(Widgets.fillIn(t.surface, 0f)), 0f, LayoutConstants.TOP_START, (c1, f1) -> {
            // The actions: ⚙ opens the settings screen, ⋮ the overflow menu (SettingsPanelLambda kind 6) below it.
            Object gear = ComposableLambdas.rememberLambda(-1002, new ResourceDialogContent((byte) 8), composer);
            Object more = ComposableLambdas.rememberLambda(-1003, new ResourceDialogContent((byte) 18), composer);
            // This fills the title bar's actions slot with two clickable boxes of 8 padding: the
            // gear and the overflow button.
            Object actions = (Function3<Object, Object, Object, Object>) (scope, c3, f3) -> {
                Widgets.box(composer, Widgets.click(true, () -> {
                    // ⚙ closes an open setting first, then switches between the settings and the main screen.
                    if (s.settings.getValue() && !s.settingsTitle.getValue().isEmpty()) s.settingsTitle.setValue("");
                    else s.openSettings(!s.settings.getValue());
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
                    // The key changes with menuOpen, so the popup's slots are dropped when the
                    // menu closes instead of being reused.
                    composer.startReplaceGroup(s.menuOpen.getValue() ? -1307 : -1308);
                    if (s.menuOpen.getValue()) {
                        // closeMenu is the popup's dismiss action. The panel builds its entries
                        // from s.menu and also gets openPath.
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
            // The title is a remembered lambda under key -1001, and actions fills the bar's action
            // slot.
            TitleBars.Bar(ComposableLambdas.rememberLambda(-1001, new ResourceDialogContent((byte) 7), composer), null, actions, null, 0f, null, null,
                    composer, 390, 250);
            // The PIN lock wins over the settings flag. While locked, the body below is shown even
            // if settings is true.
            boolean settings = !PinLock.lockState.getValue() && s.settings.getValue();
            composer.startReplaceGroup(settings ? -1309 : -1310);
            if (settings) {
                // The settings screen (PeerListContent mode 0) scrolls its panes itself; ⚙'s remove row opens the remove flow.
                s.pinChanged.getIntValue();
                // Reading pinChanged just above makes this branch recompose whenever
                // PeerListContent, which receives it, changes that value.
                Widgets.box(composer, Widgets.fill(null, 1f).then(Widgets.weight(1f)), LayoutConstants.TOP_START, (c2, f2) ->
                        new PeerListContent(s.settingsTitle.getValue(), s.select, status, context, s.devices, s.settingsDetail, s.pinChanged)
                                .invoke(new ContentPadding(0f, 0f, 0f, 0f), composer, 6));
                // settingsDetail holds a Boolean typed as Object. True opens the remove dialog
                // over the settings screen.
                composer.startReplaceGroup((Boolean) s.settingsDetail.getValue() ? -1311 : -1312);
                if ((Boolean) s.settingsDetail.getValue()) removeFlow(composer, s);
                composer.endGroup(false);
                // The second endGroup closes the settings group, because returning here skips the
                // endGroup at the column's end.
                composer.endGroup(false);
                return Unit.INSTANCE;
            }
            // The main screen's adaptive host (SettingsPanelLambda kind 3) scrolls and pads itself.
            boolean mainShown = !PinLock.lockState.getValue() && s.page.getValue() == 0;
            // The lock screen and pages 1 to 3 get a vertical scroll and 16 by 8 padding here. The
            // main screen gets neither.
            UiModifier body = Widgets.fill(null, 1f).then(Widgets.weight(1f)).then(mainShown ? ModifierRoot.base
                    : RememberUtil.verticalScroll(ModifierRoot.base, RememberUtil.rememberScroll(composer), true).then(Widgets.pad(16f, 8f)));
            Widgets.column(composer, body, 12f, LayoutConstants.TOP_START, (c2, f2) -> {
                // Each branch in a group of its own, so switching between them keeps the slots apart.
                boolean locked = PinLock.lockState.getValue();
                int page = s.page.getValue();
                // The keys are -1305 when locked, -1306 for the main screen, and -1320 minus the
                // page for pages 1 to 3. For example, page 2 gives -1322.
                composer.startReplaceGroup(locked ? -1305 : page != 0 ? -1320 - page : -1306);
                if (locked) {
                    // The lockout countdown: restarted each second while seconds are left.
                    Effects.launchedEffect(s.pinState.getIntValue(), null, (Function2<Object, Object, Object>) (scope, cont) ->
                            PinTimeoutWatcherKt.PinTimeoutWatcher(context, s.pinState, s.pinInput, (Continuation) cont), composer);
                    // The PIN entry (SettingsPanelLambda kind 2) gets the same pinState and
                    // pinInput that the watcher receives.
                    ConstraintsLayout.emit(composer, Widgets.fill(null, 1f), new SettingsPanelLambda(context, s.pinState, s.pinInput, (byte) 2));
                } else if (page == 1) {
                    ComposeUiHelpers.TeamSpace(context, s.errors, composer);
                } else if (page == 2) {
                    ComposeUiHelpers.ReceivedFiles(context, composer);
                } else if (page == 3) {
                    ComposeUiHelpers.OperatorCard(context, composer);
                } else {
                    // The adaptive host (SettingsPanelLambda kind 3) over the window's width, which the main screen spans.
                    WindowSizeClass window = WindowSizes.compute(composer);
                    ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                    Content screen = new Content(-1012, true, (Function3<Object, Object, Object, Object>) (scope, c3, f3) ->
                            new MainScreen(status, context, s.selectedTab, s.setup, s.errors, s.refresh, s.plus, s.setupState, s.errors,
                                    s.planDialog, false, s.planSheet).invoke(scope, c3, f3));
                    // Width runs from 0 up to the window width in pixels and height is unbounded.
                    // For example, 400 dp at density 2.5 gives a max width of 1000.
                    new SettingsPanelLambda((Object) null, window, screen, (byte) 3).invoke(new ConstraintScope(
                            ConstraintBounds.of(0, density.roundToPx(window.widthDp), 0, ConstraintBounds.INFINITY), density), composer, 0);
                    // The setup dialog, driven by setupState, is composed only in the main-screen
                    // branch.
                    s.setup.Dialog(context, s.setupState, composer);
                }
                composer.endGroup(false);
                return Unit.INSTANCE;
            });
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The remove flow in a dialog: what it clears, whether the messaging link is kept, then PeerListScreen kind 2's remove and cancel rows. */
    private static void removeFlow(ComposerBlock composer, State s) {
        // The dialog's dismiss action: ExitAction kind 0 over settingsDetail and removeMessage.
        Function0 cancel = new ExitAction(s.settingsDetail, s.removeMessage, (byte) 0);
        DialogWindow.show(composer, cancel, true, android.view.Gravity.CENTER, new Content(-1011, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            ColorScheme t = ColorScheme.of(c);
            Widgets.column(c, Widgets.size(280f, Float.NaN).then(Widgets.fillIn(t.surfaceContainerHigh, 28f)).then(Widgets.pad(24f, 24f)), 8f,
                    LayoutConstants.TOP_START, (c1, f1) -> {
                        Widgets.text(c, ComposerOps.stringResource(R.string.remove_title, c), t.onSurface, t.headlineSmall);
                        Widgets.text(c, ComposerOps.stringResource(R.string.remove_row_sub, c), t.onSurfaceVariant, t.bodyMedium);
                        ToggleUi.ToggleRow(null, s.keep, ButtonStyle.label(null, R.string.remove_keep_link), c, 0);
                        // The switch's current value is rebuilt into a Bundle under "keep" on
                        // every composition, so PeerListScreen sees each toggle.
                        android.os.Bundle keep = new android.os.Bundle();
                        keep.putBoolean("keep", s.keep.getValue());
                        // Failures reach removeErrors, which writes them to removeMessage. The
                        // text below shows that message in the error color whenever it is not
                        // empty.
                        new PeerListScreen(keep, s.context, s.removeErrors, s.settingsDetail, s.removeMessage).invoke(ContentScope.defaultScope, c, 0);
                        if (!s.removeMessage.getValue().isEmpty()) Widgets.text(c, s.removeMessage.getValue(), t.error, t.bodyMedium);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }));
    }

    /** What the main screen's values come from, kept across recompositions. */
    private static final class State {
        final Context context;
        /**
         * The engine this State was built for. content compares it with the current engine to
         * decide when to rebuild.
         */
        final PlusEngine engine;
        final PlusStatus first;
        /**
         * Each run feeds the collector's state from EnginePollerStatus on this engine. observe in
         * content starts it.
         */
        final Function2<Object, Object, Object> poller;
        final IntState selectedTab = new IntState(0);
        final IntState refresh = new IntState(0);
        /**
         * Starts at PinHandler's seconds left when the State is built. The lockout watcher keys
         * its restarts on this value.
         */
        final IntState pinState;
        final MutableValue<String> pinInput = new MutableValue<>("");
        final SetupController setup = new SetupController();
        /**
         * Starts from the first status and is overwritten from each polled status in content.
         */
        final MutableValue<Boolean> plus;
        final MutableValue<Object> setupState = new MutableValue<>(null);
        final MutableValue<Object> planDialog = new MutableValue<>(false);
        final MutableValue<Object> planSheet = new MutableValue<>(null);
        final MutableValue<Boolean> settings = new MutableValue<>(false);
        /**
         * Empty until openSettings' background thread loads the devices.
         */
        final MutableValue<java.util.List<Object>> devices = new MutableValue<>(java.util.List.of());
        // The setting shown in the detail pane (CallbackAdapter's key; "" none), whether the remove flow is open, its message and keep switch.
        final MutableValue<String> settingsTitle = new MutableValue<>("");
        final MutableValue<Object> settingsDetail = new MutableValue<>(false);
        final MutableValue<String> removeMessage = new MutableValue<>("");
        final MutableValue<Boolean> keep = new MutableValue<>(true);
        final IntState pinChanged = new IntState(0);
        /**
         * Sets the detail pane's key. PeerListContent receives this callback.
         */
        final Function1 select = key -> {
            settingsTitle.setValue((String) key);
            return Unit.INSTANCE;
        };
        final Function1 removeErrors = error -> {
            removeMessage.setValue(String.valueOf(error));
            return Unit.INSTANCE;
        };
        /** The page the overflow menu opened in place of the main screen: 1 team space, 2 received files, 3 operator; 0 none. */
        final MutableValue<Integer> page = new MutableValue<>(0);
        final MutableValue<Boolean> menuOpen = new MutableValue<>(false);
        /**
         * Starts empty and is handed to the overflow panel along with the menu.
         */
        final MutableValue<java.util.List<Integer>> openPath = new MutableValue<>(java.util.List.of());
        /**
         * Closing only clears menuOpen. The popup disappears because its branch checks that flag.
         */
        final Function0 closeMenu = new Function0<Object>() {
            @Override
            public Object invoke() {
                menuOpen.setValue(false);
                return Unit.INSTANCE;
            }
        };
        /** The overflow menu's entries: the first shows the phone tab's "My code" card's codes (on the phone tab), or hides them; the others open their page in place of the main screen (again: back to it). */
        final Content menu = new Content(-1010, true, (Function3<Object, Object, Object, Object>) (m, c, f) -> {
            // codeShown is read when the menu is built, so the label and the click both act on
            // that value. Showing the codes also switches to tab 3, and both directions return to
            // the main screen by clearing page.
            boolean shown = PlusScreens.codeShown.getValue();
            ((java.util.List<Object>) (java.util.List) ((MenuBuilder) m).items).add(new ActionItem(
                    ComposerOps.stringResource(shown ? R.string.menu_hide_code : R.string.menu_show_code, (ComposerBlock) c), () -> {
                        PlusScreens.codeShown.setValue(!shown);
                        if (!shown) selectedTab.setIntValue(3);
                        page.setValue(0);
                        return Unit.INSTANCE;
                    }));
            // Entries map to pages by position: circle_head to 1, received_head to 2, op_head to
            // 3.
            int[] pages = {R.string.circle_head, R.string.received_head, R.string.op_head};
            for (int i = 0; i < pages.length; i++) {
                int to = i + 1;
                ((java.util.List<Object>) (java.util.List) ((MenuBuilder) m).items).add(new ActionItem(ComposerOps.stringResource(pages[i], (ComposerBlock) c), () -> {
                    // settings is cleared so the page is not hidden behind the settings screen,
                    // which takes priority over the body.
                    settings.setValue(false);
                    // Picking the open page again goes back to 0. For example, choosing entry 2
                    // while on page 2 gives 0, and while on page 1 gives 2.
                    page.setValue(page.getValue() == to ? 0 : to);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        });
        /** A failed setup, pairing or contact action, shown as a toast. */
        final Function1 errors;

        /** Shows or leaves the settings screen; on showing, the devices are asked for again. */
        void openSettings(boolean open) {
            // The title is cleared on both open and close, so the settings screen starts at its
            // list rather than an old detail.
            settingsTitle.setValue("");
            settings.setValue(open);
            // Devices are loaded off the composition thread, and the result is written into the
            // devices state from that thread.
            if (open) new Thread(() -> devices.setValue(SettingsDetailPane.devices(context))).start();
        }

        State(Context context) {
            this.context = context;
            // Shows each error as a long toast of String.valueOf(error), so null appears as
            // "null".
            this.errors = error -> {
                Toast.makeText(context, String.valueOf(error), Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            };
            // The engine is fetched once and its status read at once, on the thread that builds
            // the State during composition.
            this.engine = MessagingBridge2.shared.getEngine(context);
            this.first = engine.status();
            this.poller = (scope, completion) -> EnginePollerKt.EnginePollerStatus(engine, ((ValueCollector<PlusStatus>) scope).state,
                    (kotlin.coroutines.Continuation<? super kotlin.Unit>) completion);
            this.plus = new MutableValue<>(first.getPlus());
            this.pinState = new IntState(PinHandler.secondsLeft(context));
        }
    }
}
