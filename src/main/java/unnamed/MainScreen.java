/*
 * Renders the main screen body: a scrollable row of four navigation items bound to selectedTab,
 * followed by cards chosen by the selected tab index, plus an alert card driven by an observed
 * poller. Along the way it remembers a loader, a collector and an effect launcher keyed on the
 * plus status and refreshCounter, and two cached booleans, planActive and simUsable, that decide
 * which notices appear. Each optional section sits in a replace group that is opened on both
 * branches and closed right after. The whole body is skipped when shouldExecute rejects the
 * changed bits.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusStatus;

public final class MainScreen implements Function3<Object, Object, Object, Object> {
    public final PlusStatus status;
    public final Context context;
    /**
     * Read with current() for the highlighted item and for every section test. The tab actions
     * built below capture it.
     */
    public final IntState selectedTab;
    public final SetupController setupController;
    public final Function1 onSetupResult;
    /**
     * Its current value is one of the effect launcher's keys, so a new value builds a new launcher
     * on the next pass.
     */
    public final IntState refreshCounter;
    /**
     * Its boolean value is a key of the planActive slot, and it is passed to StatusCard on tab 0.
     */
    public final ObservedValue plusFlag;
    /**
     * Passed only to SetupAction on tab 2.
     */
    public final MutableValue setupState;
    public final Function1 onContactAction;
    /**
     * This field, planFlag and planSheetState reach only DialogContent, which is shown on tab 2
     * when the status is configured with plus.
     */
    public final MutableValue planDialogState;
    public final boolean planFlag;
    public final MutableValue planSheetState;

    public MainScreen(PlusStatus plusStatus, Context context, IntState selectedTab, SetupController setupController, Function1 onSetupResult, IntState refreshCounter, ObservedValue plusFlag, MutableValue setupState, Function1 onContactAction, MutableValue planDialogState, boolean planFlag, MutableValue planSheetState) {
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
        EffectComposer composer = (EffectComposer) obj2;
        // The changed bitmask tested by shouldExecute below.
        int changed = ((Number) obj3).intValue();
        PlanStore planStore = PlanStore.INSTANCE;
        // Each rememberedValue result is compared with this marker to tell an unfilled slot from a
        // stored one.
        SlotMarker empty = ComposeConstants.empty;
        // Throws NullPointerException if the scope is null.
        contentScope.getClass();
        // When shouldExecute rejects, the whole body is skipped and skipToGroupEnd is called
        // instead. For changed = 16 the second argument is false; for 17 it is true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier scrollModifier = RememberUtil.scrollable(ModifierRoot.base, RememberUtil.rememberScroll(composer), false);
            // Lays children in a row using an 8.0f spaced arrangement and the shared row
            // alignment.
            LayoutPolicy measurePolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, new EdgeAlignment((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
            // Hash of the composite key, stored on the node through keyHashSetter below.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionMarker locals = composer.currentCompositionLocalMap();
            Modifier materialized = RememberUtil.materialize(composer, scrollModifier);
            TraceMarks.instance.getClass();
            NodeFactory nodeFactory = NodeFactories.factory;
            // Opens the node that the endGroup(true) after the tab loop closes. The four nav items
            // become its children, and the cards emitted later do not.
            composer.startReusableNode();
            // When inserting is set the node is built from nodeFactory, otherwise useNode is
            // called. The properties below are set in either case, so they must follow this step.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are set in this order, with
            // applyKeyHash run between the key hash and the modifier.
            ComposerOps.setProperty(LayoutConstants.measurePolicySetter, composer, measurePolicy);
            ComposerOps.setProperty(LayoutConstants.localsSetter, composer, locals);
            ComposerOps.setProperty(LayoutConstants.keyHashSetter, composer, hashCode);
            ComposerOps.applyKeyHash(composer);
            ComposerOps.setProperty(LayoutConstants.modifierSetter, composer, materialized);
            // Every startReplaceGroup call here and below is paired with one endGroup(false). Each
            // branch side uses its own key, so the group count is the same whichever tab is shown.
            composer.startReplaceGroup(-2078875967);
            IntState pinCallback = this.selectedTab;
            int i = 0;
            // Each label's position in this list is its tab number, so reordering the list changes
            // which sections each item selects.
            for (Object obj4 : Arrays.asList(new Integer[]{Integer.valueOf(R.string.tab_home), Integer.valueOf(R.string.tab_contacts), Integer.valueOf(R.string.tab_plan), Integer.valueOf(R.string.tab_phone)})) {
                int next = i + 1;
                // Throws if the index has wrapped below zero. With four labels, i runs from 0 to
                // 3.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int labelRes = ((Number) obj4).intValue();
                // For selectedTab 2, only the third item is selected.
                boolean selected = pinCallback.current() == i;
                // Using | rather than || makes both changed calls run on every pass, so the
                // sequence of composer calls does not depend on the first result.
                boolean tabChanged = composer.changed(pinCallback) | composer.changed(i);
                Object onSelect = composer.rememberedValue();
                // The action is rebuilt only when either changed call returns true or the slot
                // still holds the empty marker; otherwise the stored action is reused. Every
                // remembered slot below follows this pattern.
                if (tabChanged || onSelect == empty) {
                    onSelect = new TabSelectAction(i, pinCallback);
                    composer.updateRememberedValue(onSelect);
                }
                NavItems.Item(selected, (Function0) onSelect, AppUi.rememberDrawCache(894656362, new LabelContent(labelRes, (byte) 3), composer), null, false, null, null, null, null, composer, 384);
                i = next;
            }
            composer.endGroup(false);
            // The only endGroup(true) in this method; it closes the node rather than a replace
            // group.
            composer.endGroup(true);
            // loadingState starts as true when its slot is first filled.
            Boolean bool = Boolean.TRUE;
            PlusStatus plusStatus = this.status;
            Boolean plus = plusStatus.getPlus();
            Integer refreshKey = this.refreshCounter.current();
            Context context2 = this.context;
            boolean contextChanged = composer.changedInstance(context2);
            Object loaderSlot = composer.rememberedValue();
            // A new loader is stored only when changedInstance reports a different Context.
            if (contextChanged || loaderSlot == empty) {
                loaderSlot = new LinkedComputersLoader(context2, null, (byte) 1);
                composer.updateRememberedValue(loaderSlot);
            }
            Function2<Object, Object, Object> loadTask = (Function2<Object, Object, Object>) loaderSlot;
            int stable = PlusStatus.$stable;
            Object stateSlot = composer.rememberedValue();
            // Filled once with no keys, so the same MutableValue is kept across passes and shared
            // by the collector and the tab 2 sections.
            if (stateSlot == empty) {
                stateSlot = new MutableValue<>(bool);
                composer.updateRememberedValue(stateSlot);
            }
            MutableValue loadingState = (MutableValue) stateSlot;
            boolean taskChanged = composer.changedInstance(loadTask);
            Object collectorSlot = composer.rememberedValue();
            // The collector holds both loadTask and loadingState. It is replaced only when
            // loadTask changes, which follows a context change.
            if (taskChanged || collectorSlot == empty) {
                collectorSlot = new ForwardingCollector(loadTask, loadingState, null, (byte) 3);
                composer.updateRememberedValue(collectorSlot);
            }
            Function2<Object, Object, Object> collector = (Function2<Object, Object, Object>) collectorSlot;
            EffectContext effectContext = composer.effectContext;
            boolean statusChanged = composer.changed(plusStatus);
            // The keys are plus, the status object and refreshKey. If refreshCounter moves from 3
            // to 4, changed(refreshKey) returns true and a new EffectLauncher is stored with the
            // current effectContext and collector.
            boolean keysChanged = composer.changed(plus) | statusChanged | composer.changed(refreshKey);
            Object launcherSlot = composer.rememberedValue();
            if (keysChanged || launcherSlot == empty) {
                launcherSlot = new EffectLauncher(effectContext, collector);
                composer.updateRememberedValue(launcherSlot);
            }
            EffectLauncher launcher = (EffectLauncher) launcherSlot;
            // True while FindMyPhoneAlarm.player is set, and used as the initial value given to
            // observe.
            Boolean alarmPlaying = FindMyPhoneAlarm.player != null;
            Object pollerSlot = composer.rememberedValue();
            // The poller is filled once, with no keys.
            if (pollerSlot == empty) {
                pollerSlot = new StatusPoller(2, null, (byte) 0);
                composer.updateRememberedValue(pollerSlot);
            }
            // The alert card shows on every tab while the observed value is true.
            if (((Boolean) FallbackDispatcher.observe((Function2<Object, Object, Object>) pollerSlot, composer, alarmPlaying).getValue()).booleanValue()) {
                composer.startReplaceGroup(452814323);
                StatusWidgets.card(null, null, ((ColorPalette) composer.consume(ThemeLocals.colors)).alertColor, AppUi.rememberDrawCache(625402831, new NoticeContent(context2, (byte) 0), composer), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1152864911);
                composer.endGroup(false);
            }
            // planActive is recomputed only when the plusFlag value or the status changes. An
            // entitlement stored in between is not seen until one of them does.
            boolean plusChanged = composer.changed(((Boolean) this.plusFlag.getValue()).booleanValue()) | composer.changed(plusStatus);
            Object planActiveSlot = composer.rememberedValue();
            if (plusChanged || planActiveSlot == empty) {
                boolean planActive = true;
                // Without plus, planActive holds only for a stored entitlement window that
                // PlanWindow.isActive accepts. A null window makes it false.
                if (!plusStatus.getPlus()) {
                    PlanWindow window = planStore.readEntitlement(context2);
                    if (window == null || !PlanWindow.isActive(window)) {
                        planActive = false;
                    }
                }
                planActiveSlot = Boolean.valueOf(planActive);
                composer.updateRememberedValue(planActiveSlot);
            }
            boolean planActive = ((Boolean) planActiveSlot).booleanValue();
            // The no-plan notice shows only on tab 0 with planActive false. For example, tab 0
            // with plus false and no stored window shows it.
            if (this.selectedTab.current() != 0 || planActive) {
                composer.startReplaceGroup(1153708111);
            } else {
                composer.startReplaceGroup(452838423);
                StatusWidgets.card(null, null, ((ColorPalette) composer.consume(ThemeLocals.colors)).accentColor, MainScreenSlots.noPlanNotice, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 0) {
                composer.startReplaceGroup(1153743823);
            } else {
                composer.startReplaceGroup(452859136);
                BackupUri.HomeCard(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 0) {
                composer.startReplaceGroup(1153779535);
            } else {
                composer.startReplaceGroup(452860288);
                AppUi.NetworkStatusIcon(0, composer);
            }
            composer.endGroup(false);
            // StatusCard gets the plusFlag value and a TabSwitchAction capturing selectedTab,
            // rebuilt when changed reports selectedTab as changed. stable is passed as its flags
            // argument.
            if (this.selectedTab.current() != 0) {
                composer.startReplaceGroup(1153849967);
            } else {
                composer.startReplaceGroup(452861475);
                boolean plusEnabled = ((Boolean) this.plusFlag.getValue()).booleanValue();
                IntState pinCallback2 = this.selectedTab;
                boolean selectionChanged = composer.changed(pinCallback2);
                Object switchSlot = composer.rememberedValue();
                if (selectionChanged || switchSlot == empty) {
                    switchSlot = new TabSwitchAction(pinCallback2, (byte) 2);
                    composer.updateRememberedValue(switchSlot);
                }
                PlusScreens.StatusCard(plusStatus, plusEnabled, (Function1) switchSlot, composer, stable);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 0) {
                composer.startReplaceGroup(1154126735);
            } else {
                composer.startReplaceGroup(452866404);
                StatusWidgets.card(null, null, 0L, MainScreenSlots.dataStatsCard, composer);
            }
            composer.endGroup(false);
            // On tab 2, a configured status shows a notice card and an unconfigured one shows
            // SetupScreen, each in its own nested group.
            if (this.selectedTab.current() != 2) {
                composer.startReplaceGroup(1154377711);
            } else {
                composer.startReplaceGroup(1154261430);
                if (plusStatus.getConfigured()) {
                    composer.startReplaceGroup(452877567);
                    StatusWidgets.card(null, null, 0L, AppUi.rememberDrawCache(-672716625, new NoticeContent(context2, (byte) 1), composer), composer);
                } else {
                    composer.startReplaceGroup(452876834);
                    PlusScreens.SetupScreen(0, composer);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 2) {
                composer.startReplaceGroup(1154412431);
            } else {
                composer.startReplaceGroup(452880735);
                ComposeUiHelpers.SuiteUpdateStep(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 2) {
                composer.startReplaceGroup(1154449135);
            } else {
                composer.startReplaceGroup(452881857);
                ComposerOps.PlanDetails(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 2) {
                composer.startReplaceGroup(1155735759);
            } else {
                // refreshState starts at 0 and comes from observing a RefreshLoop remembered per
                // context.
                composer.startReplaceGroup(1154511445);
                Integer initialCount = 0;
                boolean refreshContextChanged = composer.changedInstance(context2);
                Object refreshSlot = composer.rememberedValue();
                if (refreshContextChanged || refreshSlot == empty) {
                    refreshSlot = new RefreshLoop(context2, null, (byte) 3);
                    composer.updateRememberedValue(refreshSlot);
                }
                ObservedValue refreshState = FallbackDispatcher.observe((Function2<Object, Object, Object>) refreshSlot, composer, initialCount);
                // SetupAction is keyed on the context and setupController instances. setupState is
                // captured but is not a key.
                boolean setupChanged = composer.changedInstance(context2) | composer.changedInstance(this.setupController);
                Object setupSlot = composer.rememberedValue();
                if (setupChanged || setupSlot == empty) {
                    setupSlot = new SetupAction(context2, this.setupController, this.setupState, (byte) 1);
                    composer.updateRememberedValue(setupSlot);
                }
                Function0 actionTask = (Function0) setupSlot;
                // While refreshState is 0, the pulse indicator with a pairing action is shown. Any
                // other value shows the checklist. Both read loadingState.
                if (((Number) refreshState.getValue()).intValue() == 0) {
                    composer.startReplaceGroup(452908283);
                    boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
                    Function1 failureCallback = this.onSetupResult;
                    // A new PairingAction is stored whenever onSetupResult or the setup action
                    // differs, so it wraps the current pair.
                    boolean callbacksChanged = composer.changed(failureCallback) | composer.changed(actionTask);
                    Object pairingSlot = composer.rememberedValue();
                    if (callbacksChanged || pairingSlot == empty) {
                        pairingSlot = new PairingAction(failureCallback, actionTask, (byte) 0);
                        composer.updateRememberedValue(pairingSlot);
                    }
                    PlusScreens.PulseIndicator(loading, (Function0) pairingSlot, composer, 0);
                } else {
                    composer.startReplaceGroup(452909732);
                    PlusScreens.ChecklistSection(((Boolean) loadingState.getValue()).booleanValue(), composer, 0);
                }
                composer.endGroup(false);
                // Shown on tab 2 whichever branch ran, with PairingContent reusing onSetupResult
                // and the same setup action.
                AppUi.DeviceListSection(54, AppUi.rememberDrawCache(-749271619, new PairingContent(this.onSetupResult, actionTask), composer), MainScreenSlots.lanCheckSlot, composer);
            }
            composer.endGroup(false);
            // Tab 1 emits EngineHelloScreen, then a card wrapping ContactsContent built with the
            // context and onContactAction.
            if (this.selectedTab.current() != 1) {
                composer.startReplaceGroup(1155772463);
            } else {
                composer.startReplaceGroup(452924545);
                AppUi.EngineHelloScreen(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 1) {
                composer.startReplaceGroup(1156828943);
            } else {
                composer.startReplaceGroup(452931190);
                StatusWidgets.card(null, null, 0L, AppUi.rememberDrawCache(-1937682949, new ContactsContent(this.context, this.onContactAction), composer), composer);
            }
            composer.endGroup(false);
            // Tab 3 emits DiagnosticPanel, PhoneCard, PhoneExtras and the my-code card, each in
            // its own group.
            if (this.selectedTab.current() != 3) {
                composer.startReplaceGroup(1157164239);
            } else {
                composer.startReplaceGroup(452969348);
                PlusScreens.DiagnosticPanel(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 3) {
                composer.startReplaceGroup(1157196975);
            } else {
                composer.startReplaceGroup(452970621);
                BackupUri.PhoneCard(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 3) {
                composer.startReplaceGroup(1157231695);
            } else {
                composer.startReplaceGroup(452971679);
                BackupUri.PhoneExtras(0, composer);
            }
            composer.endGroup(false);
            if (this.selectedTab.current() != 3) {
                composer.startReplaceGroup(1157695951);
            } else {
                composer.startReplaceGroup(452977417);
                StatusWidgets.card(null, null, 0L, MainScreenSlots.myCodeCard, composer);
            }
            composer.endGroup(false);
            // Computed once and never recomputed, since the slot has no keys. The SIM is checked
            // only when no plan window is stored and TextChecks.hasText holds for the stored code;
            // otherwise simUsable is true.
            Object simSlot = composer.rememberedValue();
            if (simSlot == empty) {
                boolean simUsable;
                if (planStore.readEntitlement(context2) == null && TextChecks.hasText(PlanRedeemer.storedCode(context2))) {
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
                composer.updateRememberedValue(simSlot);
            }
            boolean simUsable = ((Boolean) simSlot).booleanValue();
            // The SIM notice appears only on tab 2 when simUsable is false.
            if (this.selectedTab.current() != 2 || simUsable) {
                composer.startReplaceGroup(1158593711);
            } else {
                composer.startReplaceGroup(452993543);
                StatusWidgets.card(null, null, 0L, AppUi.rememberDrawCache(-1063867178, new NoticeContent(context2, (byte) 2), composer), composer);
            }
            composer.endGroup(false);
            // Every tab except 2 ends here after an empty group, so the plan-status branches below
            // run only on tab 2.
            if (this.selectedTab.current() != 2) {
                composer.startReplaceGroup(1158678124);
                composer.endGroup(false);
                return kotlin.Unit.INSTANCE;
            }
            // Order matters here. Configured without plus shows SubscriptionCard.show and returns;
            // configured with plus shows the plan dialog content; unconfigured adds nothing.
            if (plusStatus.getConfigured() && !plusStatus.getPlus()) {
                composer.startReplaceGroup(453020000);
                SubscriptionCard.show(0, composer);
                composer.endGroup(false);
                return kotlin.Unit.INSTANCE;
            }
            if (plusStatus.getConfigured()) {
                // Reached only when the status is configured with plus. The card wraps
                // DialogContent built from the plan dialog state, the sheet state and planFlag.
                composer.startReplaceGroup(453022104);
                StatusWidgets.card(null, null, 0L, AppUi.rememberDrawCache(1245786173, new DialogContent((byte) 0, this.planDialogState, this.planSheetState, this.planFlag), composer), composer);
            } else {
                // An unconfigured status opens an empty group so that the endGroup below still has
                // a group to close.
                composer.startReplaceGroup(1159403183);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
