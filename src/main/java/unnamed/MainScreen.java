package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusStatus;

/**
 * Renders the tab row and the content of the selected tab from the status and callbacks held in
 * its fields.
 */
public final class MainScreen implements Function3<Object, Object, Object, Object> {
    public final PlusStatus status;
    public final Context context;
    public final PinCallback selectedTab;
    public final SetupController setupController;
    public final Function1 onSetupResult;
    public final PinCallback refreshCounter;
    public final ObservedValue plusFlag;
    public final MutableValue setupState;
    public final Function1 onContactAction;
    public final MutableValue planDialogState;
    public final boolean planFlag;
    public final MutableValue planSheetState;

    public MainScreen(PlusStatus plusStatus, Context context, PinCallback selectedTab, SetupController setupController, Function1 onSetupResult, PinCallback refreshCounter, ObservedValue plusFlag, MutableValue setupState, Function1 onContactAction, MutableValue planDialogState, boolean planFlag, MutableValue planSheetState) {
        this.status = plusStatus;
        this.context = context;
        this.selectedTab = selectedTab;
        this.setupController = setupController;
        this.onSetupResult = onSetupResult;
        this.refreshCounter = refreshCounter;
        this.plusFlag = plusFlag;
        this.setupState = setupState;
        this.onContactAction = onContactAction;
        this.planDialogState = planDialogState;
        this.planFlag = planFlag;
        this.planSheetState = planSheetState;
    }

