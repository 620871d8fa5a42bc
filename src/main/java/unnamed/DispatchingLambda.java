/*
 * Stores the arguments of one composable call together with its changed bits, and when invoked
 * with a composer and an int, replays that call by switching on switchId and casting the three
 * value slots back to the parameter types of the chosen target. Each constructor fixes the slot
 * layout. All but two constructors also fix switchId, and the other two take it as an argument.
 * Every case returns Unit. Case 14 is the exception to plain forwarding: it builds a title bar
 * itself, guarded by shouldExecute.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.croft_plus_ffi.PlusStatus;

// switchId selects which composable call this lambda forwards to.
public final class DispatchingLambda implements Function2<Object, Object, Object> {
    /**
     * Constructors put their arguments in different slots. Each case of invoke reads the slots in the
     * layout its constructor wrote, so a new case must match its constructor.
     */
    public final byte switchId;
    /**
     * Flag bits from the caller, passed through updateChangedFlags when the call is replayed. For
     * switchId 14 this field instead holds the int given to the title label, and for switchId 8 it
     * is passed only as a plain argument.
     */
    public final int changedBits;
    /**
     * These slots are cast by whichever case reads them, so a wrongly typed value fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * The first two arguments go to value2 and value3 and the action goes to value1. Cases 6 and
     * 11 read this layout, taking their Function0 from value1.
     */
    public DispatchingLambda(Object value1, Object value2, Function0 actionTask, int changed, byte id) {
        this.switchId = id;
        this.value2 = value1;
        this.value3 = value2;
        this.value1 = actionTask;
        this.changedBits = changed;
    }

    /**
     * Keeps the arguments in order, with the content in value3. This is the layout that cases 1,
     * 2, 5, 9, 12 and 13 read.
     */
    public DispatchingLambda(Object value1, Object value2, ContentSlot contentSlot, int changed, byte id) {
        this.switchId = id;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = contentSlot;
        this.changedBits = changed;
    }

    /**
     * Always sets switchId 8. The changed value is kept in changedBits and handed to ActionList as
     * its third argument rather than as flags.
     */
    public DispatchingLambda(ListSpec listSpec, Object value, int changed, Object obj, int id) {
        this.switchId = 8;
        this.value1 = listSpec;
        this.value2 = value;
        this.changedBits = changed;
        this.value3 = obj;
    }

    public DispatchingLambda(Function0 actionTask, ContactItem contactItem, Content content, int changed) {
        this.switchId = 0;
        this.value1 = actionTask;
        this.value2 = contactItem;
        this.value3 = content;
        this.changedBits = changed;
    }

    public DispatchingLambda(ToggleModel toggleModel, MutableValue mutableValue, Content content, int changed) {
        this.switchId = 3;
        this.value1 = toggleModel;
        this.value2 = mutableValue;
        this.value3 = content;
        this.changedBits = changed;
    }

    /**
     * Puts the content in value3 and the two values in value1 and value2, so case 4 can call
     * render(value1, value2) on it.
     */
    public DispatchingLambda(Content content, Object value, Object obj, int changed) {
        this.switchId = 4;
        this.value3 = content;
        this.value1 = value;
        this.value2 = obj;
        this.changedBits = changed;
    }

    /**
     * The spec goes to value2 and the action to value1, the order case 7 reads back for ActionRow.
     */
    public DispatchingLambda(ActionSpec actionSpec, Function0 actionTask, Content content, int changed) {
        this.switchId = 7;
        this.value2 = actionSpec;
        this.value1 = actionTask;
        this.value3 = content;
        this.changedBits = changed;
    }

    /**
     * The int i is stored in changedBits and read in case 14 as the LabelContent argument. str,
     * actionTask and failureCallback feed ActionContent.
     */
    public DispatchingLambda(int i, Function0 actionTask, Function1 failureCallback, String str) {
        this.switchId = 14;
        this.changedBits = i;
        this.value2 = str;
        this.value1 = actionTask;
        this.value3 = failureCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most cases OR bit 0 into changedBits before updateChangedFlags. Case 4 ORs it into the result
        // instead, and case 8 refreshes a bare 1.
        switch (this.switchId) {
            case 0:
                // The int from obj2 is read and dropped in this case and most others, and the
                // flags come from changedBits instead. For changedBits = 6, the call gets
                // updateChangedFlags(7).
                ComposerBlock composer = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                SectionListCard.LongPressContactSheet((Function0) this.value1, (ContactItem) this.value2, (Content) this.value3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                ComposerBlock composer2 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                AppUi.BackupTile((TileModel) this.value1, (TileState) this.value2, (Content) this.value3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                ComposerBlock composer3 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                RememberUtil.Section((Modifier) this.value1, (SectionStyle) this.value2, (Content) this.value3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                ComposerBlock composer4 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                ToggleUi.ToggleRow((ToggleModel) this.value1, (MutableValue) this.value2, (Content) this.value3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                // With changedBits = 6, this case passes updateChangedFlags(6) | 1 rather than
                // updateChangedFlags(7).
                ComposerBlock composer5 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                ((Content) this.value3).render(this.value1, this.value2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 5:
                ComposerBlock composer6 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                ItemRows.ItemRow((RowItem) this.value1, (Modifier) this.value2, (Content) this.value3, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                ComposerBlock composer7 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                ConfirmDialogs.ConfirmDialog((DialogModel) this.value2, (DialogOptions) this.value3, (Function0) this.value1, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                ComposerBlock composer8 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                ContactActions.ActionRow((ActionSpec) this.value2, (Function0) this.value1, (Content) this.value3, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                ComposerBlock composer9 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                ContactActions.ActionList((ListSpec) this.value1, this.value2, this.changedBits, this.value3, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                // Cases 9, 12, 13 and the default cast obj to Composer rather than ComposerBlock,
                // and call Content on the object held in value1 rather than a static composable.
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ((RetainedStateProvider) this.value1).Content(this.value2, (Content) this.value3, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                ComposerBlock composer11 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                LifecycleEffects.lifecycleEffect((LifecycleHost) this.value1, (LifecycleEvents) this.value2, (Function1) this.value3, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                ComposerBlock composer12 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                PlusScreens.StatusHero((PlusStatus) this.value2, (LinkState) this.value3, (Function0) this.value1, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                ((TitledSlot) this.value1).Content((String) this.value2, (Content) this.value3, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                ((KeyedSlot) this.value1).Content(this.value2, (Content) this.value3, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 14:
                ComposerBlock it = (ComposerBlock) obj;
                // Unlike the other cases, the int from obj2 is used here: bit 0 and the low two
                // bits feed shouldExecute.
                int intValue = ((Number) obj2).intValue();
                // The bar is emitted only when shouldExecute accepts; otherwise skipToGroupEnd is
                // called and nothing is drawn. For obj2 = 2 the second argument is false (2 & 3 = 2); for 3 it is true.
                if (it.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Both bar slots are built through rememberDrawCache under distinct keys. One
                    // wraps a label built from changedBits, and the other wraps an action built
                    // from value2, value1 and value3.
                    TitleBars.Bar(AppUi.rememberDrawCache(-1186665980, new LabelContent(this.changedBits, (byte) 4), it), null, AppUi.rememberDrawCache(-760111482, new ActionContent((String) this.value2, (Function0) this.value1, (Function1) this.value3), it), null, 0.0f, null, null, it, 390, 250);
                } else {
                    it.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                ComposerBlock composer16 = (ComposerBlock) obj;
                ((Number) obj2).intValue();
                TabUi.TabStrip((TabModel) this.value1, (Modifier) this.value2, (Function2<Object, Object, Object>) this.value3, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any switchId not listed above, including negative byte values, lands here.
            default:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                ((KeyedContent) this.value1).Content((Object[]) this.value2, (Function1) this.value3, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
