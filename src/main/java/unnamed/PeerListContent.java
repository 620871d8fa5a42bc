/*
 * Renders two composable bodies through one three-argument function, picked by the mode byte that
 * each constructor fixes. Mode 0 lays out a settings screen: a list pane beside a detail pane on
 * wide windows, or a single scrolling column otherwise. Mode 1 lists peers with their verification
 * marks, state labels and action buttons. Both modes emit layout nodes by hand in the same steps:
 * start a reusable node, create or reuse it, set measure policy, locals, key hash and modifier,
 * then end it. Every group started must be ended in the same nested order. Verification marks are
 * read from the private "verified" shared preferences.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;

public final class PeerListContent implements Function3<Object, Object, Object, Object> {

    /**
     * Picks the body that invoke runs: 0 for the settings layout, anything else for the peer list;
     * the two constructors set only 0 or 1.
     */
    public final byte mode;
    /**
     * In mode 1 this holds the List of HelloPeer that is drawn; in mode 0 it is only passed on to
     * SettingsScreenContent.
     */
    public final MutableValue peerList;
    /**
     * Used in mode 1 to open the "verified" preferences and handed to the accept action; in mode 0
     * it is passed to the settings content.
     */
    public final Context context;
    /**
     * Passed to SettingsScreenContent in mode 0, and to the accept and decline actions in mode 1,
     * where it is also one of their remember keys.
     */
    public final Function1 onFailure;
    // The title string in mode 0, the engine in mode 1.
    public final Object subject;
    /**
     * In mode 1 its int value is a remember key for each linked peer's verified flag, so changing
     * the value forces the preferences to be read again; in mode 0 it goes to SettingsDetailPane.
     */
    public final IntState pinCallback;
    // The status in mode 0, a mutable state in mode 1.
    public final Object detail;
    /**
     * In mode 1 this is the state the forget action receives; in mode 0 it is passed to
     * SettingsScreenContent.
     */
    public final MutableValue actionState;

    /**
     * Builds the peer-list body (mode 1). The engine is stored in subject and the mutable state in
     * detail.
     */
    public PeerListContent(final MutableValue peerList, final Context context, final Function1 onFailure, final PlusEngine engine, final IntState pinCallback, final MutableValue detail, final MutableValue actionState) {
        this.mode = (byte) 1;
        this.peerList = peerList;
        this.context = context;
        this.onFailure = onFailure;
        this.subject = engine;
        this.pinCallback = pinCallback;
        this.detail = detail;
        this.actionState = actionState;
    }

    /**
     * Builds the settings body (mode 0). Its parameter order differs from the other constructor's,
     * so match arguments by type and name.
     */
    public PeerListContent(final String title, final Function1 onFailure, final PlusStatus status, final Context context, final MutableValue actionState, final MutableValue peerList, final IntState pinCallback) {
        this.mode = (byte) 0;
        this.subject = title;
        this.onFailure = onFailure;
        this.detail = status;
        this.context = context;
        this.actionState = actionState;
        this.peerList = peerList;
        this.pinCallback = pinCallback;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        byte current = this.mode;
        Unit unit = Unit.INSTANCE;
        NodeConstructor nodeFactory = LayoutItem.CONSTRUCTOR;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object detailValue = this.detail;
        Object subjectValue = this.subject;
        switch (current) {
            case 0: {
                // The values 2 and 4 are the flag bits that mark padding as unchanged or changed.
                int unchanged = 2;
                NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                ElementKey setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                ElementKey setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                String title = (String) subjectValue;
                PlusStatus status = (PlusStatus) detailValue;
                ContentPadding padding = (ContentPadding) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                HorizontalAlignment start = LayoutConstants.START;
                // Throws NullPointerException at once if padding is null.
                padding.getClass();
                // Changed flags handed to both child contents below.
                Integer six = 6;
                // The composer is asked about padding only when the caller left the 2 and 4 bits
                // clear. For example, changed = 0 with the same padding becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : unchanged;
                }
                // The second argument is false only when the 0x13 bits equal exactly 18 (16 + 2).
                // With changed = 2 the test reads 2 != 18, so the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    WindowSizeClass size = WindowSizes.compute(composer);
                    // Both panes are wrapped as composable lambdas. actionsContent receives
                    // settingsContent as an argument, so the narrow layout, which invokes only
                    // actionsContent, still has access to it.
                    Content settingsContent = CroftUi.composableLambda(1323653358, new SettingsScreenContent(this.onFailure, status, this.context, this.actionState, this.peerList), composer);
                    Content actionsContent = CroftUi.composableLambda(-1045615264, new SettingsDetailPane(title, status, settingsContent, this.pinCallback, (byte) 8), composer);
                    int height = size.heightDp;
                    int width = size.widthDp;
                    // Side-by-side layout on wide windows
                    if (width >= 640 && width > height || width >= 840 && height >= 480) {
                        // Nesting here: this replace group holds the row node, and the row holds
                        // the list column node, a divider, and a movable group around the detail
                        // column node. The ends below close them innermost first.
                        composer.startReplaceGroup(-1887446128);
                        Modifier rowModifier = CloseQuietly.padding(modifier, padding).then(ColorOps.FILL_MAX_SIZE);
                        RowMeasurePolicy rowPolicy = ThemeProvider.rowMeasurePolicy(RememberUtil.rowArrangement, LayoutConstants.TOP, composer, 0);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionMarker rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = RememberUtil.materialize(composer, rowModifier);
                        TraceMarks.COMPANION.getClass();
                        composer.startReusableNode();
                        // A new node is created while inserting (first composition); later
                        // compositions reuse the existing node, and the setters that follow are
                        // applied to it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
                        ComposerOps.set(setLocals, composer, rowLocals);
                        HashUtil.setKeyHash(rowHash, composer, setKeyHash, composer);
                        ComposerOps.set(setModifier, composer, rowMaterialized);
                        // The left pane takes 40% of the width and the right pane (below) all
                        // that is left, so together they fill the row.
                        Modifier listModifier = CloseQuietly.paddingSymmetric(RememberUtil.verticalScroll(ColorOps.fillMaxHeight(WidthFill.fraction(0.4F), 1.0F), RememberUtil.rememberScrollState(composer), true), 16.0F, 8.0F);
                        ColumnMeasurePolicy listPolicy = MeasurePolicyFactory.columnMeasurePolicy(NullSafeStrings.verticalArrangement, start, composer, 0);
                        int listHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionMarker listLocals = composer.currentCompositionLocalMap();
                        Modifier listMaterialized = RememberUtil.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(setMeasurePolicy, composer, listPolicy);
                        ComposerOps.set(setLocals, composer, listLocals);
                        HashUtil.setKeyHash(listHash, composer, setKeyHash, composer);
                        ComposerOps.set(setModifier, composer, listMaterialized);
                        settingsContent.invoke(composer, six);
                        // Closes the list column node so the divider and detail pane become
                        // siblings of it inside the row.
                        composer.end(true);
                        CloseQuietly.verticalDivider(null, 0.0F, 0L, composer, 0);
                        // Keyed by title, so a different title is a different group and does not
                        // reuse the detail column's remembered scroll state.
                        composer.startMovableGroup(-2116900360, title);
                        Modifier detailModifier = CloseQuietly.paddingSymmetric(RememberUtil.verticalScroll(ColorOps.fillMaxHeight(WidthFill.fraction(1.0F), 1.0F), RememberUtil.rememberScrollState(composer), true), 16.0F, 8.0F);
                        // Detail items are spaced 8 dp apart.
                        ColumnMeasurePolicy detailPolicy = MeasurePolicyFactory.columnMeasurePolicy(new SpacedBy(8.0F, new SpacedAlignment((byte) 0)), start, composer, 6);
                        int detailHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionMarker detailLocals = composer.currentCompositionLocalMap();
                        Modifier detailMaterialized = RememberUtil.materialize(composer, detailModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(setMeasurePolicy, composer, detailPolicy);
                        ComposerOps.set(setLocals, composer, detailLocals);
                        HashUtil.setKeyHash(detailHash, composer, setKeyHash, composer);
                        ComposerOps.set(setModifier, composer, detailMaterialized);
                        // With an empty title, the pick_setting string in onSurfaceVariant color
                        // is shown instead of the detail content.
                        if (title.length() == 0) {
                            composer.startReplaceGroup(-968191312);
                            TextComposable.text(StringResources.stringResource(org.lanvenix.plus.R.string.pick_setting, composer), null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceGroup(-968188165);
                            actionsContent.invoke(composer, six);
                        }
                        // Closes, in order, the title branch group, the detail node, the movable
                        // group, the row node and the outer replace group.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Narrow windows get one scrolling column, padded by the padding argument
                        // plus 16 by 8 dp, that holds only actionsContent.
                        composer.startReplaceGroup(1614854445);
                        composer.startMovableGroup(-1887427021, title);
                        Modifier columnModifier = CloseQuietly.paddingSymmetric(RememberUtil.verticalScroll(CloseQuietly.padding(modifier, padding), RememberUtil.rememberScrollState(composer), true), 16.0F, 8.0F);
                        // Items are packed with no gap while the title is empty and 10 dp apart
                        // otherwise.
                        float spacing = title.length() == 0 ? 0.0F : 10.0F;
                        ColumnMeasurePolicy columnPolicy = MeasurePolicyFactory.columnMeasurePolicy(new SpacedBy(spacing, new SpacedAlignment((byte) 0)), start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionMarker columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = RememberUtil.materialize(composer, columnModifier);
                        TraceMarks.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerOps.set(setLocals, composer, columnLocals);
                        HashUtil.setKeyHash(columnHash, composer, setKeyHash, composer);
                        ComposerOps.set(setModifier, composer, columnMaterialized);
                        actionsContent.invoke(composer, six);
                        // Closes the column node, then the movable group, then the replace group.
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                } else {
                    // Skipping leaves the composer's earlier output for this group in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Mode 1. The engine is only passed to the accept and decline actions.
                PlusEngine engine = (PlusEngine) subjectValue;
                MutableValue detailState = (MutableValue) detailValue;
                MutableValue actionValue = this.actionState;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Throws NullPointerException at once if the scope is null.
                scope.getClass();
                // Here the mask is 0x11, and the body is skipped only when those bits equal 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A heading and a body text in the theme's titleMedium and bodySmall styles
                    // come first, before any peer.
                    String heading = StringResources.stringResource(org.lanvenix.plus.R.string.pc_head, composer);
                    CompositionLocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyle headingStyle = ((ColorScheme) composer.consume(typographyLocal)).titleMedium;
                    TextComposable.text(heading, null, 0L, 0L, FontWeights.HEADING, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131006);
                    String body = StringResources.stringResource(org.lanvenix.plus.R.string.pc_body, composer);
                    TextStyle bodyStyle = ((ColorScheme) composer.consume(typographyLocal)).bodySmall;
                    TextComposable.text(body, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                            0, 131066);
                    MutableValue peers = this.peerList;
                    // An empty list shows the pc_none text. The else branch opens an empty group
                    // so that both branches start exactly one group for the end below.
                    if (((List) peers.getValue()).isEmpty()) {
                        composer.startReplaceGroup(409337500);
                        TextComposable.text(StringResources.stringResource(org.lanvenix.plus.R.string.pc_none, composer), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((ColorScheme) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-195359623);
                    }
                    composer.end(false);
                    // The list is read again for iteration. Each HelloPeer yields one row, and
                    // only the first row has a divider above it.
                    Iterator iterator = ((List) peers.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only if the int counter has wrapped past
                        // Integer.MAX_VALUE; that case throws.
                        if (index < 0) {
                            ButtonStyle.throwIndexOverflow();
                            throw null;
                        }
                        HelloPeer peer = (HelloPeer) next;
                        if (index == 0) {
                            composer.startReplaceGroup(-2017058190);
                            // The divider uses outlineVariant at half alpha.
                            CloseQuietly.horizontalDivider(null, 0.0F, ColorUtils.withAlpha(((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).outlineVariant, 0.5F), composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(1895788198);
                        }
                        composer.end(false);
                        VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        // Each peer row holds a weighted text column followed by buttons, spaced 8
                        // dp apart and centered vertically.
                        RowMeasurePolicy rowPolicy = ThemeProvider.rowMeasurePolicy(new SpacedBy(8.0F, new SpacedAlignment((byte) 0)), centerVertically, composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionMarker rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = RememberUtil.materialize(composer, modifier);
                        TraceMarks.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ElementKey setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        ComposerOps.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                        ComposerOps.set(setLocals, composer, rowLocals);
                        Integer rowHashValue = rowHash;
                        ElementKey setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
                        ComposerOps.set(setKeyHash, composer, rowHashValue);
                        ComposerOps.applyKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        ComposerOps.set(setModifier, composer, rowMaterialized);
                        // Weight 1 with fill true gives the text column all the width the buttons
                        // leave.
                        LayoutWeight weight = new LayoutWeight(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = MeasurePolicyFactory.columnMeasurePolicy(NullSafeStrings.verticalArrangement, LayoutConstants.START, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionMarker columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = RememberUtil.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(setMeasurePolicy, composer, columnPolicy);
                        ComposerOps.set(setLocals, composer, columnLocals);
                        HashUtil.setKeyHash(columnHash, composer, setKeyHash, composer);
                        ComposerOps.set(setModifier, composer, columnMaterialized);
                        String number = peer.getNumber();
                        // Only a peer whose state is exactly "linked" is looked up in the verified
                        // keys; all others count as unverified.
                        boolean linked = Objects.equals(peer.getState(), "linked");
                        Context context = this.context;
                        Set emptySet = SharedPrefs.EMPTY;
                        EmptyMarker empty = ComposeConstants.EMPTY;
                        boolean verified;
                        if (linked) {
                            composer.startReplaceGroup(1931154522);
                            int pinVersion = this.pinCallback.getIntValue();
                            String publicHex = peer.getPublicHex();
                            // The flag is recomputed on first composition or when the pin value or
                            // public hex changes; otherwise the cached Boolean is reused without
                            // touching preferences. The | operator makes both changed calls run,
                            // so both key slots are recorded.
                            boolean keysChanged = composer.changedInt(pinVersion) | composer.changed(publicHex);
                            Object remembered = composer.rememberedValue();
                            if (keysChanged || remembered == empty) {
                                String peerHex = peer.getPublicHex();
                                context.getClass();
                                peerHex.getClass();
                                // Reads the "keys" string set from private preferences. A null
                                // result falls back to the shared empty set.
                                Set stringSet = context.getSharedPreferences("verified", Context.MODE_PRIVATE)
                                        .getStringSet("keys", emptySet);
                                if (stringSet == null) {
                                    stringSet = emptySet;
                                }
                                // Keys are compared in lower case using Locale.ROOT, so a peer hex
                                // "AB12" matches a stored "ab12".
                                String lowerHex = peerHex.toLowerCase(Locale.ROOT);
                                lowerHex.getClass();
                                remembered = stringSet.contains(lowerHex);
                                composer.updateRememberedValue(remembered);
                            }
                            verified = (Boolean) remembered;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1931155757);
                            composer.end(false);
                            verified = false;
                        }
                        String verifiedSuffix;
                        if (verified) {
                            composer.startReplaceGroup(1032128918);
                            // For example, a verified number "123" is shown as "123" plus two
                            // spaces, a check mark and the verified_word string.
                            verifiedSuffix = "  \u2713 " + StringResources.stringResource(org.lanvenix.plus.R.string.verified_word, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1931281372);
                            composer.end(false);
                            verifiedSuffix = "";
                        }
                        TextComposable.text(number + verifiedSuffix, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                ((ColorScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge, composer, 0, 24576, 114686);
                        // For a "changed" peer, the digits of its number are looked up in the
                        // "numbers" set. This read is not remembered and runs on every
                        // composition.
                        if (Objects.equals(peer.getState(), "changed")) {
                            String changedNumber = peer.getNumber();
                            context.getClass();
                            changedNumber.getClass();
                            Set stringSet = context.getSharedPreferences("verified", Context.MODE_PRIVATE)
                                    .getStringSet("numbers", emptySet);
                            if (stringSet == null) {
                                stringSet = emptySet;
                            }
                            // Keep only the digits of the number
                            StringBuilder builder = new StringBuilder();
                            int length = changedNumber.length();
                            for (int position = 0; position < length; position++) {
                                char charAt = changedNumber.charAt(position);
                                if (Character.isDigit(charAt)) {
                                    builder.append(charAt);
                                }
                            }
                            // For example, "+1 (555) 010" becomes "1555010" before
                            // StringOps.normalize. A match shows the verified_changed text in the
                            // error color.
                            if (stringSet.contains(StringOps.normalize(builder.toString()))) {
                                composer.startReplaceGroup(1931429244);
                                String changedText = StringResources.stringResource(org.lanvenix.plus.R.string.verified_changed, composer);
                                TextStyle changedStyle = ((ColorScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                                TextComposable.text(changedText, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                        0, changedStyle, composer, 0, 0, 131066);
                            } else {
                                // Both non-matching paths open a group with the same key, so the
                                // single end below always closes exactly one group.
                                composer.startReplaceGroup(1931556096);
                            }
                        } else {
                            composer.startReplaceGroup(1931556096);
                        }
                        composer.end(false);
                        // Ended peers get an extra pc_ended line in the error color.
                        if (peer.getEnded()) {
                            composer.startReplaceGroup(1931593668);
                            String endedText = StringResources.stringResource(org.lanvenix.plus.R.string.pc_ended, composer);
                            TextStyle endedStyle = ((ColorScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                            TextComposable.text(endedText, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    endedStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(1931712832);
                        }
                        composer.end(false);
                        String state = peer.getState();
                        int stateText;
                        // Any state not listed here, unknown ones included, is labeled
                        // pc_answered.
                        switch (state) {
                            case "linked":
                                stateText = org.lanvenix.plus.R.string.pc_linked;
                                break;
                            case "sent":
                                stateText = org.lanvenix.plus.R.string.pc_waiting;
                                break;
                            case "requested":
                                stateText = org.lanvenix.plus.R.string.pc_requested;
                                break;
                            case "changed":
                                stateText = org.lanvenix.plus.R.string.pc_changed;
                                break;
                            default:
                                stateText = org.lanvenix.plus.R.string.pc_answered;
                                break;
                        }
                        String stateLabel = StringResources.stringResource(stateText, composer);
                        TextStyle stateStyle = ((ColorScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
                        TextComposable.text(stateLabel, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stateStyle,
                                composer, 0, 0, 131066);
                        // Closes the text column; the buttons that follow sit in the row to its
                        // right.
                        composer.end(true);
                        // Peers not in "requested" or "changed" state get Verify (linked only) and
                        // Forget. Those two states get Confirm or Accept, then Decline.
                        if (!Objects.equals(peer.getState(), "requested") && !Objects.equals(peer.getState(), "changed")) {
                            composer.startReplaceGroup(725200928);
                            if (Objects.equals(peer.getState(), "linked")) {
                                composer.startReplaceGroup(-253699794);
                                // Each button's action is remembered and rebuilt only when the
                                // peer instance changes, so the click handler keeps the same
                                // object across recompositions.
                                boolean peerChanged = composer.changedInstance(peer);
                                Object action = composer.rememberedValue();
                                if (peerChanged || action == empty) {
                                    // Verify uses PeerAction mode 1 with detailState.
                                    action = new PeerAction(peer, detailState, (byte) 1);
                                    composer.updateRememberedValue(action);
                                }
                                ButtonVariants.textButton((Function0) action, null, false, null, null, null, ComposeUiHelpers.VERIFY_LABEL, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(725323626);
                            }
                            composer.end(false);
                            boolean peerChanged = composer.changedInstance(peer);
                            Object action = composer.rememberedValue();
                            if (peerChanged || action == empty) {
                                // Forget is shown for every peer in this branch, linked or not,
                                // using actionState with PeerAction mode 2.
                                action = new PeerAction(peer, actionValue, (byte) 2);
                                composer.updateRememberedValue(action);
                            }
                            ButtonVariants.textButton((Function0) action, null, false, null, null, null, ComposeUiHelpers.FORGET_LABEL, composer, 805306368, 510);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(724534180);
                            boolean changedState = Objects.equals(peer.getState(), "changed");
                            Function1 callback = this.onFailure;
                            // The labeled block lets a changed peer whose number is already
                            // verified show Confirm and break out before Accept. Every other
                            // requested or changed peer falls through to Accept.
                            firstAction: {
                                if (changedState) {
                                    String changedNumber = peer.getNumber();
                                    context.getClass();
                                    changedNumber.getClass();
                                    // Uses the same digits-only lookup in "numbers" as above.
                                    // emptySet is replaced only inside this iteration, since it is
                                    // declared anew for each peer.
                                    Set<String> stringSet = context.getSharedPreferences("verified", Context.MODE_PRIVATE)
                                            .getStringSet("numbers", emptySet);
                                    if (stringSet != null) {
                                        emptySet = stringSet;
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    int length = changedNumber.length();
                                    for (int position = 0; position < length; position++) {
                                        char charAt = changedNumber.charAt(position);
                                        if (Character.isDigit(charAt)) {
                                            builder.append(charAt);
                                        }
                                    }
                                    if (emptySet.contains(StringOps.normalize(builder.toString()))) {
                                        composer.startReplaceGroup(-253716145);
                                        boolean peerChanged = composer.changedInstance(peer);
                                        Object action = composer.rememberedValue();
                                        if (peerChanged || action == empty) {
                                            // Confirm uses PeerAction mode 0 with detailState.
                                            action = new PeerAction(peer, detailState, (byte) 0);
                                            composer.updateRememberedValue(action);
                                        }
                                        ButtonVariants.textButton((Function0) action, null, false, null, null, null, ComposeUiHelpers.CONFIRM_LABEL, composer, 805306368, 510);
                                        composer.end(false);
                                        break firstAction;
                                    }
                                }
                                composer.startReplaceGroup(-253712472);
                                // Accept is rebuilt when the failure callback, context, peer or
                                // engine changes. The | operator makes every changed call run, so
                                // each key slot is recorded.
                                boolean inputsChanged = composer.changed(callback) | composer.changedInstance(context) | composer.changedInstance(peer) | composer.changedInstance(engine);
                                Object action = composer.rememberedValue();
                                if (inputsChanged || action == empty) {
                                    CallSettings accept = new CallSettings(callback, context, peer, engine, (byte) 4);
                                    composer.updateRememberedValue(accept);
                                    action = accept;
                                }
                                ButtonVariants.textButton((Function0) action, null, false, null, null, null, ComposeUiHelpers.ACCEPT_LABEL, composer, 805306368, 510);
                                composer.end(false);
                            }
                            // Decline follows for both requested and changed peers, keyed on the
                            // callback, peer and engine.
                            boolean inputsChanged = composer.changed(callback) | composer.changedInstance(peer) | composer.changedInstance(engine);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new PeerRequestAction(callback, peer, engine, (byte) 6);
                                composer.updateRememberedValue(action);
                            }
                            ButtonVariants.textButton((Function0) action, null, false, null, null, null, ComposeUiHelpers.DECLINE_LABEL, composer, 805306368, 510);
                            composer.end(false);
                        }
                        // Closes the peer row node before the next peer.
                        composer.end(true);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
