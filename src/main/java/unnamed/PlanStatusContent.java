/*
 * A content lambda that composes a subscription plan card. It draws a header row with a title and
 * a state badge, a detail line with a formatted date, a row of buttons that depends on the state,
 * and a usage section. The badge uses muted colours for cancelled or expired plans and accent
 * colours otherwise. Each branch opens and closes a composer group with its own key, so starts and
 * ends stay balanced whichever branch runs. When the composer reports nothing to execute, the
 * whole body is skipped.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;
import uniffi.croft_plus_ffi.PlusSub;

public final class PlanStatusContent implements Function3<Object, Object, Object, Object> {
    public final Context context;
    public final PlusEngine engine;
    public final boolean isReadOnly;
    public final MutableValue navigation;
    public final Function1 onRefresh;
    public final PlusStatus status;
    public final PlusSub subscription;

    public PlanStatusContent(PlusSub plusSub, boolean z, Function1 argCallback, PlusEngine plusEngine, Context context2, MutableValue mutableValue, PlusStatus plusStatus) {
        this.subscription = plusSub;
        this.isReadOnly = z;
        this.onRefresh = argCallback;
        this.engine = plusEngine;
        this.context = context2;
        this.navigation = mutableValue;
        this.status = plusStatus;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The third argument is a bitmask. For example, i = 16 passes (0, false) to shouldExecute,
        // and i = 17 passes (1, true).
        int i = (Integer) obj3;
        contentScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            PlusSub plusSub = this.subscription;
            // Cancelled and expired plans are shown with the muted colours.
            boolean ended = Intrinsics.areEqual(plusSub.getState(), "cancelled")
                    || Intrinsics.areEqual(plusSub.getState(), "expired");
            AlignmentSpec alignment = PlanStore.CENTER;
            RowMeasurePolicy rowMeasurePolicy = ThemeProvider.provide(NullSafeStrings.EMPTY, alignment, composer, 48);
            // The composition id hash is written to the node under HASH_KEY below.
            int hashCode = Long.hashCode(composer.compositionId);
            CompositionMarker currentMarker = composer.currentMarker();
            ResultScope resultScope = ResultScope.INSTANCE;
            ModifierChain modifier = Modifiers.materialize(composer, resultScope);
            TraceMarks.current.getClass();
            // startNode must come before the setters. createNode builds the node on first
            // insertion, and useNode reuses the existing node on later passes.
            composer.startNode();
            NodeFactory factory = LayoutItem.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four setters apply the measure policy, the marker, the hash and the modifier to
            // the row node, with updateKeyHash called after the hash.
            NodeSetter rowKey = PlanStore.ROW_KEY;
            ComposerOps.set(rowKey, composer, rowMeasurePolicy);
            NodeUpdate slotKey = PlanStore.SLOT_KEY;
            ComposerOps.set(slotKey, composer, currentMarker);
            NodeSetter hashKey = PlanStore.HASH_KEY;
            ComposerOps.set(hashKey, composer, Integer.valueOf(hashCode));
            ComposerOps.updateKeyHash(composer);
            NodeUpdate textKey = PlanStore.TEXT_KEY;
            ComposerOps.set(textKey, composer, modifier);
            String str = StringResources.get(R.string.plan_head, composer);
            WeightModifierElement weightModifier = new WeightModifierElement(1.0f, true);
            TextStyleSpec titleStyle = AppTheme.typography(composer).titleStyle;
            TextComposable.text(str, weightModifier, 0L, 0L, TextWeights.HEADING, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004);
            String state = plusSub.getState();
            int stateLabel;
            // Any state not listed, including "none", falls to the state_none label.
            switch (state) {
                case "active":
                    stateLabel = R.string.state_active;
                    break;
                case "expired":
                    stateLabel = R.string.state_expired;
                    break;
                case "trial":
                    stateLabel = R.string.state_trial;
                    break;
                case "cancelled":
                    stateLabel = R.string.state_cancelled;
                    break;
                default:
                    stateLabel = R.string.state_none;
                    break;
            }
            String primary = StringResources.get(stateLabel, composer);
            long background;
            // Three separate selections each read their colour inside a group with a distinct key.
            // For example, "trial" takes the accent container, on-accent and accent outline
            // colours.
            if (ended) {
                composer.startGroup(-209618164);
                background = AppTheme.colors(composer).mutedContainer;
            } else {
                composer.startGroup(-209616977);
                background = AppTheme.colors(composer).accentContainer;
            }
            composer.endGroup(false);
            long content;
            if (ended) {
                composer.startGroup(-209614891);
                content = AppTheme.colors(composer).onMutedContainer;
            } else {
                composer.startGroup(-209613416);
                content = AppTheme.colors(composer).onAccentContainer;
            }
            composer.endGroup(false);
            long border;
            if (ended) {
                composer.startGroup(-209611689);
                border = AppTheme.colors(composer).mutedOutline;
            } else {
                composer.startGroup(-209610150);
                border = AppTheme.colors(composer).accentOutline;
            }
            composer.endGroup(false);
            StatusWidgets.badge(primary, background, content, border, composer, 0);
            // endGroup(true) closes the header row node opened by startNode.
            composer.endGroup(true);
            String state2 = plusSub.getState();
            String detail;
            switch (state2) {
                // For active plans the date is the renewal timestamp, for expired and cancelled
                // plans it is the end timestamp, and for trials it is the trial end. Each branch
                // null-checks the formatted date with getClass.
                case "active": {
                    composer.startGroup(-319371912);
                    Object date = PlusScreens.formatDate(plusSub.getRenewsTs());
                    date.getClass();
                    detail = StringResources.format(R.string.plan_active, new Object[]{date}, composer);
                    composer.endGroup(false);
                    break;
                }
                case "expired": {
                    composer.startGroup(-319366505);
                    Object date = PlusScreens.formatDate(plusSub.getEndsTs());
                    date.getClass();
                    detail = StringResources.format(R.string.plan_expired, new Object[]{date}, composer);
                    composer.endGroup(false);
                    break;
                }
                case "trial": {
                    composer.startGroup(-319374598);
                    Object date = PlusScreens.formatDate(plusSub.getTrialEndsTs());
                    date.getClass();
                    detail = StringResources.format(R.string.plan_trial, new Object[]{date}, composer);
                    composer.endGroup(false);
                    break;
                }
                case "cancelled": {
                    composer.startGroup(-319369191);
                    Object date = PlusScreens.formatDate(plusSub.getEndsTs());
                    date.getClass();
                    detail = StringResources.format(R.string.plan_cancelled, new Object[]{date}, composer);
                    composer.endGroup(false);
                    break;
                }
                // Any other state shows plan_none with no date.
                default:
                    composer.startGroup(-319364059);
                    detail = StringResources.get(R.string.plan_none, composer);
                    composer.endGroup(false);
                    break;
            }
            TextComposable.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyStyle, composer, 0, 0, 131070);
            // The button row spaces its children 8.0 apart and centres them.
            RowMeasurePolicy rowMeasurePolicy2 = ThemeProvider.provide(new SpacedBy(8.0f, new ErrorReporter((byte) 0)), PlanStore.CENTER, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionId);
            CompositionMarker currentMarker2 = composer.currentMarker();
            ModifierChain modifier2 = Modifiers.materialize(composer, resultScope);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerOps.set(rowKey, composer, rowMeasurePolicy2);
            ComposerOps.set(slotKey, composer, currentMarker2);
            // hashCode2 and HASH_KEY go through this single call, where the first row used
            // separate set and updateKeyHash calls.
            HashUtil.setKeyHash(hashCode2, composer, hashKey, composer);
            ComposerOps.set(textKey, composer, modifier2);
            boolean trial = Intrinsics.areEqual(plusSub.getState(), "trial");
            boolean readOnly = this.isReadOnly;
            EmptyMarker empty = SlotTable.EMPTY;
            // The filled button appears for trial, expired, cancelled and none. Active and any
            // other state get an empty group. For example, "active" shows no filled button, and
            // "none" shows one.
            if (!trial && !Intrinsics.areEqual(plusSub.getState(), "expired") && !Intrinsics.areEqual(plusSub.getState(), "cancelled")
                    && !Intrinsics.areEqual(plusSub.getState(), "none")) {
                composer.startGroup(347385732);
                composer.endGroup(false);
            } else {
                composer.startGroup(347247348);
                boolean enabled = !readOnly;
                Function1 onRefresh2 = this.onRefresh;
                // The non-short-circuit | runs every change check on each pass. The click handler
                // is rebuilt when the callback, engine or context changes, or when the slot is
                // still empty.
                boolean changed = composer.changed(onRefresh2);
                PlusEngine engine = this.engine;
                boolean changedEngine = changed | composer.changedInstance(engine);
                Context context = this.context;
                boolean changedAny = changedEngine | composer.changedInstance(context);
                Object clickHandler = composer.nextSlot();
                if (changedAny || clickHandler == empty) {
                    clickHandler = new ActionClickHandler(onRefresh2, engine, context, (byte) 9);
                    composer.updateValue(clickHandler);
                }
                // The button is disabled when the card is read-only.
                Buttons.filled((Function0) clickHandler, null, enabled, null, null, null, null, null, ButtonLabels.PRIMARY, composer, 805306368, 506);
                composer.endGroup(false);
            }
            // The outlined button appears only for active and trial states, so a trial shows both
            // buttons and an active plan shows only this one.
            if (!Intrinsics.areEqual(plusSub.getState(), "active") && !Intrinsics.areEqual(plusSub.getState(), "trial")) {
                composer.startGroup(347562308);
                composer.endGroup(false);
            } else {
                composer.startGroup(347452754);
                boolean enabled2 = !readOnly;
                Object navigateHandler = composer.nextSlot();
                // The navigation handler is created only when the slot is empty and is not rebuilt
                // if navigation changes.
                if (navigateHandler == empty) {
                    navigateHandler = new NavigateHandler(this.navigation, (byte) 5);
                    composer.updateValue(navigateHandler);
                }
                Buttons.outlined((Function0) navigateHandler, null, enabled2, null, null, null, null, ButtonLabels.SECONDARY, composer, 805306374, 506);
                composer.endGroup(false);
            }
            // Closes the button row node.
            composer.endGroup(true);
            // The usage section gets a composable lambda that wraps the status and the
            // subscription.
            StatusWidgets.section(StringResources.get(R.string.use_head, composer), 0L, false,
                    LambdaFactory.composableLambda(2001060903, new PlusScreenContent(this.status, plusSub, (byte) 6), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
