package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.croft_plus_ffi.PlusStatus;

// switchId selects which composable call this lambda forwards to.
public final class DispatchingLambda implements xg0 {
    /**
     * Constructors put their arguments in different slots. Each case of g reads the slots in the
     * layout its constructor wrote, so a new case must match its constructor.
     */
    public final byte switchId;
    public final int changedBits;
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * The first argument lands in value2 and actionTask in value1, the reverse of the argument
     * order.
     */
    public DispatchingLambda(Object value1, Object value2, Function0 actionTask, int changed, byte id) {
        this.switchId = id;
        this.value2 = value1;
        this.value3 = value2;
        this.value1 = actionTask;
        this.changedBits = changed;
    }

    /**
     * Keeps the argument order; contentSlot lands in value3.
     */
    public DispatchingLambda(Object value1, Object value2, ContentSlot contentSlot, int changed, byte id) {
        this.switchId = id;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = contentSlot;
        this.changedBits = changed;
    }

    /**
     * Always selects case 8, which passes changedBits on as a plain argument rather than as change
     * flags.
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

    public DispatchingLambda(Content content, Object value, Object obj, int changed) {
        this.switchId = 4;
        this.value3 = content;
        this.value1 = value;
        this.value2 = obj;
        this.changedBits = changed;
    }

    public DispatchingLambda(ActionSpec actionSpec, Function0 actionTask, Content content, int changed) {
        this.switchId = 7;
        this.value2 = actionSpec;
        this.value1 = actionTask;
        this.value3 = content;
        this.changedBits = changed;
    }

    /**
     * Case 14 gives changedBits to LabelContent as its first value, not as change flags.
     */
    public DispatchingLambda(int i, Function0 actionTask, Function1 failureCallback, String str) {
        this.switchId = 14;
        this.changedBits = i;
        this.value2 = str;
        this.value1 = actionTask;
        this.value3 = failureCallback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Most cases OR bit 0 into changedBits before updateChangedFlags. Case 4 ORs it into the result
        // instead, and case 8 refreshes a bare 1.
        switch (this.switchId) {
            case 0:
                bi0 composer = (bi0) obj;
                ((Number) obj2).intValue();
                SectionListCard.LongPressContactSheet((Function0) this.value1, (ContactItem) this.value2, (Content) this.value3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 1:
                bi0 composer2 = (bi0) obj;
                ((Number) obj2).intValue();
                AppUi.BackupTile((TileModel) this.value1, (TileState) this.value2, (Content) this.value3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 2:
                bi0 composer3 = (bi0) obj;
                ((Number) obj2).intValue();
                RememberUtil.Section((t61) this.value1, (SectionStyle) this.value2, (Content) this.value3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 3:
                bi0 composer4 = (bi0) obj;
                ((Number) obj2).intValue();
                ToggleUi.ToggleRow((ToggleModel) this.value1, (MutableValue) this.value2, (Content) this.value3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 4:
                bi0 composer5 = (bi0) obj;
                ((Number) obj2).intValue();
                ((Content) this.value3).render(this.value1, this.value2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return sf2.a;
            case 5:
                bi0 composer6 = (bi0) obj;
                ((Number) obj2).intValue();
                ItemRows.ItemRow((RowItem) this.value1, (t61) this.value2, (Content) this.value3, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 6:
                bi0 composer7 = (bi0) obj;
                ((Number) obj2).intValue();
                ConfirmDialogs.ConfirmDialog((DialogModel) this.value2, (e82) this.value3, (Function0) this.value1, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 7:
                bi0 composer8 = (bi0) obj;
                ((Number) obj2).intValue();
                ContactActions.ActionRow((ActionSpec) this.value2, (Function0) this.value1, (Content) this.value3, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 8:
                bi0 composer9 = (bi0) obj;
                ((Number) obj2).intValue();
                ContactActions.ActionList((ListSpec) this.value1, this.value2, this.changedBits, this.value3, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return sf2.a;
            case 9:
                bi0 composer10 = (bi0) obj;
                ((Number) obj2).intValue();
                ((RetainedStateProvider) this.value1).Content(this.value2, (Content) this.value3, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 10:
                bi0 composer11 = (bi0) obj;
                ((Number) obj2).intValue();
                o80.d((oy0) this.value1, (LifecycleEvents) this.value2, (Function1) this.value3, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 11:
                bi0 composer12 = (bi0) obj;
                ((Number) obj2).intValue();
                PlusScreens.StatusHero((PlusStatus) this.value2, (LinkState) this.value3, (Function0) this.value1, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 12:
                bi0 composer13 = (bi0) obj;
                ((Number) obj2).intValue();
                ((TitledSlot) this.value1).Content((String) this.value2, (Content) this.value3, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 13:
                bi0 composer14 = (bi0) obj;
                ((Number) obj2).intValue();
                ((KeyedSlot) this.value1).Content(this.value2, (Content) this.value3, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            case 14:
                bi0 it = (bi0) obj;
                int intValue = ((Number) obj2).intValue();
                // The bar is emitted only when R accepts; otherwise U is called and nothing is
                // drawn. For obj2 = 2 the second argument is false (2 & 3 = 2); for 3 it is true.
                if (it.R(intValue & 1, (intValue & 3) != 2)) {
                    TitleBars.Bar(AppUi.rememberDrawCache(-1186665980, new LabelContent(this.changedBits, (byte) 4), it), null, AppUi.rememberDrawCache(-760111482, new ActionContent((String) this.value2, (Function0) this.value1, (Function1) this.value3), it), null, 0.0f, null, null, it, 390, 250);
                } else {
                    it.U();
                }
                return sf2.a;
            case 15:
                bi0 composer16 = (bi0) obj;
                ((Number) obj2).intValue();
                TabUi.TabStrip((TabModel) this.value1, (t61) this.value2, (xg0) this.value3, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
            // Any switchId outside 0 to 15 lands here.
            default:
                bi0 composer15 = (bi0) obj;
                ((Number) obj2).intValue();
                ((KeyedContent) this.value1).Content((Object[]) this.value2, (Function1) this.value3, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return sf2.a;
        }
    }
}