    // Tabs: 0 home, 1 contacts, 2 plan, 3 phone.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        bi0 composer = (bi0) obj2;
        int changed = ((Number) obj3).intValue();
        PlanStore planStore = PlanStore.INSTANCE;
        SlotMarker empty = ComposeConstants.empty;
        contentScope.getClass();
        // When R rejects, the whole body is skipped and U is called instead. For changed = 16 the
        // second argument is false; for 17 it is true.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            t61 scrollModifier = RememberUtil.scrollable(ModifierRoot.base, RememberUtil.rememberScroll(composer), false);
            rr1 measurePolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new EdgeAlignment((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionMarker locals = composer.l();
            t61 materialized = RememberUtil.materialize(composer, scrollModifier);
            TraceMarks.instance.getClass();
            NodeFactory nodeFactory = NodeFactories.factory;
            composer.d0();
            // When S is set the node is built from nodeFactory, otherwise n0 is called. The
            // properties below are set in either case, so they must follow this step.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposerOps.setProperty(LayoutConstants.measurePolicySetter, composer, measurePolicy);
            ComposerOps.setProperty(LayoutConstants.localsSetter, composer, locals);
            Integer keyHash = hashCode;
            ComposerOps.setProperty(LayoutConstants.keyHashSetter, composer, keyHash);
            ComposerOps.applyKeyHash(composer);
            ComposerOps.setProperty(LayoutConstants.modifierSetter, composer, materialized);
            // Every a0 call here and below is paired with one p(false). Each branch side uses its
            // own key, so the group count is the same whichever tab is shown.
            composer.a0(-2078875967);
            PinCallback pinCallback = this.selectedTab;
            int i = 0;
            for (Object obj4 : l41.E(new Integer[]{Integer.valueOf(R.string.tab_home), Integer.valueOf(R.string.tab_contacts), Integer.valueOf(R.string.tab_plan), Integer.valueOf(R.string.tab_phone)})) {
                int next = i + 1;
                if (i < 0) {
                    l41.P();
                    throw null;
                }
                int labelRes = ((Number) obj4).intValue();
                // A tab is selected when its index in the label list equals the current tab value.
                boolean selected = pinCallback.current() == i;
                boolean tabChanged = composer.f(pinCallback) | composer.d(i);
                Object onSelect = composer.O();
                // The action is rebuilt only when f or d returns true or the slot still holds the
                // empty marker; otherwise the stored action is reused. Every remembered slot below
                // follows this pattern.
                if (tabChanged || onSelect == empty) {
                    onSelect = new TabSelectAction(i, pinCallback);
                    composer.k0(onSelect);
                }
                NavItems.Item(selected, (Function0) onSelect, AppUi.rememberDrawCache(894656362, new LabelContent(labelRes, (byte) 3), composer), null, false, null, null, null, null, composer, 384);
                i = next;
            }
            composer.p(false);
            composer.p(true);
            Boolean bool = Boolean.TRUE;
            PlusStatus plusStatus = this.status;
            Boolean plus = plusStatus.getPlus();
            Integer refreshKey = this.refreshCounter.current();
            Context context2 = this.context;
            boolean contextChanged = composer.h(context2);
            Object loaderSlot = composer.O();
            if (contextChanged || loaderSlot == empty) {
                loaderSlot = new ot0(context2, null, (byte) 1);
                composer.k0(loaderSlot);
            }
            xg0 loadTask = (xg0) loaderSlot;
            int stable = PlusStatus.$stable;
            // Created once with TRUE and kept across recompositions, because this slot has no
            // keys.
            Object stateSlot = composer.O();
            if (stateSlot == empty) {
                stateSlot = o80.N(bool);
                composer.k0(stateSlot);
            }
            MutableValue loadingState = (MutableValue) stateSlot;
            boolean taskChanged = composer.h(loadTask);
            Object collectorSlot = composer.O();
            if (taskChanged || collectorSlot == empty) {
                collectorSlot = new ForwardingCollector(loadTask, loadingState, null, (byte) 3);
                composer.k0(collectorSlot);
            }
            xg0 collector = (xg0) collectorSlot;
            EffectContext effectContext = composer.R;
            // The launcher is rebuilt when the status, its plus value or the refresh counter
            // changes, so changing refreshCounter alone is enough to rebuild it.
            boolean statusChanged = composer.f(plusStatus);
            boolean keysChanged = composer.f(plus) | statusChanged | composer.f(refreshKey);
            Object launcherSlot = composer.O();
            if (keysChanged || launcherSlot == empty) {
                launcherSlot = new EffectLauncher(effectContext, collector);
                composer.k0(launcherSlot);
            }
            EffectLauncher launcher = (EffectLauncher) launcherSlot;
            // Seeds the observed alarm flag with whether a player exists right now; the poller is
            // created only once.
            Boolean alarmPlaying = FindMyPhoneAlarm.player != null;
            Object pollerSlot = composer.O();
            if (pollerSlot == empty) {
                pollerSlot = new StatusPoller(2, null, (byte) 0);
                composer.k0(pollerSlot);
            }
            // The alert notice shows on every tab while the observed flag is true.
            if (((Boolean) FallbackDispatcher.observe((xg0) pollerSlot, composer, alarmPlaying).getValue()).booleanValue()) {
                composer.a0(452814323);
                ek1.e(null, ((ColorPalette) composer.j(ThemeLocals.colors)).alertColor, AppUi.rememberDrawCache(625402831, new NoticeContent(context2, (byte) 0), composer), composer, 384, 1);
                composer.p(false);
            } else {
                composer.a0(1152864911);
                composer.p(false);
            }
            // planActive is true for plus users; otherwise it needs a stored window that isActive
            // accepts. It is recomputed only when plusFlag or status changes, so a window stored
            // later is not seen until then.
            boolean plusChanged = composer.g(((Boolean) this.plusFlag.getValue()).booleanValue()) | composer.f(plusStatus);
            Object planActiveSlot = composer.O();
            if (plusChanged || planActiveSlot == empty) {
                boolean planActive = true;
                if (!plusStatus.getPlus()) {
                    PlanWindow window = planStore.readEntitlement(context2);
                    if (window == null || !PlanWindow.isActive(window)) {
                        planActive = false;
                    }
                }
                planActiveSlot = Boolean.valueOf(planActive);
                composer.k0(planActiveSlot);
            }
            boolean planActive = ((Boolean) planActiveSlot).booleanValue();
            // On the home tab the accent notice appears only when no plan is active.
            if (this.selectedTab.current() != 0 || planActive) {
                composer.a0(1153708111);
            } else {
                composer.a0(452838423);
                ek1.e(null, ((ColorPalette) composer.j(ThemeLocals.colors)).accentColor, l41.r, composer, 384, 1);
            }
            composer.p(false);
            if (this.selectedTab.current() != 0) {
                composer.a0(1153743823);
            } else {
                composer.a0(452859136);
                BackupUri.HomeCard(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 0) {
                composer.a0(1153779535);
            } else {
                composer.a0(452860288);
                AppUi.NetworkStatusIcon(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 0) {
                composer.a0(1153849967);
            } else {
                composer.a0(452861475);
                boolean plusEnabled = ((Boolean) this.plusFlag.getValue()).booleanValue();
                PinCallback pinCallback2 = this.selectedTab;
                boolean selectionChanged = composer.f(pinCallback2);
                Object switchSlot = composer.O();
                if (selectionChanged || switchSlot == empty) {
                    switchSlot = new TabSwitchAction(pinCallback2, (byte) 2);
                    composer.k0(switchSlot);
                }
                PlusScreens.StatusCard(plusStatus, plusEnabled, (Function1) switchSlot, composer, stable);
            }
            composer.p(false);
            if (this.selectedTab.current() != 0) {
                composer.a0(1154126735);
            } else {
                composer.a0(452866404);
                ek1.e(null, 0L, l41.s, composer, 384, 3);
            }
            composer.p(false);
            // On the plan tab a configured status shows the notice, and an unconfigured one shows
            // the setup screen.
            if (this.selectedTab.current() != 2) {
                composer.a0(1154377711);
            } else {
                composer.a0(1154261430);
                if (plusStatus.getConfigured()) {
                    composer.a0(452877567);
                    ek1.e(null, 0L, AppUi.rememberDrawCache(-672716625, new NoticeContent(context2, (byte) 1), composer), composer, 384, 3);
                } else {
                    composer.a0(452876834);
                    PlusScreens.SetupScreen(0, composer);
                }
                composer.p(false);
            }
            composer.p(false);
            if (this.selectedTab.current() != 2) {
                composer.a0(1154412431);
            } else {
                composer.a0(452880735);
                ComposeUiHelpers.SuiteUpdateStep(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 2) {
                composer.a0(1154449135);
            } else {
                composer.a0(452881857);
                ComposerOps.PlanDetails(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 2) {
                composer.a0(1155735759);
            } else {
                composer.a0(1154511445);
                Integer initialCount = 0;
                boolean refreshContextChanged = composer.h(context2);
                Object refreshSlot = composer.O();
                if (refreshContextChanged || refreshSlot == empty) {
                    refreshSlot = new RefreshLoop(context2, null, (byte) 3);
                    composer.k0(refreshSlot);
                }
                // refreshState starts at 0. While it stays 0 the pulse indicator with the pairing
                // action shows; any other count shows the checklist.
                ObservedValue refreshState = FallbackDispatcher.observe((xg0) refreshSlot, composer, initialCount);
                boolean setupChanged = composer.h(context2) | composer.h(this.setupController);
                Object setupSlot = composer.O();
                if (setupChanged || setupSlot == empty) {
                    setupSlot = new SetupAction(context2, this.setupController, this.setupState, (byte) 1);
                    composer.k0(setupSlot);
                }
                Function0 actionTask = (Function0) setupSlot;
                if (((Number) refreshState.getValue()).intValue() == 0) {
                    composer.a0(452908283);
                    boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
                    Function1 failureCallback = this.onSetupResult;
                    boolean callbacksChanged = composer.f(failureCallback) | composer.f(actionTask);
                    Object pairingSlot = composer.O();
                    if (callbacksChanged || pairingSlot == empty) {
                        pairingSlot = new PairingAction(failureCallback, actionTask, (byte) 0);
                        composer.k0(pairingSlot);
                    }
                    PlusScreens.PulseIndicator(loading, (Function0) pairingSlot, composer, 0);
                } else {
                    composer.a0(452909732);
                    PlusScreens.ChecklistSection(((Boolean) loadingState.getValue()).booleanValue(), composer, 0);
                }
                composer.p(false);
                // The device list shows on the plan tab whatever the refresh count is.
                AppUi.DeviceListSection(54, AppUi.rememberDrawCache(-749271619, new PairingContent(this.onSetupResult, actionTask), composer), l41.x, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 1) {
                composer.a0(1155772463);
            } else {
                composer.a0(452924545);
                AppUi.EngineHelloScreen(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 1) {
                composer.a0(1156828943);
            } else {
                composer.a0(452931190);
                ek1.e(null, 0L, AppUi.rememberDrawCache(-1937682949, new ContactsContent(this.context, this.onContactAction), composer), composer, 384, 3);
            }
            composer.p(false);
            if (this.selectedTab.current() != 3) {
                composer.a0(1157164239);
            } else {
                composer.a0(452969348);
                PlusScreens.DiagnosticPanel(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 3) {
                composer.a0(1157196975);
            } else {
                composer.a0(452970621);
                BackupUri.PhoneCard(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 3) {
                composer.a0(1157231695);
            } else {
                composer.a0(452971679);
                BackupUri.PhoneExtras(0, composer);
            }
            composer.p(false);
            if (this.selectedTab.current() != 3) {
                composer.a0(1157695951);
            } else {
                composer.a0(452977417);
                ek1.e(null, 0L, l41.z, composer, 384, 3);
            }
            composer.p(false);
            // Computed once and never recomputed, since the slot has no keys. The SIM is checked
            // only when no plan window is stored and p32.b0 holds for the stored code; otherwise
            // simUsable is true.
            Object simSlot = composer.O();
            if (simSlot == empty) {
                boolean simUsable;
                if (planStore.readEntitlement(context2) == null && p32.b0(PlanRedeemer.storedCode(context2))) {
                    // A missing service or any thrown error counts as unusable.
                    try {
                        TelephonyManager systemService = context2.getSystemService(TelephonyManager.class);
                        // 5 is TelephonyManager.SIM_STATE_READY.
                        simUsable = systemService != null && systemService.getSimState() == 5;
                    } catch (Throwable e) {
                        simUsable = false;
                    }
                } else {
                    simUsable = true;
                }
                simSlot = Boolean.valueOf(simUsable);
                composer.k0(simSlot);
            }
            boolean simUsable = ((Boolean) simSlot).booleanValue();
            // Warns only on the plan tab, and only when the SIM is not usable.
            if (this.selectedTab.current() != 2 || simUsable) {
                composer.a0(1158593711);
            } else {
                composer.a0(452993543);
                ek1.e(null, 0L, AppUi.rememberDrawCache(-1063867178, new NoticeContent(context2, (byte) 2), composer), composer, 384, 3);
            }
            composer.p(false);
            // Every other tab ends here. The group is closed before returning so the group count
            // still matches.
            if (this.selectedTab.current() != 2) {
                composer.a0(1158678124);
                composer.p(false);
                return sf2.a;
            }
            // Order matters here. Configured without plus shows ek1.h and returns; configured with
            // plus shows the plan dialog content; unconfigured adds nothing.
            if (plusStatus.getConfigured() && !plusStatus.getPlus()) {
                composer.a0(453020000);
                ek1.h(0, composer);
                composer.p(false);
                return sf2.a;
            }
            if (plusStatus.getConfigured()) {
                composer.a0(453022104);
                ek1.e(null, 0L, AppUi.rememberDrawCache(1245786173, new DialogContent((byte) 0, this.planDialogState, this.planSheetState, this.planFlag), composer), composer, 384, 3);
            } else {
                composer.a0(1159403183);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return sf2.a;
    }
}
