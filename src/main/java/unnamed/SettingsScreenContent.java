/*
 * Renders four pieces of a settings screen as composable lambdas that take a composer and a
 * changed-flags int. The type byte, set by whichever constructor was used, picks the body: type 0
 * is the main settings list, type 1 one device button, type 2 a remove button, and type 3 a box
 * that wraps supplied content and a slot. The five object fields are reused across types with
 * different meanings, so each branch casts them back to the types its constructor stored. Every
 * branch caches click handlers in the composer's remembered slots and rebuilds them only when
 * their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusDevice;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;

public final class SettingsScreenContent implements Function2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. invoke() treats any value other than 0 to 2
     * as type 3.
     */
    public final byte type;
    /**
     * A Context for types 0 to 2, but the Slot for type 3.
     */
    public final Object context;
    /**
     * The failure callback for types 0 to 2, but the box Modifier for type 3.
     */
    public final Object callbacks;
    /**
     * Passed into the remembered handlers and actions of every type.
     */
    public final MutableValue viewModel;
    /**
     * The PlusStatus (type 0), the PlusDevice (type 1), a MutableValue (type 2) or the Content
     * (type 3).
     */
    public final Object primary;
    /**
     * The MutableValue holding the device list (type 0), the PlusEngine (type 1), a second
     * MutableValue (type 2) or the action Function0 (type 3).
     */
    public final Object secondary;

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each case assumes the field types its constructor stored; a mismatched cast fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                Function1 failureCallback = (Function1) this.callbacks;
                PlusStatus plusStatus = (PlusStatus) this.primary;
                Context context = (Context) this.context;
                MutableValue valueHolder = (MutableValue) this.secondary;
                // o is the composer and o2 is the changed-flags int for this call.
                ComposerBlock composerBlock = (ComposerBlock) o;
                int intValue = ((Integer) o2).intValue();
                // The low two bits of o2 decide whether the body runs. With o2 = 2 the call passes
                // (0, false), and the composer may skip; with o2 = 3 it passes (1, true).
                if (composerBlock.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The list is read from the MutableValue on every execution, so the current
                    // device list is shown.
                    List list = (List) valueHolder.getValue();
                    boolean changed = composerBlock.changed(failureCallback);
                    Object rememberedValue = composerBlock.rememberedValue();
                    // The adapter is rebuilt only on the first pass, when the slot is EMPTY, or
                    // when the failure callback differs from the previous pass. Otherwise the
                    // cached instance is reused, so the device list receives the same lambda each
                    // time.
                    if (changed || rememberedValue == ComposeConstants.EMPTY) {
                        rememberedValue = new CallbackAdapter(failureCallback, (byte) 3);
                        // Storing the adapter in the slot lets the next pass find it instead of
                        // EMPTY.
                        composerBlock.updateRememberedValue(rememberedValue);
                    }
                    CroftUi.deviceList(list, (Function0) rememberedValue, composerBlock, 0);
                    CloseQuietly.spacer(null, 0.0f, 0L, composerBlock, 0, 7);
                    // Both branches open a replace group with its own key, and the single endGroup
                    // after the if/else closes whichever one was opened, which keeps group nesting
                    // balanced. The connection row and its spacer appear only when the status is
                    // configured.
                    if (plusStatus.getConfigured()) {
                        composerBlock.startReplaceGroup(862714017);
                        String stringResource = StringResources.stringResource(R.string.conn_row, composerBlock);
                        String address;
                        if (plusStatus.getConfigured()) {
                            composerBlock.startReplaceGroup(720568245);
                            composerBlock.endGroup(false);
                            // The row's value text is the status address.
                            address = plusStatus.getAddress();
                        } else {
                            composerBlock.startReplaceGroup(720568688);
                            address = StringResources.stringResource(R.string.conn_none, composerBlock);
                            composerBlock.endGroup(false);
                        }
                        // Same caching rule as the device list adapter, in its own remembered
                        // slot, with adapter type 4.
                        boolean changed2 = composerBlock.changed(failureCallback);
                        Object rememberedValue2 = composerBlock.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposeConstants.EMPTY) {
                            rememberedValue2 = new CallbackAdapter(failureCallback, (byte) 4);
                            composerBlock.updateRememberedValue(rememberedValue2);
                        }
                        CroftUi.settingsRow(stringResource, address, false, (Function0) rememberedValue2, composerBlock, 0, 12);
                        CloseQuietly.spacer(null, 0.0f, 0L, composerBlock, 0, 7);
                    } else {
                        composerBlock.startReplaceGroup(862886036);
                    }
                    composerBlock.endGroup(false);
                    String stringResource2 = StringResources.stringResource(R.string.pin_row, composerBlock);
                    // The PIN row reads the private "pin" preferences on each execution. Any
                    // non-null stored "hash" selects the on label, and a missing one selects the
                    // off label.
                    String string = context.getSharedPreferences("pin", Context.MODE_PRIVATE).getString("hash", null);
                    String stringResource3 = StringResources.stringResource(string != null ? R.string.pin_on : R.string.pin_off, composerBlock);
                    boolean changed3 = composerBlock.changed(failureCallback);
                    Object rememberedValue3 = composerBlock.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposeConstants.EMPTY) {
                        rememberedValue3 = new CallbackAdapter(failureCallback, (byte) 5);
                        composerBlock.updateRememberedValue(rememberedValue3);
                    }
                    CroftUi.settingsRow(stringResource2, stringResource3, false, (Function0) rememberedValue3, composerBlock, 0, 12);
                    CloseQuietly.spacer(null, 0.0f, 0L, composerBlock, 0, 7);
                    // From here a clickable row is built by hand: a row layout node holding a
                    // weighted column of two texts, followed by a trailing glyph.
                    UiModifier shape = TextWeights.FILL;
                    // This handler has no change key, so it is created once on the first pass and
                    // keeps the viewModel it captured then.
                    Object rememberedValue4 = composerBlock.rememberedValue();
                    if (rememberedValue4 == ComposeConstants.EMPTY) {
                        rememberedValue4 = new NavigateHandler(this.viewModel, (byte) 20);
                        composerBlock.updateRememberedValue(rememberedValue4);
                    }
                    Modifier rowModifier = CloseQuietly.verticalPadding(ButtonStyle.clickable(shape, false, null, (Function0) rememberedValue4, 15), 0.0f, 14.0f, 1);
                    RowMeasurePolicy rowPolicy = ThemeProvider.createPolicy(NullSafeStrings.HORIZONTAL_ARRANGEMENT, LayoutConstants.CENTER, composerBlock, 48);
                    // The node's key hash comes from the composer's current composite key hash,
                    // folded from long to int.
                    int i = Long.hashCode(composerBlock.compositeKeyHash);
                    CompositionMarker currentCompositionLocalMap = composerBlock.currentCompositionLocalMap();
                    Modifier composed = RememberUtil.composed(composerBlock, rowModifier);
                    composerBlock.startNode();
                    // On the first composition the node is created through the factory, and on
                    // later passes the existing node is reused. Measure policy, locals, key hash
                    // and modifier are then applied in that order.
                    if (composerBlock.inserting) {
                        composerBlock.createNode(LayoutItem.NODE_FACTORY);
                    } else {
                        composerBlock.useNode();
                    }
                    ComposerOps.set(LayoutConstants.SET_MEASURE_POLICY, composerBlock, rowPolicy);
                    ComposerOps.set(LayoutConstants.SET_LOCALS, composerBlock, currentCompositionLocalMap);
                    ComposerOps.set(LayoutConstants.SET_KEY_HASH, composerBlock, Integer.valueOf(i));
                    ComposerOps.updateKeyHash(composerBlock);
                    ComposerOps.set(LayoutConstants.SET_MODIFIER, composerBlock, composed);
                    // Weight 1.0 with fill enabled is applied to the text column, which is the
                    // row's only weighted child.
                    WeightModifierElement weight = new WeightModifierElement(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasure(NullSafeStrings.VERTICAL_ARRANGEMENT, LayoutConstants.START, composerBlock, 0);
                    int i2 = Long.hashCode(composerBlock.compositeKeyHash);
                    CompositionMarker currentCompositionLocalMap2 = composerBlock.currentCompositionLocalMap();
                    Modifier columnModifier = RememberUtil.composed(composerBlock, weight);
                    composerBlock.startNode();
                    if (composerBlock.inserting) {
                        composerBlock.createNode(LayoutItem.NODE_FACTORY);
                    } else {
                        composerBlock.useNode();
                    }
                    ComposerOps.set(LayoutConstants.SET_MEASURE_POLICY, composerBlock, columnPolicy);
                    ComposerOps.set(LayoutConstants.SET_LOCALS, composerBlock, currentCompositionLocalMap2);
                    // Same node setup as the row, except that the key hash is applied through
                    // HashUtil instead of the two-step set and update.
                    HashUtil.setKeyHash(i2, composerBlock, LayoutConstants.SET_KEY_HASH, composerBlock);
                    ComposerOps.set(LayoutConstants.SET_MODIFIER, composerBlock, columnModifier);
                    String stringResource4 = StringResources.stringResource(R.string.remove_row, composerBlock);
                    TextAppearance bodyStyle = ((Typography) composerBlock.consume(TypographyLocals.TYPOGRAPHY_LOCAL)).bodyStyle;
                    // The title uses the primary text color and body style; the subtitle below
                    // uses the secondary color and caption style.
                    TextComposable.text(stringResource4, null, ((ColorScheme) composerBlock.consume(ColorLocals.LOCAL_COLORS)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerBlock, 0, 0, 131066);
                    String stringResource7 = StringResources.stringResource(R.string.remove_row_sub, composerBlock);
                    TextAppearance captionStyle = ((Typography) composerBlock.consume(TypographyLocals.TYPOGRAPHY_LOCAL)).captionStyle;
                    TextComposable.text(stringResource7, null, ((ColorScheme) composerBlock.consume(ColorLocals.LOCAL_COLORS)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerBlock, 0, 0, 131066);
                    // Closes the column node, so the glyph that follows becomes the row's second
                    // child.
                    composerBlock.endGroup(true);
                    TextAppearance labelStyle = ((Typography) composerBlock.consume(TypographyLocals.TYPOGRAPHY_LOCAL)).labelStyle;
                    TextComposable.text("\u203a", null, ((ColorScheme) composerBlock.consume(ColorLocals.LOCAL_COLORS)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerBlock, 6, 0, 131066);
                    // Closes the row node opened above.
                    composerBlock.endGroup(true);
                    String stringResource5 = StringResources.stringResource(R.string.about, composerBlock);
                    String stringResource6 = StringResources.stringResource(R.string.about_tagline, composerBlock);
                    boolean changed4 = composerBlock.changed(failureCallback);
                    Object rememberedValue5 = composerBlock.rememberedValue();
                    // Same caching rule, with adapter type 6 for the about row.
                    if (changed4 || rememberedValue5 == ComposeConstants.EMPTY) {
                        rememberedValue5 = new CallbackAdapter(failureCallback, (byte) 6);
                        composerBlock.updateRememberedValue(rememberedValue5);
                    }
                    CroftUi.settingsRow(stringResource5, stringResource6, false, (Function0) rememberedValue5, composerBlock, 0, 12);
                    CloseQuietly.spacer(null, 0.0f, 0L, composerBlock, 0, 7);
                } else {
                    // When skipping, no slots are read or written, so all remembered handlers stay
                    // as they were.
                    composerBlock.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PlusDevice plusDevice = (PlusDevice) this.primary;
                Function1 failureCallback2 = (Function1) this.callbacks;
                PlusEngine plusEngine = (PlusEngine) this.secondary;
                Context context2 = (Context) this.context;
                ComposerBlock composerBlock2 = (ComposerBlock) o;
                int intValue2 = ((Integer) o2).intValue();
                // Same skip test on the low two bits of o2.
                if (!composerBlock2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composerBlock2.skipToGroupEnd();
                } else {
                    // The checks are joined with a non-short-circuit OR, so all four run on every
                    // pass and each one compares and records its own input. A short-circuit form
                    // would skip the later checks once one of them reports a change.
                    boolean changed5 = composerBlock2.changedInstance(plusDevice) | composerBlock2.changed(failureCallback2) | composerBlock2.changedInstance(plusEngine) | composerBlock2.changedInstance(context2);
                    Object rememberedValue6 = composerBlock2.rememberedValue();
                    if (changed5 || rememberedValue6 == ComposeConstants.EMPTY) {
                        // The action captures the device, callback, engine, context and viewModel.
                        // viewModel is not among the change keys, so a new viewModel alone does
                        // not rebuild the action.
                        rememberedValue6 = new DeviceAction(plusDevice, failureCallback2, this.viewModel, plusEngine, context2, (byte) 3);
                        composerBlock2.updateRememberedValue(rememberedValue6);
                    }
                    // The button label comes from a draw cache under a fixed group key, with row
                    // content of type 0 for this device.
                    ButtonVariants.textButton((Function0) rememberedValue6, null, false, null, null, null, CroftUi.rememberDrawCache(532705298, new DeviceRowContent(plusDevice, (byte) 0), composerBlock2), composerBlock2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Context context3 = (Context) this.context;
                Function1 failureCallback3 = (Function1) this.callbacks;
                MutableValue mutableValue = (MutableValue) this.primary;
                MutableValue mutableValue2 = (MutableValue) this.secondary;
                ComposerBlock composerBlock3 = (ComposerBlock) o;
                int intValue3 = ((Integer) o2).intValue();
                if (!composerBlock3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composerBlock3.skipToGroupEnd();
                } else {
                    // Only the context and callback are change keys, so the two MutableValues stay
                    // as first captured until one of those changes.
                    boolean changed6 = composerBlock3.changedInstance(context3) | composerBlock3.changed(failureCallback3);
                    Object rememberedValue7 = composerBlock3.rememberedValue();
                    if (changed6 || rememberedValue7 == ComposeConstants.EMPTY) {
                        rememberedValue7 = new DeviceAction(context3, failureCallback3, this.viewModel, mutableValue, mutableValue2, (byte) 4);
                        composerBlock3.updateRememberedValue(rememberedValue7);
                    }
                    // The label is the shared remove label from ButtonStyle.
                    ButtonVariants.textButton((Function0) rememberedValue7, null, false, null, null, null, ButtonStyle.removeLabel, composerBlock3, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                // Type 3 reads the fields that the Modifier constructor stored: modifier, content,
                // slot and action.
                Modifier modifier = (Modifier) this.callbacks;
                Content content = (Content) this.primary;
                Slot slot = (Slot) this.context;
                Function0 action = (Function0) this.secondary;
                ComposerBlock composerBlock4 = (ComposerBlock) o;
                int intValue4 = ((Integer) o2).intValue();
                if (!composerBlock4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composerBlock4.skipToGroupEnd();
                } else {
                    // Created once on the first pass with no change key, so it keeps the viewModel
                    // captured then.
                    Object rememberedValue8 = composerBlock4.rememberedValue();
                    if (rememberedValue8 == ComposeConstants.EMPTY) {
                        rememberedValue8 = new ResetHandler(this.viewModel, (byte) 23);
                        composerBlock4.updateRememberedValue(rememberedValue8);
                    }
                    // The remembered handler is attached to the caller's modifier before the box
                    // node takes it.
                    Modifier boxModifier = ButtonVariants.withCallback(modifier, (Function1) rememberedValue8);
                    MeasurePolicy boxPolicy = PolicyFactory.create(LayoutConstants.BOX_ALIGNMENT, true);
                    int i3 = Long.hashCode(composerBlock4.compositeKeyHash);
                    CompositionMarker currentCompositionLocalMap3 = composerBlock4.currentCompositionLocalMap();
                    Modifier composedBox = RememberUtil.composed(composerBlock4, boxModifier);
                    // Same node setup as the rows in type 0, here with a box policy.
                    composerBlock4.startNode();
                    if (composerBlock4.inserting) {
                        composerBlock4.createNode(LayoutItem.NODE_FACTORY);
                    } else {
                        composerBlock4.useNode();
                    }
                    ComposerOps.set(LayoutConstants.SET_MEASURE_POLICY, composerBlock4, boxPolicy);
                    ComposerOps.set(LayoutConstants.SET_LOCALS, composerBlock4, currentCompositionLocalMap3);
                    ComposerOps.set(LayoutConstants.SET_KEY_HASH, composerBlock4, Integer.valueOf(i3));
                    ComposerOps.updateKeyHash(composerBlock4);
                    ComposerOps.set(LayoutConstants.SET_MODIFIER, composerBlock4, composedBox);
                    // The content is drawn before the slot, so the slot's output follows it in the
                    // box's child order.
                    content.invoke(composerBlock4, 0);
                    slot.render(action, composerBlock4, 6);
                    // Closes the box node.
                    composerBlock4.endGroup(true);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Type 3 constructor. Unlike the other types, the Modifier goes to callbacks and the Slot goes
     * to context.
     */
    public SettingsScreenContent(Modifier modifier, MutableValue mutableValue, Content content, Slot slot, Function0 action) {
        this.type = 3;
        this.callbacks = modifier;
        this.viewModel = mutableValue;
        this.primary = content;
        this.context = slot;
        this.secondary = action;
    }

    /**
     * Type 1 constructor: one device button.
     */
    public SettingsScreenContent(PlusDevice plusDevice, Function1 failureCallback, PlusEngine plusEngine, Context context, MutableValue mutableValue) {
        this.type = 1;
        this.primary = plusDevice;
        this.callbacks = failureCallback;
        this.secondary = plusEngine;
        this.context = context;
        this.viewModel = mutableValue;
    }

    /**
     * Type 0 constructor: the main settings list. valueHolder must hold a List.
     */
    public SettingsScreenContent(Function1 failureCallback, PlusStatus plusStatus, Context context, MutableValue valueHolder, MutableValue mutableValue) {
        this.type = 0;
        this.callbacks = failureCallback;
        this.primary = plusStatus;
        this.context = context;
        this.secondary = valueHolder;
        this.viewModel = mutableValue;
    }

    /**
     * Type 2 constructor: the remove button. The second and third MutableValues become primary and
     * secondary.
     */
    public SettingsScreenContent(Context context, Function1 failureCallback, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3) {
        this.type = 2;
        this.context = context;
        this.callbacks = failureCallback;
        this.viewModel = mutableValue;
        this.primary = mutableValue2;
        this.secondary = mutableValue3;
    }
}
