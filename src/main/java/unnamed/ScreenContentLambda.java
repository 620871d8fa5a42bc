/*
 * Supplies the bodies of several screen slots as one three-argument composable function, with the
 * kind byte choosing the body and the captured state holder supplying the value it reads. Kinds 0,
 * 1 and every value other than 0 to 2 each emit one text label whose string resource flips on a
 * Boolean held in the state. Kind 2 reads a PendingUpdate, null while loading, and emits a padded
 * outer layout node holding an inner weighted node of title, subtitle and either a loading line or
 * a code card, followed by a countdown ring when an update is present.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases and any other value falls to the
     * default label case.
     */
    public final byte kind;
    public final MutableValue stateHolder;

    public ScreenContentLambda(MutableValue mutableState, byte b) {
        this.kind = b;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableValue state = this.stateHolder;
        switch (this.kind) {
            case 0:
                ContentReceiver PlusScreenFrame = (ContentReceiver) obj;
                Composer composer = (Composer) obj2;
                int n = (Integer) obj3;
                PlusScreenFrame.getClass();
                // The third argument is the changed-flag mask: shouldUpdate gets bit 0 and whether
                // bits 0 and 4 together differ from bit 4 alone; when it answers false the group
                // is skipped and keeps its previous output. With n = 16, (16 & 17) == 16, so the
                // second argument is false.
                if (composer.shouldUpdate(n & 1, (n & 17) != 16)) {
                    // A true state selects menu_hide_code and false menu_show_code; the state must
                    // hold a Boolean or the cast throws.
                    TextComposable.Text(StringResources.getString(((Boolean) state.getValue()).booleanValue() ? R.string.menu_hide_code : R.string.menu_show_code, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipCurrentGroup();
                    break;
                }
            case 1:
                ContentReceiver PlusScreenFrame2 = (ContentReceiver) obj;
                Composer composer2 = (Composer) obj2;
                int n2 = (Integer) obj3;
                PlusScreenFrame2.getClass();
                if (composer2.shouldUpdate(n2 & 1, (n2 & 17) != 16)) {
                    // Same pattern as kind 0, showing diag_running while the state is true and
                    // diag_run otherwise.
                    TextComposable.Text(StringResources.getString(((Boolean) state.getValue()).booleanValue() ? R.string.diag_running : R.string.diag_run, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
            case 2:
                ContentScope ScreenScaffold = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int n3 = (Integer) obj3;
                ScreenScaffold.getClass();
                if (composer3.shouldUpdate(n3 & 1, (n3 & 17) != 16)) {
                    MotionProgress progress = ProgressIndicator.getProgress(composer3);
                    Modifier padding = CloseQuietly.padding(ComposeUiHelpers.flowWithDefaults(progress), 20.0f);
                    AlignmentSpec ALIGNMENT = LayoutConstants.rowAlignment;
                    RowMeasurePolicy rowPolicy = ThemeProvider.provide(new SpacedBy(16.0f, new ErrorReporter((byte) 0)), ALIGNMENT, composer3, 54);
                    // The key hash and current marker are taken before the node starts so they
                    // describe this position; they are written onto the node once it is created or
                    // reused.
                    int compoundKeyHash = Long.hashCode(composer3.key);
                    CompositionMarker currentMarker = composer3.currentMarker();
                    Modifier c = RememberUtil.remember(composer3, padding);
                    TraceMarks.INSTANCE.getClass();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and either way the setters below then write measure
                    // policy, locals, key hash and modifier onto it.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutItem.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    ElementKey<ResultScope> elementKey = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerOps.set(elementKey, composer3, rowPolicy);
                    ResourceDialogContent resourceDialogContent = LayoutConstants.setLocals;
                    ComposerOps.set(resourceDialogContent, composer3, currentMarker);
                    Integer valueOf = compoundKeyHash;
                    ElementKey<ResultScope> elementKey2 = LayoutConstants.SET_KEY_HASH;
                    ComposerOps.set(elementKey2, composer3, valueOf);
                    ComposerOps.updateKeyHash(composer3);
                    ResourceDialogContent resourceDialogContent2 = LayoutConstants.setModifier;
                    ComposerOps.set(resourceDialogContent2, composer3, c);
                    // The state is read once so the inner content and the countdown ring both use
                    // the same PendingUpdate; null means the code has not arrived yet.
                    PendingUpdate pendingUpdate = (PendingUpdate) state.getValue();
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    SpacedBy shapeSpec = new SpacedBy(4.0f, new ErrorReporter((byte) 0));
                    // The inner node gets a gap of 4 between its children, and its weight of 1
                    // with fill true lets it take the space left over in the outer node.
                    ColumnMeasurePolicy ColumnMeasurePolicy2 = MeasurePolicies.create(shapeSpec, LayoutConstants.columnAlignment, composer3, 6);
                    int compoundKeyHash2 = Long.hashCode(composer3.key);
                    CompositionMarker currentMarker2 = composer3.currentMarker();
                    Modifier modifier = RememberUtil.remember(composer3, weight);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutItem.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    ComposerOps.set(elementKey, composer3, ColumnMeasurePolicy2);
                    ComposerOps.set(resourceDialogContent, composer3, currentMarker2);
                    HashUtil.set(compoundKeyHash2, composer3, elementKey2, composer3);
                    ComposerOps.set(resourceDialogContent2, composer3, modifier);
                    String string = StringResources.getString(R.string.code_mine, composer3);
                    ProvidableKey<ColorScheme> providableKey = ThemeKeys.COLORS;
                    TextComposable.Text(string, null, ColorUtils.DEFAULT, 0L, TextWeights.TEXT, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) composer3.consume(providableKey)).titleStyle, composer3, 1573248, 0, 131002);
                    TextComposable.Text(StringResources.getString(R.string.code_mine_sub, composer3), null, ColorUtils.withAlpha(ColorUtils.DEFAULT, 0.85f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) composer3.consume(providableKey)).captionStyle, composer3, 384, 0, 131066);
                    Units.spacer(composer3, SpacingModifiers.height(ResultScope.INSTANCE, 6.0f));
                    // Each branch opens a group with its own key, so switching between loading and
                    // loaded replaces the group's content rather than reusing the other branch's
                    // slots.
                    if (pendingUpdate == null) {
                        composer3.startGroup(-1277479230);
                        TextComposable.Text(StringResources.getString(R.string.code_loading, composer3), null, ColorUtils.DEFAULT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) composer3.consume(providableKey)).bodyStyle, composer3, 384, 0, 131066);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-1277475102);
                        // The card takes the colorOf value once count is 5 or less and DEFAULT
                        // above that: count 6 keeps DEFAULT, count 5 switches.
                        PlusScreens.CodeCard((String) pendingUpdate.code, 42, ((Number) pendingUpdate.count).intValue() <= 5 ? RememberUtil.colorOf(0xFFFFCDD2L) : ColorUtils.DEFAULT, composer3, 48);
                        composer3.endGroup(false);
                    }
                    // Closes the inner node opened by the second startReusableNode.
                    composer3.endGroup(true);
                    if (pendingUpdate != null) {
                        composer3.startGroup(-509871270);
                        PlusScreens.CountdownRing(((Number) pendingUpdate.count).intValue(), 68.0f, ColorUtils.DEFAULT, ColorUtils.withAlpha(ColorUtils.DEFAULT, 0.22f), RememberUtil.colorOf(0xFFFFCDD2L), composer3, 28080);
                    } else {
                        // Without an update an empty group with a different key is opened, so the
                        // endGroup(false) below always has a matching group to close.
                        composer3.startGroup(1373946306);
                    }
                    composer3.endGroup(false);
                    // Closes the outer node, balancing the first startReusableNode.
                    composer3.endGroup(true);
                    break;
                } else {
                    composer3.skipCurrentGroup();
                    break;
                }
            default:
                ContentReceiver PlusScreenFrame3 = (ContentReceiver) obj;
                Composer composer4 = (Composer) obj2;
                int n4 = (Integer) obj3;
                PlusScreenFrame3.getClass();
                if (composer4.shouldUpdate(n4 & 1, (n4 & 17) != 16)) {
                    // Shows suite_checking while the state is true and suite_check_now otherwise,
                    // formatted with an empty argument array.
                    TextComposable.Text(StringResources.getString(((Boolean) state.getValue()).booleanValue() ? R.string.suite_checking : R.string.suite_check_now, Arrays.copyOf(new Object[0], 0), composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.skipCurrentGroup();
                    break;
                }
        }
        return unit;
    }
}
