/*
 * Packs ten unrelated three-argument lambdas into one class. variant picks the body inside invoke,
 * and captured holds the single object that body closes over, cast to the type the branch expects.
 * Some branches are plain callbacks: error handling, mutex release, disposal, a selection change
 * and a drag start. The others are composable bodies that read changed bits to decide whether to
 * draw or to call skipToGroupEnd, and they must open and close composer groups in matching pairs.
 * Arguments p1 to p3 are cast per branch, so a variant paired with the wrong arguments fails with
 * ClassCastException.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

import uniffi.croft_plus_ffi.PlusSub;

public final class ScreenContentLambda2 implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 8 have their own cases in invoke; any other value runs the default list-label
     * branch.
     */
    public final byte variant;
    public final Object captured;

    /**
     * Fixes variant at 6, the branch that clears the mutex owner and releases it; only source is
     * stored.
     */
    public ScreenContentLambda2(MutexImpl source, SourceToken token) {
        this.variant = 6;
        this.captured = source;
    }

    public ScreenContentLambda2(Object captured, byte variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.variant;
        // rememberedValue returns this marker when nothing has been stored yet; branches 5 and 8
        // compare against it to decide whether to build and store a value.
        EmptyMarker emptyMarker = ComposeConstants.empty;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Passes the throwable to the captured handler; the context argument is cast but
                // not used.
                ErrorHandler errorHandler = (ErrorHandler) this.captured;
                Throwable th = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                errorHandler.handle(th);
                return unit;
            }
            case 1: {
                SelectionState selectionState = (SelectionState) this.captured;
                // p1 and p2 arrive as boxed Integers and p3 as a boxed Boolean, so a null in any
                // of them throws on unboxing.
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean relative = (Boolean) p3;
                // When the flag is false, both offsets pass through offsetMapper before any
                // comparison, so the checks below see mapped values.
                if (!relative) {
                    start = selectionState.offsetMapper.map(start);
                }
                if (!relative) {
                    end = selectionState.offsetMapper.map(end);
                }
                // An inactive selection returns false and changes nothing, even though the offsets
                // were already mapped.
                if (!selectionState.active) {
                    return Boolean.FALSE;
                }
                // The current range is packed into one long, with the high 32 bits holding the
                // start and the low 32 bits the end. For example, (3L << 32) | 7 gives start 3 and
                // end 7. A request equal to the current range returns false.
                long selectionRange = selectionState.snapshot.packedRange;
                int rangeToken = TextRangeUtil.ZERO;
                int currentStart = (int) (selectionRange >> 32);
                int currentEnd = (int) (selectionRange & 0xFFFFFFFFL);
                if (start == currentStart && end == currentEnd) {
                    return Boolean.FALSE;
                }
                // Bounds are checked on the ordered pair, so a reversed range such as start 7, end
                // 3 passes on text of length 7 or more. Out-of-range offsets hide the handles,
                // reset the mode and return false.
                int lower = Math.min(start, end);
                int upper = Math.max(start, end);
                boolean withinBounds = lower >= 0 && upper <= selectionState.snapshot.text.text.length();
                if (!withinBounds) {
                    SelectionController selectionMode = selectionState.controller;
                    selectionMode.setVisible(false);
                    selectionMode.setMode(HandleMode.None);
                    return Boolean.FALSE;
                }
                // Dragging is switched on only when the flag is false and the range is non-empty.
                // Every other accepted case hides the handles and sets the mode to None.
                boolean z = !relative && start != end;
                if (z) {
                    SelectionController selectionMode2 = selectionState.controller;
                    selectionMode2.setDragging(true);
                } else {
                    SelectionController selectionMode3 = selectionState.controller;
                    selectionMode3.setVisible(false);
                    selectionMode3.setMode(HandleMode.None);
                }
                SelectionHandles selectionHandles = selectionState.handles;
                // The new range is sent to the listener with the current text, and true reports
                // that the selection changed.
                SelectionUpdate selectionUpdate = new SelectionUpdate(selectionState.snapshot.text, StringResources.range(start, end), null);
                selectionHandles.valueListener.update(selectionUpdate);
                return Boolean.TRUE;
            }
            case 2: {
                DragScroller dragScroller = (DragScroller) this.captured;
                PointerSample previous = (PointerSample) p1;
                PointerSample current = (PointerSample) p2;
                FlagSet eventData = (FlagSet) p3;
                // Only the current sample's position is used; the previous sample and the flags
                // are not read.
                long position = current.position;
                MotionScope selectionAnimator = dragScroller.animation;
                selectionAnimator.start(position, EmptyMarker.DEFAULT);
                return unit;
            }
            case 3: {
                DataState value = (DataState) this.captured;
                ContentScope contentScope = (ContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                // getClass forces a NullPointerException right here if the scope is null.
                contentScope.getClass();
                // Bit 0 and the mask 17 decide between drawing and calling skipToGroupEnd. For
                // example, changed = 16 gives (16 & 17) != 16 as false.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String dataHead = StringResources.get(R.string.data_head, composer);
                    ColorKey colorsKey = ThemeKeys.appColors;
                    AppColors colors = (AppColors) composer.consume(colorsKey);
                    TextStyle heading = colors.heading;
                    TextComposable.draw(dataHead, null, 0, 0, TextWeights.HEADING, null, 0, null, 0, 0, false, 0, 0, heading, composer, 1572864, 0, 131006);
                    // A null bundle shows the "none" text. Otherwise two lines are drawn, from the
                    // long counters and the two byte sizes, and Bundle.getLong reads a missing key
                    // as 0.
                    BaseBundle stats = (Bundle) value.getValue();
                    if (stats == null) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it with endGroup(false) before the outer if ends.
                        composer.startReplaceGroup(598127349);
                        String dataNone = StringResources.get(R.string.data_none, composer);
                        AppColors colors2 = (AppColors) composer.consume(colorsKey);
                        TextStyle dim = colors2.dim;
                        Dimens textStyle = (Dimens) composer.consume(TextStyles.current);
                        TextComposable.draw(dataNone, null, textStyle.muted, 0, null, null, 0, null, 0, 0, false, 0, 0, dim, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(598284984);
                        String messagesLabel = StringResources.format(R.string.data_line, new Object[]{stats.getLong("messages"), stats.getLong("conversations"), stats.getLong("pictures"), stats.getLong("videos")}, composer);
                        AppColors primaryColor = (AppColors) composer.consume(colorsKey);
                        TextStyle primaryTextColor = primaryColor.primary;
                        TextComposable.draw(messagesLabel, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, primaryTextColor, composer, 0, 0, 131070);

                        String size = StringResources.format(R.string.data_size, new Object[]{BackupUri.formatBytes(stats.getLong("attachment_bytes")), BackupUri.formatBytes(stats.getLong("data_bytes"))}, composer);
                        AppColors textColor = (AppColors) composer.consume(colorsKey);
                        TextStyle overlayColor = textColor.dim;
                        Dimens bodyStyle = (Dimens) composer.consume(TextStyles.current);
                        TextComposable.draw(size, null, bodyStyle.muted, 0, null, null, 0, null, 0, 0, false, 0, 0, overlayColor, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function3 composable = (Function3) this.captured;
                ContentScope boxScope = (ContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                boxScope.getClass();
                // When neither bit 1 nor bit 2 is set, one of them is filled in from
                // composer.changed(boxScope): 4 when it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // Mask 19 adds bit 4 to the test. For example, changed = 18 gives (18 & 19) == 18,
                // so the second argument is false.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) are passed on, so bit 0 and the higher bits do
                    // not reach the wrapped composable.
                    composable.invoke(boxScope, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Draws a plan card. A scrollable outer box holds a rendered button and a padded
                // column. The column holds a header row (star badge and plan name), the price, and
                // one check-marked row per benefit string.
                ResourceDialogContent setModifier = LayoutConstants.setModifier;
                ElementKey setKeyHash = LayoutConstants.setKeyHash;
                ResourceDialogContent setLocals = LayoutConstants.setLocals;
                ElementKey setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                PlusSub plan = (PlusSub) this.captured;
                ContentScope scope = (ContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                RowAlignment rowAlignment = LayoutConstants.rowAlignment;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // outer box
                    Modifier scrollModifier = ModifierChain.withScroll(ProgressIndicator.rememberState(composer));
                    BoxPolicy outerPolicy = Layouts.box(LayoutConstants.boxAlignment, false);
                    // Each node below takes its key hash from composer.compositeKeyHash, then sets
                    // measure policy, locals, key hash and modifier in that same order.
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionMarker locals = composer.currentCompositionLocalMap();
                    Modifier outerModifier = RememberUtil.materialize(composer, scrollModifier);
                    TraceMarks.companion.getClass();
                    composer.startReusableNode();
                    // composer.inserting decides whether a new node is created from the factory or
                    // the existing node is reused; each node below repeats this check.
                    boolean inserting = composer.inserting;
                    NodeFactory factory = NodeFactories.constructor;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, outerPolicy);
                    ComposerOps.set(setLocals, composer, locals);
                    HashUtil.setKeyHash(keyHash, composer, setKeyHash, composer);
                    ComposerOps.set(setModifier, composer, outerModifier);
                    BoxChildData alignmentFlags = new BoxChildData(LayoutConstants.centerAlignment, true);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ByteEncoding is built only when rememberedValue() returns the empty
                    // marker. Otherwise the object it returned is used.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new ByteEncoding((byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button is emitted inside the outer box before the column opens, so it
                    // comes first among the box's children.
                    ButtonStyle.render(48, (Function1) rememberedValue, composer, alignmentFlags);

                    // column
                    ResultScope resultScope = ResultScope.EMPTY;
                    Modifier padded = CloseQuietly.padding(resultScope, 20.0F);
                    ColumnPolicy card = ColumnPolicies.column(new SpacedBy(10.0F, new ErrorReporter((byte) 0)), LayoutConstants.columnAlignment, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionMarker columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = RememberUtil.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, card);
                    ComposerOps.set(setLocals, composer, columnLocals);
                    HashUtil.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposerOps.set(setModifier, composer, columnModifier);

                    // header row
                    RowPolicy headerRow = ThemeProvider.row(new SpacedBy(10.0F, new ErrorReporter((byte) 0)), rowAlignment, composer, 54);
                    int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionMarker headerLocals = composer.currentCompositionLocalMap();
                    Modifier headerModifier = RememberUtil.materialize(composer, resultScope);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, headerRow);
                    ComposerOps.set(setLocals, composer, headerLocals);
                    HashUtil.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    ComposerOps.set(setModifier, composer, headerModifier);

                    // star badge
                    Modifier clipped = CloseQuietly.clipTo(SizeModifiers.size(resultScope, 36.0F), CircleShape.shape);
                    long white = ColorValues.white;
                    Modifier badgeMod = ModifierChain.withBackground(clipped, ColorValues.withAlpha(white, 0.2F), BackgroundShapes.plain);
                    BoxPolicy badgeRow = Layouts.box(LayoutConstants.centerAlignment, false);
                    int badgeKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionMarker badgeLocals = composer.currentCompositionLocalMap();
                    Modifier badgeModifier = RememberUtil.materialize(composer, badgeMod);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerOps.set(setMeasurePolicy, composer, badgeRow);
                    ComposerOps.set(setLocals, composer, badgeLocals);
                    HashUtil.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                    ComposerOps.set(setModifier, composer, badgeModifier);
                    TextComposables.icon(ContentImages.painter(R.drawable.ic_star, composer, 0), null, SizeModifiers.size(resultScope, 20.0F), RememberUtil.color(4294959242L), composer, 3512);
                    // Closes the badge node. The next endGroup(true), after the plan name, closes
                    // the header row, which leaves the price and benefit rows inside the column.
                    composer.endGroup(true);

                    String planName = StringResources.get(R.string.plan_name, composer);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColorKey key = ThemeKeys.appColors;
                    TextStyle accentColor = ((AppColors) composer.consume(key)).accent;
                    TextWeights titleWeight = TextWeights.TITLE;
                    TextComposable.draw(planName, weight, white, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, accentColor, composer, 1573248, 0, 131000);
                    composer.endGroup(true);

                    // Without a plan, the price falls back to 2500 cents.
                    long priceUsdCents;
                    if (plan != null) {
                        priceUsdCents = plan.getPriceUsdCents();
                    } else {
                        priceUsdCents = 2500L;
                    }
                    // Whole-dollar amounts print with no decimals, so 2500 gives "25". Other
                    // amounts are formatted with "%.2f" in the default locale, so 1999 gives
                    // 19.99.
                    String price = StringResources.format(R.string.plan_price, new Object[]{priceUsdCents % 100L == 0L ? String.valueOf(priceUsdCents / 100L) : String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(priceUsdCents / 100.0)}, 1))}, composer);
                    TextStyle itemTextColor = ((AppColors) composer.consume(key)).emphasis;
                    TextComposable.draw(price, null, white, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, itemTextColor, composer, 1573248, 0, 131002);

                    // The benefit rows share one replace group. Each loop pass opens a row node
                    // and closes it with endGroup(true), so the groups stay balanced for each of
                    // the four fixed string ids.
                    composer.startReplaceGroup(-520750865);
                    Iterator iterator = Arrays.asList(new Integer[]{R.string.plan_b1, R.string.plan_b2, R.string.plan_b3, R.string.plan_b4}).iterator();
                    while (iterator.hasNext()) {
                        int rid = ((Number) iterator.next()).intValue();
                        RowPolicy itemRow = ThemeProvider.row(new SpacedBy(10.0F, new ErrorReporter((byte) 0)), rowAlignment, composer, 54);
                        int itemKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionMarker itemLocals = composer.currentCompositionLocalMap();
                        Modifier itemModifier = RememberUtil.materialize(composer, resultScope);
                        TraceMarks.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(setMeasurePolicy, composer, itemRow);
                        ComposerOps.set(setLocals, composer, itemLocals);
                        HashUtil.setKeyHash(itemKeyHash, composer, setKeyHash, composer);
                        ComposerOps.set(setModifier, composer, itemModifier);
                        ImageSource checkIcon = ContentImages.painter(R.drawable.ic_check, composer, 0);
                        Modifier iconSize = SizeModifiers.size(resultScope, 18.0F);
                        long metaColor = ColorValues.white;
                        TextComposables.icon(checkIcon, null, iconSize, metaColor, composer, 3512);
                        String itemText = StringResources.get(rid, composer);
                        TextStyle primaryColor = ((AppColors) composer.consume(ThemeKeys.appColors)).primary;
                        // The text color is white at 0.95 alpha, while the style comes from the
                        // theme's primary text style.
                        TextComposable.draw(itemText, null, ColorValues.withAlpha(metaColor, 0.95F), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, primaryColor, composer, 384, 0, 131066);
                        composer.endGroup(true);
                    }
                    // Groups close in reverse order of opening: first the replace group, then the
                    // column node, then the outer box node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MutexImpl source = (MutexImpl) this.captured;
                Throwable th = (Throwable) p1;
                Unit result = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;
                // Clears the owner through its atomic updater, then releases the mutex with a null
                // owner; the throwable, result and context are not used.
                MutexImpl.ownerUpdater.set(source, null);
                source.release(null);
                return unit;
            }
            case 7: {
                Disposable disposable = (Disposable) this.captured;
                Throwable th = (Throwable) p1;
                Unit result = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;
                // Disposes the captured object whatever throwable is passed in.
                disposable.dispose();
                return unit;
            }
            case 8: {
                SelectionController controller = (SelectionController) this.captured;
                Modifier modifier = (Modifier) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                ((Integer) p3).getClass();
                // Three remembered slots are read in a fixed order: size state, then producer,
                // then callback. Each rememberedValue call returns the next slot, so reordering
                // them would pair each read with a different stored value.
                composer.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.consume(LocalKeys.density);
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == emptyMarker) {
                    // The size state starts at DpSize(0L) and is stored once. The producer and the
                    // callback are both built with this same state object.
                    rememberedState = MathUtil.state(new DpSize(0L));
                    composer.updateRememberedValue(rememberedState);
                }
                MutableValue sizeState = (MutableValue) rememberedState;
                boolean controllerChanged = composer.changedInstance(controller);
                Object rememberedProducer = composer.rememberedValue();
                // The producer is rebuilt when composer.changedInstance(controller) returns true or
                // nothing has been stored yet.
                if (controllerChanged || rememberedProducer == emptyMarker) {
                    rememberedProducer = new HandleLambda(controller, sizeState, (byte) 3);
                    composer.updateRememberedValue(rememberedProducer);
                }
                PositionSource producer = (PositionSource) rememberedProducer;
                boolean densityChanged = composer.changed(density);
                Object rememberedCallback = composer.rememberedValue();
                // The callback is rebuilt when composer.changed(density) returns true or nothing has
                // been stored yet.
                if (densityChanged || rememberedCallback == emptyMarker) {
                    rememberedCallback = new DensityLambda(density, sizeState, (byte) 0);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 callback = (Function1) rememberedCallback;
                DragSpec dragSpec = DragDefaults.spec;
                // The result is the incoming modifier followed by a DragModifierElement built from
                // the remembered producer and callback.
                Modifier result = RememberUtil.then(modifier, new DragModifierElement(producer, callback));
                composer.endGroup(false);
                return result;
            }
            default: {
                // Any variant outside 0 to 8 lands here and expects captured to be a List.
                List list = (List) this.captured;
                RowContentScope sheet = (RowContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                sheet.getClass();
                // The same mask test as the other content variants: skipToGroupEnd is called when
                // the test fails, and the button text is drawn otherwise.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The button label comes from ButtonStyle.primaryLabel(list), formatted into
                    // the suite_button_to string.
                    TextComposable.draw(StringResources.format(R.string.suite_button_to, new Object[]{ButtonStyle.primaryLabel(list)}, composer), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            }
        }
    }
}
