/*
 * Builds several settings-screen UI pieces from one Function3, whose invoke switches on kind and
 * runs one of ten bodies: cases 0 to 8 and a default. Each body casts the three captured fields to
 * what that kind needs and casts its invoke arguments to a scope, a UiComposer and an int of
 * flags. It then either emits content or calls skipToGroupEnd. Content comes from a repeated node
 * sequence plus remembered slots holding state and click handlers, which are rebuilt when a slot
 * is EMPTY or a watched input changed. The received-files body creates a kind 5 instance per row
 * for its dropdown menu.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.lanvenix.plus.R;

/**
 * One Function3 class serves several screens. kind selects the body that invoke runs, and
 * the three fields hold that body's captured values. The same field means different things for
 * different kinds.
 */
public final class SettingsPanelLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the body that invoke runs: values 0 to 8 each have their own case, and any other
     * value, including negative bytes, falls to the default text-and-button banner. The two
     * MutableValue-based constructors fix it at 7 and 6; the other two take it from the caller.
     */
    public final byte kind;
    /**
     * Holds a Context for the plan card, received files, PIN, update, file menu and hub notice
     * bodies. For the other kinds it holds the window size class (kind 3), the menu action
     * callback (kind 6), the ready flag (kind 7) or the banner's click handler (default).
     */
    public final Object contextArg;
    /**
     * Holds the body's main data: the plan callback for kind 0, the file list for kind 1, the PIN
     * state for kind 2 and the side pane for kind 3. It holds the installed label string for kind
     * 4, the File for kind 5, the menu content for kind 6, the trigger state for kind 7, the
     * SharedPreferences for kind 8 and the banner text for the default.
     */
    public final Object stateArg;
    /**
     * Holds the third capture: plan state, change callback, PIN input, main pane, pending list,
     * menu open path, status text, hidden flag or button text, depending on kind.
     */
    public final Object callbackArg;

    /**
     * Unlike the Context overload, the first argument goes to stateArg and the second to
     * contextArg. Java picks the overload from the declared argument types at compile time, so a
     * first argument declared as Context selects the other constructor and lands in contextArg
     * instead.
     */
    public SettingsPanelLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.stateArg = obj;
        this.contextArg = obj2;
        this.callbackArg = obj3;
    }

    /**
     * Used by the received-files body to build the kind 5 file menu, passing (context, file,
     * onChanged), so fileMenu finds the Context in contextArg and the File in stateArg.
     */
    public SettingsPanelLambda(Context context, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.contextArg = context;
        this.stateArg = obj;
        this.callbackArg = obj2;
    }

    /**
     * Argument order maps to operationCard's reads: the first value is the status text in
     * callbackArg, the second the trigger in stateArg, the third the ready flag in contextArg.
     */
    public SettingsPanelLambda(MutableValue obj, MutableValue obj2, MutableValue obj3) {
        this.kind = (byte) 7;
        this.callbackArg = obj;
        this.stateArg = obj2;
        this.contextArg = obj3;
    }

    /**
     * Feeds menuTree: content fills the menu on each run, mutableValue holds the list of opened
     * indices, and actionTask is passed to every action row's handler.
     */
    public SettingsPanelLambda(Content content, MutableValue mutableValue, Function0 actionTask) {
        this.kind = (byte) 6;
        this.stateArg = content;
        this.callbackArg = mutableValue;
        this.contextArg = actionTask;
    }

    // List of received files, each row with an icon, name, size/date line and an actions menu.
    private final Object receivedFiles(Object obj, Object obj2, Object obj3) {
        // The list is cast without a check, so every element must be a File or the cast inside the
        // loop throws.
        List files = (List) this.stateArg;
        Context context = (Context) this.contextArg;
        Function0 onChanged = (Function0) this.callbackArg;
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // shouldExecute gets bit 1 of flags and whether the 0x11 bits differ from exactly 16; for
        // flags 16 the second argument is false, for flags 17 or 0 it is true, and a false answer
        // sends the body to skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String headText = StringResources.stringOf(R.string.received_head, composer);
            TextStyle headColor = ((ThemeColors) composer.consume(ThemeColorsLocal.key)).titleColor;
            TextComposable.text(headText, null, 0L, 0L, TextWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, headColor, composer, 1572864, 0, 131006);
            // Only the first 20 files get rows. The counter i starts at 0 and goes up by one per
            // row, so it turns negative only after int overflow, which the guard turns into an
            // exception.
            Iterator iterator = ListUtils.take(files, 20).iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object fileObject = iterator.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    ButtonStyle.throwIndexOverflow();
                    throw null;
                }
                File file = (File) fileObject;
                // A faded divider goes above every row except the first. Both branches open a
                // replaceable group with different keys so the endGroup below closes whichever one
                // was opened.
                if (i > 0) {
                    composer.startReplaceableGroup(1946962565);
                    CloseQuietly.divider(null, 0.0F, ColorUtils.withAlpha(((ColorScheme) composer.consume(ColorScheme.LOCAL)).dividerColor, 0.5F), composer, 0, 3);
                } else {
                    composer.startReplaceableGroup(226380019);
                }
                composer.endGroup(false);
                // Each row remembers its own menu-open flag, starting at false. It is created only
                // when the slot is still the EMPTY marker, so it survives later passes for the
                // same row position.
                Object slot = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposeConstants.EMPTY;
                if (slot == emptyMarker) {
                    slot = ThemeState.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(slot);
                }
                MutableValue actionsOpen = (MutableValue) slot;
                // The extension is lowercased with Locale.ROOT so case rules of the device
                // language do not alter it, and then it is checked against a fixed list of image
                // and video extensions. For example "JPG" becomes "jpg" and picks the image icon,
                // while "txt" is not listed and picks the generic file icon.
                String lowerCase = FileNames.extensionOf(file).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                boolean contains = Arrays.asList(new String[]{"jpg", "jpeg", "png", "gif", "webp", "heic", "mp4", "mov", "3gp",
                        "webm", "mkv"}).contains(lowerCase);
                UiModifier clipped = Content2.clip(ModifierFactory.fillWidth, new ClipShape(12.0F, 0));
                // The row click handler is rebuilt whenever the context or the file differs from
                // the previous pass, and otherwise the remembered FileOpener is reused, so clicks
                // always act on the current file.
                boolean changed = composer.changed(context) | composer.changed(file);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new FileOpener(context, file, (byte) 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Order matters: the row is clipped to a 12-unit shape before the click area is
                // added, so the click ripple stays inside the clipped corners, and the 6-unit
                // vertical padding is outside the clickable region.
                UiModifier rowModifier = CloseQuietly.paddingVertical(ButtonStyle.clickable(clipped, false, null, (Function0) rememberedValue, 15), 0.0F, 6.0F, 1);
                AlignmentSpec alignment = LayoutConstants.centerVertically;
                // Row children are spaced 12 apart and centred vertically.
                RowMeasurePolicy rowPolicy = ThemeProvider.row(new SpacedBy(12.0F, new EmptyMarker((byte) 0)), alignment, composer, 54);
                int rowHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker rowLocals = composer.currentLocalMap();
                UiModifier rowComposed = RememberUtil.composedModifier(composer, rowModifier);
                TraceMarks.COMPANION.getClass();
                // Node sequence repeated for every layout in this class: a new node is created
                // while inserting and the existing one reused otherwise, then the measure policy,
                // local map, composite key hash and modifier are set on it. Each startNode here is
                // closed later by endGroup(true).
                composer.startNode();
                boolean inserting = composer.inserting;
                NodeConstructor nodeConstructor = LayoutItem.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ElementKey setPolicy = LayoutConstants.setMeasurePolicy;
                ComposerOps.set(setPolicy, composer, rowPolicy);
                NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
                ComposerOps.set(setLocals, composer, rowLocals);
                Integer integer = rowHash;
                ElementKey setHash = LayoutConstants.setCompositeKeyHash;
                ComposerOps.set(setHash, composer, integer);
                ComposerOps.updateKeyHash(composer);
                NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
                ComposerOps.set(setModifier, composer, rowComposed);
                int iconRes = contains ? R.drawable.ic_image : R.drawable.ic_file;
                LocalKey key2 = ColorScheme.LOCAL;
                // Draws a 40-unit icon tinted from the theme's start and end colours, whichever
                // resource was chosen above.
                ProgressIndicator.icon(iconRes, 40.0F, ((ColorScheme) composer.consume(key2)).colorStart, ((ColorScheme) composer.consume(key2)).colorEnd, composer, 48, 0);
                // Weight 1 with fill lets the text column take all width left between the icon and
                // the menu button.
                WeightModifierElement weightModifier = new WeightModifierElement(1.0F, true);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.column(NullSafeStrings.columnShape, LayoutConstants.start, composer, 0);
                int columnHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker columnLocals = composer.currentLocalMap();
                UiModifier columnComposed = RememberUtil.composedModifier(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setPolicy, composer, columnPolicy);
                ComposerOps.set(setLocals, composer, columnLocals);
                HashUtil.setKeyHash(columnHash, composer, setHash, composer);
                ComposerOps.set(setModifier, composer, columnComposed);
                // The file name text is passed limit arguments of 2 and 1 that the other texts in
                // this class leave at 0.
                String name = file.getName();
                name.getClass();
                LocalKey key3 = ThemeColorsLocal.key;
                TextStyle nameColor = ((ThemeColors) composer.consume(key3)).subtitleColor;
                Object[] args = new Object[2];
                TextComposable.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameColor, composer, 0, 24960, 110590);
                (args[0] = Formatter.formatShortFileSize(context, file.length())).getClass();
                (args[1] = PlusScreens.formatDate(file.lastModified())).getClass();
                // received_line is formatted with two arguments: the size from
                // Formatter.formatShortFileSize, such as "1.2 MB", and the last-modified time
                // formatted by PlusScreens.formatDate.
                String lineText = StringResources.formatString(R.string.received_line, args, composer);
                TextStyle lineColor = ((ThemeColors) composer.consume(key3)).bodyColor;
                TextComposable.text(lineText, null, ((ColorScheme) composer.consume(key2)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineColor, composer, 0, 0, 131066);
                // Closes the name and detail column node; the box that follows becomes the third
                // child of the row.
                composer.endGroup(true);
                // Top-start box that holds both the menu button and its dropdown, so the dropdown
                // anchors to the button.
                LayoutPolicy boxPolicy = LayoutPolicies.box(LayoutConstants.topStart, false);
                int boxHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker boxLocals = composer.currentLocalMap();
                UiModifier boxComposed = RememberUtil.composedModifier(composer, ResultScope.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setPolicy, composer, boxPolicy);
                ComposerOps.set(setLocals, composer, boxLocals);
                HashUtil.setKeyHash(boxHash, composer, setHash, composer);
                ComposerOps.set(setModifier, composer, boxComposed);
                // The toggle handler is built once per row slot around that row's open flag. The
                // else branch only copies the same state into openState so later code can use one
                // variable on both paths.
                Object toggleAction = composer.rememberedValue();
                MutableValue openState;
                if (toggleAction == emptyMarker) {
                    toggleAction = new NavigateHandler(openState = actionsOpen, (byte) 13);
                    composer.updateRememberedValue(toggleAction);
                } else {
                    openState = actionsOpen;
                }
                ComposeUiHelpers.iconButton((Function0) toggleAction, null, false, null, null, ButtonStyle.menuIcon, composer, 1572870, 62);
                // The dropdown's shown state is read fresh on each pass from the row's flag, so
                // toggling the flag makes this pass redraw the menu open or closed.
                boolean open = (Boolean) openState.getValue();
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == emptyMarker) {
                    dismissAction = new NavigateHandler(openState, (byte) 14);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 action;
                // The dropdown body is a new kind 5 instance built with (context, file,
                // onChanged), which selects the Context constructor; fileMenu then renders the
                // open and delete entries for this row's file.
                FlexLayout.dropdown(open, (Function0) dismissAction, null, Content2.wrap(-1217525164, new SettingsPanelLambda(context, file, action = onChanged, (byte) 5), composer),
                        composer, 3120);
                // Two closes: first the box, then the row node, matching the two startNode calls
                // still open for this row.
                composer.endGroup(true);
                composer.endGroup(true);
                // onChanged is reassigned the same reference it had, so every row's menu receives
                // the same change callback.
                onChanged = action;
                i = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Open / delete entries of a received file's menu.
    private final Object fileMenu(Object obj, Object obj2, Object obj3) {
        // Read in the layout the Context constructor stores: Context in contextArg, File in
        // stateArg, the change callback in callbackArg.
        Context context = (Context) this.contextArg;
        File file = (File) this.stateArg;
        Function0 onChanged = (Function0) this.callbackArg;
        MenuBuilder menu = (MenuBuilder) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        menu.getClass();
        // When neither bit of 6 is set, the body records whether the menu argument changed: 4 if
        // it did, 2 if not, using changed when bit 8 is set and changedInstance otherwise. For
        // example flags 0 with an unchanged menu becomes 2, and (2 & 0x13) is 2, not 18, so the
        // body is allowed to run.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changedInstance(menu) : composer.changed(menu)) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Labels come straight from Context.getString, so they are read on each execution
            // rather than through the composer's resource lookup.
            String openLabel = context.getString(R.string.open);
            openLabel.getClass();
            boolean changed = composer.changed(context) | composer.changed(file);
            Object openAction = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeConstants.EMPTY;
            // The open handler depends on both context and file, and is rebuilt if either changed
            // since the last pass.
            if (changed || openAction == emptyMarker) {
                openAction = new FileOpener(context, file, (byte) 0);
                composer.updateRememberedValue(openAction);
            }
            MenuBuilder.item(menu, openLabel, (Function0) openAction, 30);
            String deleteLabel = context.getString(R.string.delete);
            deleteLabel.getClass();
            // The delete handler is keyed on the file and on the callback instance, so a new
            // onChanged lambda from the parent also produces a new ActionHandler.
            boolean changed2 = composer.changed(file) | composer.changedInstance(onChanged);
            Object deleteAction = composer.rememberedValue();
            if (changed2 || deleteAction == emptyMarker) {
                deleteAction = new ActionHandler(file, onChanged, (byte) 21);
                composer.updateRememberedValue(deleteAction);
            }
            MenuBuilder.item(menu, deleteLabel, (Function0) deleteAction, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Nested menu: follows the opened path into groups, then lists the current level's entries.
    private final Object menuTree(Object obj, Object obj2, Object obj3) {
        // Fields as set by the Content constructor: menu content in stateArg, the list of opened
        // indices in callbackArg, the action callback in contextArg.
        Content menuContent = (Content) this.stateArg;
        MutableValue openPath = (MutableValue) this.callbackArg;
        Function0 onAction = (Function0) this.contextArg;
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // A fresh MenuBuilder is filled on every execution by invoking the content, so
            // menu.items reflects the current content rather than a cached tree.
            MenuBuilder menu = new MenuBuilder();
            menuContent.invoke(menu, composer, 0);
            // Holds the key of the deepest group reached; it stays empty when no group was opened
            // and is passed by reference to the back-row label.
            ObjectRef title = new ObjectRef((byte) 0);
            title.value = "";
            ArrayList rememberedNodes = new ArrayList<>();
            // Each stored index is looked up in the current level. A GroupItem there descends into
            // its children, and anything else, including an index out of range, stops the walk.
            // For example a path [2, 0] where items[2] is group A and A's first child is group B
            // shows B's children with title B.key and followed nodes [2, 0]. If A had only one
            // child and the path were [2, 5], the walk stops with followed nodes [2] and shows A's
            // children.
            Iterator iterator = ((List) openPath.getValue()).iterator();
            ArrayList items = menu.items;
            while (iterator.hasNext()) {
                int position = ((Number) iterator.next()).intValue();
                Object entry = ListUtils.getOrNull(position, items);
                GroupItem group;
                if (entry instanceof GroupItem) {
                    group = (GroupItem) entry;
                } else {
                    group = null;
                }
                if (group == null) {
                    break;
                }
                rememberedNodes.add(Integer.valueOf(position));
                title.value = group.key;
                items = group.children;
            }
            // The back row appears only after at least one group was followed. Its handler is
            // rebuilt when the open-path state or the followed list changes, and gets both so it
            // can act on the path.
            boolean empty = rememberedNodes.isEmpty();
            EmptyMarker emptyMarker = ComposeConstants.EMPTY;
            if (!empty) {
                composer.startReplaceableGroup(2086074724);
                Content backLabel = Content2.wrap(-628735975, new MenuRowLabel(title, (byte) 16), composer);
                boolean changed = composer.changedInstance(openPath) | composer.changed(rememberedNodes);
                Object backAction = composer.rememberedValue();
                if (changed || backAction == emptyMarker) {
                    backAction = new ActionHandler(rememberedNodes, openPath, (byte) 24);
                    composer.updateRememberedValue(backAction);
                }
                MenuRows.row(backLabel, (Function0) backAction, null, false, null, null, composer, 6, 508);
                // The divider separates the back row from the current level's entries; it is
                // inside the same replaceable group so both vanish together at the top level.
                CloseQuietly.divider(null, 0.0F, 0L, composer, 0, 7);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2086253470);
                composer.endGroup(false);
            }
            // Dividers at the very start or end of a level are skipped.
            ArrayList visibleItems = new ArrayList<>();
            // Filtering is by position in the full level list. With [divider, a, divider, b] the
            // first divider is dropped at index 0, while the one at index 2 is kept because 2 is
            // below the last index 3, giving [a, divider, b]. Two dividers in the middle are both
            // kept.
            int size = items.size();
            int i = 0;
            int position = 0;
            while (position < size) {
                Object item = items.get(position);
                position++;
                int nextIndex = i + 1;
                if (i < 0) {
                    ButtonStyle.throwIndexOverflow();
                    throw null;
                }
                // Every entry must be a TreeItem; the cast throws for any other type before the
                // divider test runs.
                if (!((TreeItem) item instanceof DividerItem) || i > 0 && i < items.size() - 1) {
                    visibleItems.add(item);
                }
                i = nextIndex;
            }
            int visibleCount = visibleItems.size();
            int visibleIndex = 0;
            while (visibleIndex < visibleCount) {
                Object item = visibleItems.get(visibleIndex);
                visibleIndex++;
                TreeItem w = (TreeItem) item;
                // The index is taken from the unfiltered level list, so it matches the positions
                // the path walk above reads, even when leading dividers were filtered out.
                int indexOf = items.indexOf(w);
                // Action entries get a row whose label is built from the item. The handler is
                // rebuilt when the item or the action callback instance changes, and it captures
                // both.
                if (w instanceof ActionItem) {
                    composer.startReplaceableGroup(324081714);
                    ActionItem actionItem = (ActionItem) w;
                    Content actionLabel = Content2.wrap(232530321, new MenuRowLabel(actionItem, (byte) 17), composer);
                    boolean changed = composer.changed(w) | composer.changedInstance(onAction);
                    Object itemAction = composer.rememberedValue();
                    if (changed || itemAction == emptyMarker) {
                        itemAction = new ActionHandler(actionItem, onAction, (byte) 25);
                        composer.updateRememberedValue(itemAction);
                    }
                    MenuRows.row(actionLabel, (Function0) itemAction, null, true, null, null, composer, 6, 476);
                    composer.endGroup(false);
                } else if (w instanceof GroupItem) {
                    composer.startReplaceableGroup(-820818517);
                    Content groupLabel = Content2.wrap(1384146554, new MenuRowLabel((GroupItem) w, (byte) 18), composer);
                    // Group entries get a row whose handler captures the current followed path,
                    // this entry's index in the level and the open-path state. It is rebuilt when
                    // any of the three changes, so a group at a new position gets a handler with
                    // the new index.
                    boolean changed = composer.changedInstance(openPath) | composer.changed(rememberedNodes) | composer.changedInt(indexOf);
                    Object groupAction = composer.rememberedValue();
                    if (changed || groupAction == emptyMarker) {
                        groupAction = new IndexedAction(rememberedNodes, indexOf, openPath);
                        composer.updateRememberedValue(groupAction);
                    }
                    MenuRows.row(groupLabel, (Function0) groupAction, null, false, null, null, composer, 6, 508);
                    composer.endGroup(false);
                } else {
                    // Only the single DividerItem.INSTANCE is accepted as a divider. Any other
                    // TreeItem closes an empty group, calls ErrorReporter.unexpectedCase and
                    // returns null instead of Unit, so entries after it are not drawn.
                    if (!Intrinsics.areEqual(w, DividerItem.INSTANCE)) {
                        composer.startReplaceableGroup(-820830734);
                        composer.endGroup(false);
                        ErrorReporter.unexpectedCase();
                        return null;
                    }
                    composer.startReplaceableGroup(-820811652);
                    CloseQuietly.divider(null, 0.0F, 0L, composer, 0, 7);
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Status of the running operation with a button that is disabled while busy.
    private final Object operationCard(Object obj, Object obj2, Object obj3) {
        // Fields as set by the three-MutableValue constructor: status text in callbackArg, the
        // trigger in stateArg, the ready flag in contextArg.
        ReadableValue status = (MutableValue) this.callbackArg;
        MutableValue trigger = (MutableValue) this.stateArg;
        ReadableValue ready = (MutableValue) this.contextArg;
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String headText = StringResources.stringOf(R.string.op_head, composer);
            LocalKey key = ThemeColorsLocal.key;
            TextStyle headColor = ((ThemeColors) composer.consume(key)).titleColor;
            TextComposable.text(headText, null, 0L, 0L, TextWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, headColor, composer, 1572864, 0, 131006);
            String value = (String) status.getValue();
            // An empty status string shows an ellipsis instead of a blank line, so the card keeps
            // its height before the first status arrives.
            TextComposable.text(value.length() == 0 ? "…" : value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeColors) composer.consume(key)).bodyColor, composer, 0, 0, 131070);
            // The run handler is created once and bound to the trigger state; it is never rebuilt
            // because the trigger is read from the same field on every pass.
            Object runAction = composer.rememberedValue();
            if (runAction == ComposeConstants.EMPTY) {
                runAction = new NavigateHandler(trigger, (byte) 15);
                composer.updateRememberedValue(runAction);
            }
            // The enabled argument is the negation of the ready value, so the button can be
            // pressed only while that value holds false.
            ButtonVariants.outlined((Function0) runAction, null, !(Boolean) ready.getValue(), null, null, null, null, RememberUtil.opButtonLabel, composer, 805306374, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Two panes side by side on wide screens, otherwise stacked in one column.
    private final Object adaptiveLayout(Object obj, Object obj2, Object obj3) {
        // stateArg is a nullable side pane, contextArg the window size class, callbackArg the main
        // pane; both panes are invoked with the content scope and a fixed flags value of 6.
        Function3 sidePane = (Function3) this.stateArg;
        WindowSizeClass screenConfig = (WindowSizeClass) this.contextArg;
        Content mainPane = (Content) this.callbackArg;
        ConstraintScope constraintScope = (ConstraintScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        LayoutAlignment startAlign = LayoutConstants.start;
        constraintScope.getClass();
        Integer paneFlags = 6;
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(constraintScope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ScreenDensity density = constraintScope.density;
            long constraints = constraintScope.constraints;
            int twoPane;
            // Two panes need both an available width of at least 600 dp and a side pane. Pixels
            // are converted with the scope's density, and an unbounded width counts as infinity.
            // For example, 1000 px at density 2 is 500 dp and gives one column, while 1400 px at
            // density 2 is 700 dp and gives two panes when a side pane exists.
            if (Float.compare(ConstraintBounds.hasMaxWidth(constraints) ? density.toDp(ConstraintBounds.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 600.0F) >= 0 && sidePane != null) {
                twoPane = 1;
            } else {
                twoPane = 0;
            }
            float maxWidth;
            if (twoPane != 0) {
                maxWidth = 1100.0F;
            } else {
                // In one column the content width cap depends on the window, not the constraint:
                // 840 when the window is at least 1200 dp wide, else 720. A 1280 dp window without
                // a side pane therefore caps content at 840.
                maxWidth = screenConfig.widthDp >= 1200 ? 840 : 720;
            }
            // The outer box fills the space, scrolls vertically with a remembered scroll state and
            // centres its child at the top, so the capped-width content sits in the middle of wide
            // screens.
            UiModifier scrollModifier = RememberUtil.verticalScroll(ModifierFactory.fillSize, RememberUtil.rememberScrollState(composer), true);
            LayoutPolicy boxPolicy = LayoutPolicies.box(LayoutConstants.topCenter, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            CompositionMarker boxLocals = composer.currentLocalMap();
            UiModifier boxComposed = RememberUtil.composedModifier(composer, scrollModifier);
            TraceMarks.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutItem.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ElementKey setPolicy = LayoutConstants.setMeasurePolicy;
            ComposerOps.set(setPolicy, composer, boxPolicy);
            NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
            ComposerOps.set(setLocals, composer, boxLocals);
            Integer integer = boxHash;
            ElementKey setHash = LayoutConstants.setCompositeKeyHash;
            ComposerOps.set(setHash, composer, integer);
            ComposerOps.updateKeyHash(composer);
            NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
            ComposerOps.set(setModifier, composer, boxComposed);
            ContentScope paneScope = ContentScope.defaultScope;
            ResultScope emptyModifier = ResultScope.INSTANCE;
            if (twoPane != 0) {
                composer.startReplaceableGroup(1745098170);
                // The width cap is applied before fill, so the row grows to the screen width but
                // never past 1100, with 16 padding on every side and 16 between panes.
                UiModifier rowModifier = CloseQuietly.paddingAll(ModifierFactory.maxWidth(emptyModifier, maxWidth).then(ModifierFactory.fillWidth), 16.0F);
                RowMeasurePolicy rowPolicy = ThemeProvider.row(new SpacedBy(16.0F, new EmptyMarker((byte) 0)), LayoutConstants.top, composer, 6);
                int rowHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker rowLocals = composer.currentLocalMap();
                UiModifier rowComposed = RememberUtil.composedModifier(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setPolicy, composer, rowPolicy);
                ComposerOps.set(setLocals, composer, rowLocals);
                HashUtil.setKeyHash(rowHash, composer, setHash, composer);
                ComposerOps.set(setModifier, composer, rowComposed);
                // Both pane columns use weight 1, so they split the row width equally, and each
                // spaces its children 12 apart.
                UiModifier mainWeight = WeightFactory.weight(1.0F);
                ColumnMeasurePolicy mainPolicy = ColumnLayouts.column(new SpacedBy(12.0F, new EmptyMarker((byte) 0)), startAlign, composer, 6);
                int mainHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker mainLocals = composer.currentLocalMap();
                UiModifier mainComposed = RememberUtil.composedModifier(composer, mainWeight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setPolicy, composer, mainPolicy);
                ComposerOps.set(setLocals, composer, mainLocals);
                HashUtil.setKeyHash(mainHash, composer, setHash, composer);
                ComposerOps.set(setModifier, composer, mainComposed);
                mainPane.invoke(paneScope, composer, paneFlags);
                composer.endGroup(true);
                UiModifier sideWeight = WeightFactory.weight(1.0F);
                ColumnMeasurePolicy sidePolicy = ColumnLayouts.column(new SpacedBy(12.0F, new EmptyMarker((byte) 0)), startAlign, composer, 6);
                int sideHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker sideLocals = composer.currentLocalMap();
                UiModifier sideComposed = RememberUtil.composedModifier(composer, sideWeight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setPolicy, composer, sidePolicy);
                ComposerOps.set(setLocals, composer, sideLocals);
                HashUtil.setKeyHash(sideHash, composer, setHash, composer);
                ComposerOps.set(setModifier, composer, sideComposed);
                // The null check cannot fail here because two-pane mode requires a non-null side
                // pane.
                sidePane.getClass();
                sidePane.invoke(paneScope, composer, paneFlags);
                composer.endGroup(true);
                // Closes the row node, then the replaceable group opened for two-pane mode.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1745109287);
                // Single-column padding is 16 horizontally and 12 vertically, plus an extra 24
                // added by paddingFull, on top of the 720 or 840 width cap.
                UiModifier columnModifier = CloseQuietly.paddingFull(CloseQuietly.paddingHV(ModifierFactory.maxWidth(emptyModifier, maxWidth).then(ModifierFactory.fillWidth), 16.0F, 12.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.column(new SpacedBy(12.0F, new EmptyMarker((byte) 0)), startAlign, composer, 6);
                int columnHash = Long.hashCode(composer.compositeKeyHash);
                CompositionMarker columnLocals = composer.currentLocalMap();
                UiModifier columnComposed = RememberUtil.composedModifier(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(setPolicy, composer, columnPolicy);
                ComposerOps.set(setLocals, composer, columnLocals);
                HashUtil.setKeyHash(columnHash, composer, setHash, composer);
                ComposerOps.set(setModifier, composer, columnComposed);
                mainPane.invoke(paneScope, composer, paneFlags);
                // Without a side pane the column holds only the main pane. Otherwise the side pane
                // is stacked under it, each branch opening its own group key before the shared
                // endGroup.
                if (sidePane == null) {
                    composer.startReplaceableGroup(2036582106);
                } else {
                    composer.startReplaceableGroup(-2012513785);
                    sidePane.invoke(paneScope, composer, paneFlags);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer scrolling box opened before the mode split.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Notice with two buttons: one runs an app action, the other writes to preferences.
    private final Object hubNotice(Object obj, Object obj2, Object obj3) {
        // Reads a Context, SharedPreferences and a hidden flag, as set by the Context constructor.
        Context context = (Context) this.contextArg;
        SharedPreferences preferences = (SharedPreferences) this.stateArg;
        MutableValue hidden = (MutableValue) this.callbackArg;
        ContentScope scope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ResultScope emptyModifier = ResultScope.INSTANCE;
            // The notice is padded 14 horizontally and 8 vertically and spaces the message and the
            // button row 6 apart.
            UiModifier padded = CloseQuietly.paddingHV(emptyModifier, 14.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.column(new SpacedBy(6.0F, new EmptyMarker((byte) 0)), LayoutConstants.start, composer, 6);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionMarker columnLocals = composer.currentLocalMap();
            UiModifier columnComposed = RememberUtil.composedModifier(composer, padded);
            TraceMarks.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutItem.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ElementKey setPolicy = LayoutConstants.setMeasurePolicy;
            ComposerOps.set(setPolicy, composer, columnPolicy);
            NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
            ComposerOps.set(setLocals, composer, columnLocals);
            Integer integer = columnHash;
            ElementKey setHash = LayoutConstants.setCompositeKeyHash;
            ComposerOps.set(setHash, composer, integer);
            ComposerOps.updateKeyHash(composer);
            NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
            ComposerOps.set(setModifier, composer, columnComposed);
            TextComposable.text(StringResources.stringOf(R.string.nohub_say, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeColors) composer.consume(ThemeColorsLocal.key)).labelColor, composer, 0, 0, 131070);
            // The two buttons sit in a top-aligned row spaced 8 apart.
            RowMeasurePolicy rowPolicy = ThemeProvider.row(new SpacedBy(8.0F, new EmptyMarker((byte) 0)), LayoutConstants.top, composer, 6);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionMarker rowLocals = composer.currentLocalMap();
            UiModifier rowComposed = RememberUtil.composedModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setPolicy, composer, rowPolicy);
            ComposerOps.set(setLocals, composer, rowLocals);
            HashUtil.setKeyHash(rowHash, composer, setHash, composer);
            ComposerOps.set(setModifier, composer, rowComposed);
            boolean contextChanged = composer.changed(context);
            Object openAction = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeConstants.EMPTY;
            // The primary button's AppActionRunner is rebuilt only when the context changes.
            if (contextChanged || openAction == emptyMarker) {
                openAction = new AppActionRunner(context, (byte) 14);
                composer.updateRememberedValue(openAction);
            }
            ButtonVariants.filled((Function0) openAction, null, false, null, null, null, null, null, Content2.hubPrimaryLabel, composer, 805306368, 510);
            boolean prefsChanged = composer.changed(preferences);
            Object hideAction = composer.rememberedValue();
            // The secondary handler captures the preferences and the hidden flag, but only a
            // change in the preferences object causes it to be rebuilt.
            if (prefsChanged || hideAction == emptyMarker) {
                hideAction = new PreferenceWriter(preferences, hidden, (byte) 5);
                composer.updateRememberedValue(hideAction);
            }
            ButtonVariants.textButton((Function0) hideAction, null, false, null, null, null, Content2.hubSecondaryLabel, composer, 805306368, 510);
            // Closes the button row, then the column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fields and shared constants are copied into locals once, so the inline cases below read
        // them without repeating field access.
        byte selector = this.kind;
        ResultScope emptyModifier = ResultScope.INSTANCE;
        EmptyMarker emptyMarker = ComposeConstants.EMPTY;
        NodeConstructor nodeConstructor = LayoutItem.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object callbackValue = this.callbackArg;
        Object contextValue = this.contextArg;
        Object stateValue = this.stateArg;
        // Kinds 1, 3, 5, 6, 7 and 8 delegate to the private methods above; kinds 0, 2, 4 and the
        // default are drawn inline.
        switch (selector) {
            case 0:
                {
                    // Kind 0 reads the plan callback from stateArg, the Context from contextArg
                    // and the plan state from callbackArg.
                    Function1 callback = (Function1) stateValue;
                    Context context = (Context) contextValue;
                    MutableValue state = (MutableValue) callbackValue;
                    ContentScope scope = (ContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    AlignmentSpec topAlign = LayoutConstants.top;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // A plan counts as active only when the state holds a plan and
                        // PlanWindow.isActive accepts it; a null plan is never active.
                        PlanWindow value = (PlanWindow) state.getValue();
                        int active;
                        if (value != null && PlanWindow.isActive(value)) {
                            active = 1;
                        } else {
                            active = 0;
                        }
                        AlignmentSpec centerAlign = LayoutConstants.centerVertically;
                        // The header row puts the title, weighted to fill, on the left and the
                        // status chip on the right, both centred vertically.
                        RowMeasurePolicy headerRow = ThemeProvider.row(NullSafeStrings.rowShape, centerAlign, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionMarker localMap = composer.currentLocalMap();
                        UiModifier headerModifier = RememberUtil.composedModifier(composer, emptyModifier);
                        TraceMarks.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ElementKey setPolicy = LayoutConstants.setMeasurePolicy;
                        ComposerOps.set(setPolicy, composer, headerRow);
                        NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
                        ComposerOps.set(setLocals, composer, localMap);
                        Integer integer = hashCode;
                        ElementKey setHash = LayoutConstants.setCompositeKeyHash;
                        ComposerOps.set(setHash, composer, integer);
                        ComposerOps.updateKeyHash(composer);
                        NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
                        ComposerOps.set(setModifier, composer, headerModifier);
                        String title = StringResources.stringOf(R.string.plan_head, composer);
                        WeightModifierElement weight = new WeightModifierElement(1.0F, true);
                        TextStyle titleColor = ThemeState.colors(composer).titleColor;
                        TextComposable.text(title, weight, 0L, 0L, TextWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, titleColor, composer, 1572864, 0, 131004);
                        // The chip text has three cases: active, a plan present but not active
                        // gives the expired text, and no plan gives the none text.
                        String stateLabel = StringResources.stringOf(active != 0 ? R.string.state_active
                                : (PlanWindow) state.getValue() != null ? R.string.state_expired : R.string.state_none, composer);
                        long fill;
                        // Fill, text and outline colours are chosen by three separate if and else
                        // pairs, each opening a differently keyed group and closing it right
                        // after, so each lookup stays in its own group.
                        if (active != 0) {
                            composer.startReplaceableGroup(479987081);
                            fill = ThemeState.typography(composer).activeFill;
                        } else {
                            composer.startReplaceableGroup(479988358);
                            fill = ThemeState.typography(composer).idleFill;
                        }
                        composer.endGroup(false);
                        long text;
                        if (active != 0) {
                            composer.startReplaceableGroup(479990322);
                            text = ThemeState.typography(composer).activeText;
                        } else {
                            composer.startReplaceableGroup(479991887);
                            text = ThemeState.typography(composer).idleText;
                        }
                        composer.endGroup(false);
                        long outline;
                        if (active != 0) {
                            composer.startReplaceableGroup(479994132);
                            outline = ThemeState.typography(composer).activeOutline;
                        } else {
                            composer.startReplaceableGroup(479995761);
                            outline = ThemeState.typography(composer).idleOutline;
                        }
                        composer.endGroup(false);
                        ProgressIndicator.label(stateLabel, fill, text, outline, composer, 0);
                        composer.endGroup(true);
                        PlanWindow current = (PlanWindow) state.getValue();
                        String detail;
                        detailText: {
                            if (current != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                long endTime = current.until;
                                // Within one day after the end time the plan is still shown as in grace.
                                if (endTime <= currentTimeMillis && endTime + 86400000L > currentTimeMillis
                                        && !current.source.equals("preview")) {
                                    composer.startReplaceableGroup(93453907);
                                    Object[] args = new Object[1];
                                    PlanWindow gracePlan = (PlanWindow) state.getValue();
                                    gracePlan.getClass();
                                    (args[0] = PlusScreens.formatDate(gracePlan.until)).getClass();
                                    detail = StringResources.formatString(R.string.plan_grace, args, composer);
                                    composer.endGroup(false);
                                    break detailText;
                                }
                            }
                            // The active text drops trailing periods from local_active before
                            // joining. Days left are (until − now) integer-divided by 86,400,000
                            // and floored at 0, so 2.5 days remaining shows 2 and a past end time
                            // shows 0.
                            if (active != 0) {
                                composer.startReplaceableGroup(93456623);
                                Object[] args = new Object[1];
                                PlanWindow activePlan = (PlanWindow) state.getValue();
                                activePlan.getClass();
                                (args[0] = PlusScreens.formatDate(activePlan.until)).getClass();
                                String activeText = StringsKt.trimEnd(StringResources.formatString(R.string.local_active, args, composer), '.');
                                Object[] dayArgs = new Object[1];
                                PlanWindow remainingPlan = (PlanWindow) state.getValue();
                                remainingPlan.getClass();
                                dayArgs[0] = (int) Math.max(0L, (remainingPlan.until - System.currentTimeMillis()) / 86400000L);
                                String daysText = StringResources.formatString(R.string.plan_days_left, dayArgs, composer);
                                PlanWindow sourcePlan = (PlanWindow) state.getValue();
                                sourcePlan.getClass();
                                String previewTag;
                                // A plan whose source is "preview" gets the preview tag appended
                                // after two spaces; any other source gets nothing extra.
                                if (sourcePlan.source.equals("preview")) {
                                    composer.startReplaceableGroup(93464334);
                                    StringBuilder sb = new StringBuilder("  ");
                                    sb.append(StringResources.stringOf(R.string.local_preview_tag, composer));
                                    previewTag = sb.toString();
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-1397519839);
                                    composer.endGroup(false);
                                    previewTag = "";
                                }
                                detail = activeText + "  ·  " + daysText + previewTag;
                                composer.endGroup(false);
                            } else if ((PlanWindow) state.getValue() != null) {
                                composer.startReplaceableGroup(93467093);
                                Object[] args = new Object[1];
                                PlanWindow expiredPlan = (PlanWindow) state.getValue();
                                expiredPlan.getClass();
                                (args[0] = PlusScreens.formatDate(expiredPlan.until)).getClass();
                                detail = StringResources.formatString(R.string.plan_expired, args, composer);
                                composer.endGroup(false);
                            } else {
                                // Reached only when no plan is stored.
                                composer.startReplaceableGroup(93469536);
                                detail = StringResources.stringOf(R.string.local_none, composer);
                                composer.endGroup(false);
                            }
                        }
                        TextComposable.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeState.colors(composer).labelColor, composer, 0, 0, 131070);
                        PlanWindow kindPlan = (PlanWindow) state.getValue();
                        String planKind;
                        if (kindPlan != null) {
                            planKind = kindPlan.plan;
                        } else {
                            planKind = null;
                        }
                        kindLabel: {
                            if (planKind != null) {
                                // The plan kind picks a caption through a hash test followed by an
                                // equals check, so only the exact words "developer", "business" or
                                // "friend" get a caption. A null or unknown kind opens the same
                                // empty group key, keeping the group structure identical.
                                int kindHash = planKind.hashCode();
                                int kindRes;
                                if (kindHash != -1266283874) {
                                    if (kindHash != -1146830912) {
                                        if (kindHash != -80681014 || !planKind.equals("developer")) {
                                            composer.startReplaceableGroup(-1396960349);
                                            break kindLabel;
                                        }
                                        composer.startReplaceableGroup(93473916);
                                        kindRes = R.string.plan_kind_developer;
                                    } else {
                                        if (!planKind.equals("business")) {
                                            composer.startReplaceableGroup(-1396960349);
                                            break kindLabel;
                                        }
                                        composer.startReplaceableGroup(93480859);
                                        kindRes = R.string.plan_kind_business;
                                    }
                                } else {
                                    if (!planKind.equals("friend")) {
                                        composer.startReplaceableGroup(-1396960349);
                                        break kindLabel;
                                    }
                                    composer.startReplaceableGroup(93477401);
                                    kindRes = R.string.plan_kind_friend;
                                }
                                // The caption is drawn inside the kind's group, and the shared
                                // endGroup after the labelled block closes it for every path.
                                TextComposable.text(StringResources.stringOf(kindRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ThemeState.colors(composer).captionColor, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceableGroup(-1396960349);
                            }
                        }
                        composer.endGroup(false);
                        PlanWindow codePlan = (PlanWindow) state.getValue();
                        String code;
                        if (codePlan != null) {
                            code = codePlan.code;
                        } else {
                            code = null;
                        }
                        // The code line is shown only for a non-blank code, with null treated as
                        // empty. When the plan's checked flag is false, the unchecked tag is
                        // appended after a centred dot.
                        if (!StringUtils.isBlank(code == null ? "" : code)) {
                            composer.startReplaceableGroup(-1396901511);
                            Object[] args = new Object[1];
                            PlanWindow shownPlan = (PlanWindow) state.getValue();
                            shownPlan.getClass();
                            args[0] = shownPlan.code;
                            String codeText = StringResources.formatString(R.string.plan_code_is, args, composer);
                            PlanWindow checkedPlan = (PlanWindow) state.getValue();
                            checkedPlan.getClass();
                            String uncheckedTag;
                            if (checkedPlan.checked) {
                                composer.startReplaceableGroup(-1396831391);
                                composer.endGroup(false);
                                uncheckedTag = "";
                            } else {
                                composer.startReplaceableGroup(93488562);
                                uncheckedTag = "  ·  " + StringResources.stringOf(R.string.num_unchecked, composer);
                                composer.endGroup(false);
                            }
                            String codeLine = codeText + uncheckedTag;
                            TextStyle bodyColor = ThemeState.colors(composer).bodyColor;
                            TextComposable.text(codeLine, null, ThemeState.typography(composer).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyColor, composer, 0, 0,
                                    131066);
                        } else {
                            composer.startReplaceableGroup(-1396674715);
                        }
                        composer.endGroup(false);
                        // The editing and dialogShown flags are remembered per card and start
                        // false. They are shared with the change, cancel and dialog handlers
                        // below, so flipping them redraws this card.
                        Object editingSlot = composer.rememberedValue();
                        if (editingSlot == emptyMarker) {
                            editingSlot = ThemeState.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(editingSlot);
                        }
                        MutableValue editing = (MutableValue) editingSlot;
                        Object dialogSlot = composer.rememberedValue();
                        if (dialogSlot == emptyMarker) {
                            dialogSlot = ThemeState.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(dialogSlot);
                        }
                        MutableValue dialogShown = (MutableValue) dialogSlot;
                        MutableValue planRef;
                        Context dialogContext;
                        if (!StringUtils.isBlank("https://plans.example")) {
                            composer.startReplaceableGroup(-1396083545);
                            // With an active plan and no edit in progress, the form is replaced by
                            // a hint and a change button whose handler is given dialogShown, the
                            // flag that shows the dialog further down.
                            if (active != 0 && !(Boolean) editing.getValue()) {
                                composer.startReplaceableGroup(-1396155062);
                                String hint = StringResources.stringOf(R.string.plan_change_hint, composer);
                                TextStyle hintColor = ThemeState.colors(composer).bodyColor;
                                TextComposable.text(hint, null, ThemeState.typography(composer).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintColor, composer, 0, 0,
                                        131066);
                                RowMeasurePolicy buttonRow = ThemeProvider.row(new SpacedBy(8.0F, new EmptyMarker((byte) 0)), topAlign, composer, 6);
                                int rowHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionMarker rowLocals = composer.currentLocalMap();
                                UiModifier rowComposed = RememberUtil.composedModifier(composer, emptyModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposerOps.set(setPolicy, composer, buttonRow);
                                ComposerOps.set(setLocals, composer, rowLocals);
                                HashUtil.setKeyHash(rowHash, composer, setHash, composer);
                                ComposerOps.set(setModifier, composer, rowComposed);
                                Object changeAction = composer.rememberedValue();
                                if (changeAction == emptyMarker) {
                                    // Built once per slot, since dialogShown is itself a
                                    // remembered state that never changes identity.
                                    changeAction = new NavigateHandler(dialogShown, (byte) 7);
                                    composer.updateRememberedValue(changeAction);
                                }
                                ButtonVariants.outlined((Function0) changeAction, null, false, null, null, null, null, ButtonStyle.changePlanLabel, composer, 805306374, 510);
                                composer.endGroup(true);
                                composer.endGroup(false);
                                // planRef and dialogContext carry the same state and context to
                                // the dialog code after the branch; every path assigns them before
                                // that point.
                                planRef = state;
                                dialogContext = context;
                            } else {
                                // Reached when no plan is active or an edit is in progress, and it
                                // draws the redeem form with its own remembered code, busy, number
                                // and retry states.
                                composer.startReplaceableGroup(-1395522631);
                                Object codeSlot = composer.rememberedValue();
                                if (codeSlot == emptyMarker) {
                                    codeSlot = ThemeState.mutableStateOf("");
                                    composer.updateRememberedValue(codeSlot);
                                }
                                MutableValue codeInput = (MutableValue) codeSlot;
                                Object busySlot = composer.rememberedValue();
                                if (busySlot == emptyMarker) {
                                    busySlot = ThemeState.mutableStateOf(Boolean.FALSE);
                                    composer.updateRememberedValue(busySlot);
                                }
                                MutableValue busy = (MutableValue) busySlot;
                                Object numberSlot = composer.rememberedValue();
                                if (numberSlot == emptyMarker) {
                                    // The number field is filled only when its slot is first
                                    // created. Later passes reuse the remembered state, so a new
                                    // context or new bridge data does not refill it.
                                    // The number the last plan code was redeemed for is tried first, and
                                    // the messaging bridge provider is asked only when that is blank.
                                    String number = PlanRedeemer.storedNumber(context);
                                    if (StringUtils.isBlank(number)) {
                                        // Falls back to the first own number reported by the messaging bridge that matches the pattern.
                                        try {
                                            // ContentResolver.call asks the bridge provider for
                                            // "own_numbers" and reads the "numbers" string list. A
                                            // null bundle or missing list behaves as an empty
                                            // list, and the loop then ends with no match and an
                                            // empty number.
                                            Bundle bundle = context.getContentResolver()
                                                    .call(Uri.parse("content://org.lanvenix.messaging.bridge"),
                                                    "own_numbers", null, null);
                                            Iterable stringArrayList;
                                            if (bundle != null) {
                                                stringArrayList = bundle.getStringArrayList("numbers");
                                            } else {
                                                stringArrayList = null;
                                            }
                                            Iterator iterator = (stringArrayList == null ? java.util.Collections.emptyList() : stringArrayList)
                                                    .iterator();
                                            String candidate;
                                            Object match;
                                            // The loop stops at the first entry whose
                                            // space-stripped form matches the pattern in
                                            // PlanRedeemer.lock. If only the second of two entries
                                            // matches, that entry without spaces becomes the
                                            // number. A null entry makes getClass throw, and the
                                            // catch turns any throw into an empty number.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    match = null;
                                                    break;
                                                }
                                                Object next;
                                                match = next = iterator.next();
                                                String raw = (String) next;
                                                raw.getClass();
                                                candidate = raw.replace(" ", "");
                                            } while (!((Pattern) PlanRedeemer.lock.value).matcher(candidate).matches());
                                            String found = (String) match;
                                            number = (found == null ? "" : found).replace(" ", "");
                                        } catch (Throwable ignored) {
                                            number = "";
                                        }
                                    }
                                    // The chosen number, possibly empty, becomes the initial value
                                    // of the editable phone field.
                                    numberSlot = ThemeState.mutableStateOf(number);
                                    composer.updateRememberedValue(numberSlot);
                                }
                                MutableValue phone = (MutableValue) numberSlot;
                                // The retry flag starts false; the redeem and retry handlers both
                                // capture it, and only while it is true is the retry button drawn.
                                Object retrySlot = composer.rememberedValue();
                                if (retrySlot == emptyMarker) {
                                    retrySlot = ThemeState.mutableStateOf(Boolean.FALSE);
                                    composer.updateRememberedValue(retrySlot);
                                }
                                MutableValue retryShown = (MutableValue) retrySlot;
                                String phoneText = (String) phone.getValue();
                                UiModifier fillWidth = ModifierFactory.fillWidth;
                                // Each text field's writer is created once per slot and bound to
                                // its own state, so typing updates that state and the next pass
                                // redraws the field with it.
                                Object phoneWriter = composer.rememberedValue();
                                if (phoneWriter == emptyMarker) {
                                    phoneWriter = new StateWriter(phone, (byte) 16);
                                    composer.updateRememberedValue(phoneWriter);
                                }
                                NodeUtils.textField(phoneText, (Function1) phoneWriter, fillWidth, false, null, ButtonStyle.phoneLabel, ButtonStyle.phonePlaceholder, null, null, null, true, 0, 0,
                                        null, null, composer, 1573296, 12583296, 8253368);
                                String codeText = (String) codeInput.getValue();
                                Object codeWriter = composer.rememberedValue();
                                if (codeWriter == emptyMarker) {
                                    codeWriter = new StateWriter(codeInput, (byte) 17);
                                    composer.updateRememberedValue(codeWriter);
                                }
                                NodeUtils.textField(codeText, (Function1) codeWriter, fillWidth, false, null, ButtonStyle.codeLabel, null, null, null, null, true, 0, 0,
                                        null, null, composer, 1573296, 12582912, 8257464);
                                Object extraSlot = composer.rememberedValue();
                                if (extraSlot == emptyMarker) {
                                    extraSlot = ThemeState.mutableStateOf("");
                                    composer.updateRememberedValue(extraSlot);
                                }
                                MutableValue extraInput = (MutableValue) extraSlot;
                                String extraText = (String) extraInput.getValue();
                                Object extraWriter = composer.rememberedValue();
                                if (extraWriter == emptyMarker) {
                                    extraWriter = new StateWriter(extraInput, (byte) 18);
                                    composer.updateRememberedValue(extraWriter);
                                }
                                NodeUtils.textField(extraText, (Function1) extraWriter, fillWidth, false, null, ButtonStyle.extraLabel, ButtonStyle.extraPlaceholder, null, null, null, true, 0, 0,
                                        null, null, composer, 1573296, 12583296, 8253368);
                                // pickerShown controls the picker dialog. The launcher's result
                                // handler captures the plan callback, pickerShown and context, and
                                // is rebuilt when the callback instance or context changes.
                                Object pickerSlot = composer.rememberedValue();
                                if (pickerSlot == emptyMarker) {
                                    pickerSlot = ThemeState.mutableStateOf(Boolean.FALSE);
                                    composer.updateRememberedValue(pickerSlot);
                                }
                                MutableValue pickerShown = (MutableValue) pickerSlot;
                                ComposeUiHelpers contract = new ComposeUiHelpers((byte) 1);
                                boolean launcherChanged = composer.changedInstance(callback) | composer.changed(context);
                                Object launcherResult = composer.rememberedValue();
                                if (launcherChanged || launcherResult == emptyMarker) {
                                    launcherResult = new CameraPermissionAnswer((byte) 3, callback, pickerShown, context);
                                    composer.updateRememberedValue(launcherResult);
                                }
                                // The pick button's handler gets the launcher and pickerShown, and
                                // is rebuilt when the context or the remembered launcher changes.
                                ResultLauncher launcher = RememberUtil.rememberState(contract, (Function1) launcherResult, composer, 0);
                                boolean pickChanged = composer.changed(context) | composer.changed(launcher);
                                Object pickAction = composer.rememberedValue();
                                if (pickChanged || pickAction == emptyMarker) {
                                    pickAction = new NetworkBinding(context, launcher, pickerShown, (byte) 2);
                                    composer.updateRememberedValue(pickAction);
                                }
                                ButtonVariants.outlined((Function0) pickAction, null, false, null, null, null, null, ButtonStyle.pickLabel, composer, 805306368, 510);
                                // While pickerShown is true a dialog is shown; its close handler
                                // is bound to pickerShown and its content to both pickerShown and
                                // the code input.
                                if ((Boolean) pickerShown.getValue()) {
                                    composer.startReplaceableGroup(93586478);
                                    Object closePicker = composer.rememberedValue();
                                    if (closePicker == emptyMarker) {
                                        closePicker = new NavigateHandler(pickerShown, (byte) 10);
                                        composer.updateRememberedValue(closePicker);
                                    }
                                    RememberUtil.showDialog((Function0) closePicker, new DialogOptions(231, false, false),
                                            Content2.wrap(271642725, new ToggleHandler(pickerShown, codeInput, (byte) 0), composer), composer, 438, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-1393431867);
                                    composer.endGroup(false);
                                }
                                RowMeasurePolicy buttonRow = ThemeProvider.row(new SpacedBy(8.0F, new EmptyMarker((byte) 0)), topAlign, composer, 6);
                                int rowHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionMarker rowLocals = composer.currentLocalMap();
                                UiModifier rowComposed = RememberUtil.composedModifier(composer, emptyModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposerOps.set(setPolicy, composer, buttonRow);
                                ComposerOps.set(setLocals, composer, rowLocals);
                                HashUtil.setKeyHash(rowHash, composer, setHash, composer);
                                ComposerOps.set(setModifier, composer, rowComposed);
                                // Redeeming needs a code and a number matching the pattern, and nothing in progress.
                                boolean canRedeem;
                                // Redeeming is enabled when the code is non-blank, the number
                                // without spaces matches the pattern and no request is busy. For
                                // example code "A1" with number "0170 123" is tested as "0170123",
                                // and it stays disabled while busy is true.
                                if (!StringUtils.isBlank((String) codeInput.getValue())) {
                                    ObjectRef numberPattern = PlanRedeemer.lock;
                                    String phoneValue = (String) phone.getValue();
                                    phoneValue.getClass();
                                    if (((Pattern) PlanRedeemer.lock.value).matcher(phoneValue.replace(" ", "")).matches() && !(Boolean) busy.getValue()) {
                                        canRedeem = true;
                                    } else {
                                        canRedeem = false;
                                    }
                                } else {
                                    canRedeem = false;
                                }
                                // The redeem handler captures the callback, context, busy, phone,
                                // code, extra input, plan state, editing and retry flags, and is
                                // rebuilt only when the callback instance or context changes. The
                                // reuse branch assigns the same references so later code can use
                                // the Ref locals on both paths.
                                boolean redeemChanged = composer.changedInstance(callback) | composer.changed(context);
                                Object rememberedRedeem = composer.rememberedValue();
                                MutableValue phoneRef;
                                MutableValue busyRef;
                                Object redeemAction;
                                Context formContext;
                                MutableValue extraRef;
                                MutableValue codeRef;
                                if (!redeemChanged && rememberedRedeem != emptyMarker) {
                                    phoneRef = phone;
                                    planRef = state;
                                    busyRef = busy;
                                    redeemAction = rememberedRedeem;
                                    formContext = context;
                                    extraRef = extraInput;
                                    codeRef = codeInput;
                                } else {
                                    redeemAction = new PlanActionHandler(callback, formContext = context, busyRef = busy, phoneRef = phone, codeRef = codeInput, extraRef = extraInput,
                                            planRef = state, editing, retryShown, (byte) 0);
                                    composer.updateRememberedValue(redeemAction);
                                }
                                ButtonVariants.filled((Function0) redeemAction, null, canRedeem, null, null, null, null, null, ButtonStyle.redeemLabel, composer, 805306368, 506);
                                // The retry button appears only while retryShown is true and uses
                                // the same enable rule as redeem. Its handler differs from the
                                // redeem one only in its final byte.
                                if ((Boolean) retryShown.getValue()) {
                                    composer.startReplaceableGroup(399218070);
                                    boolean canRetry;
                                    if (!StringUtils.isBlank((String) codeRef.getValue())) {
                                        ObjectRef numberPattern = PlanRedeemer.lock;
                                        String phoneValue = (String) phoneRef.getValue();
                                        phoneValue.getClass();
                                        if (((Pattern) PlanRedeemer.lock.value).matcher(phoneValue.replace(" ", "")).matches() && !(Boolean) busyRef.getValue()) {
                                            canRetry = true;
                                        } else {
                                            canRetry = false;
                                        }
                                    } else {
                                        canRetry = false;
                                    }
                                    boolean retryChanged = composer.changedInstance(callback) | composer.changed(formContext);
                                    Object retryAction = composer.rememberedValue();
                                    if (!retryChanged && retryAction != emptyMarker) {
                                        dialogContext = formContext;
                                    } else {
                                        PlanActionHandler handler = new PlanActionHandler(callback, dialogContext = formContext, busyRef, phoneRef, codeRef, extraRef, planRef, editing, retryShown,
                                                (byte) 1);
                                        composer.updateRememberedValue(handler);
                                        retryAction = handler;
                                    }
                                    ButtonVariants.outlined((Function0) retryAction, null, canRetry, null, null, null, null, ButtonStyle.retryLabel, composer, 805306368, 506);
                                } else {
                                    dialogContext = formContext;
                                    composer.startReplaceableGroup(399361259);
                                }
                                composer.endGroup(false);
                                // A cancel button appears only while a plan is active and an edit
                                // is in progress. Its handler is bound to editing, the flag that
                                // also decides whether this form or the hint is shown.
                                if (active != 0 && (Boolean) editing.getValue()) {
                                    composer.startReplaceableGroup(1952546795);
                                    Object cancelAction = composer.rememberedValue();
                                    if (cancelAction == emptyMarker) {
                                        cancelAction = new NavigateHandler(editing, (byte) 8);
                                        composer.updateRememberedValue(cancelAction);
                                    }
                                    ButtonVariants.textButton((Function0) cancelAction, null, false, null, null, null, ButtonStyle.cancelEditLabel, composer, 805306374, 510);
                                } else {
                                    composer.startReplaceableGroup(399489227);
                                }
                                composer.endGroup(false);
                                // Closes the button row node, then the form's replaceable group.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        } else {
                            planRef = state;
                            dialogContext = context;
                            composer.startReplaceableGroup(-1392149211);
                            composer.endGroup(false);
                        }
                        // The dialog is shown while dialogShown is true. Its body receives the
                        // context, the plan callback, the dialog flag, the plan state and editing,
                        // and the dismiss content and close handler are bound to the same dialog
                        // flag.
                        if ((Boolean) dialogShown.getValue()) {
                            composer.startReplaceableGroup(93640758);
                            Object closeDialog = composer.rememberedValue();
                            MutableValue dialogRef;
                            if (closeDialog == emptyMarker) {
                                closeDialog = new NavigateHandler(dialogRef = dialogShown, (byte) 9);
                                composer.updateRememberedValue(closeDialog);
                            } else {
                                dialogRef = dialogShown;
                            }
                            AlertDialogs.show((Function0) closeDialog, Content2.wrap(1606375852, new SettingsScreenContent(dialogContext, callback, dialogRef, planRef, editing), composer), null,
                                    Content2.wrap(-757465810, new DismissContent(dialogRef, (byte) 12), composer), ButtonStyle.dialogHeader, ButtonStyle.dialogBody, false, null, composer,
                                    1772598, 404);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1391556987);
                            composer.endGroup(false);
                        }
                        composer.startReplaceableGroup(-1391037179);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                return receivedFiles(obj, obj2, obj3);
            case 2:
                {
                    // Kind 2 reads the Context from contextArg, the PIN state from stateArg and
                    // the PIN input from callbackArg.
                    Context context = (Context) contextValue;
                    IntState pinState = (IntState) stateValue;
                    ReadableValue pinInput = (MutableValue) callbackValue;
                    ConstraintScope constraintScope = (ConstraintScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    constraintScope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(constraintScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        UiModifier scrollModifier = RememberUtil.verticalScroll(ModifierFactory.fillWidth, RememberUtil.rememberScrollState(composer), true);
                        ScreenDensity density = constraintScope.density;
                        long constraints = constraintScope.constraints;
                        // The column scrolls, fills the width and is sized against the available
                        // height converted to dp. An unbounded height is passed as infinity.
                        UiModifier heightModifier = ModifierFactory.fraction(scrollModifier, ConstraintBounds.hasMaxHeight(constraints) ? density.toDp(ConstraintBounds.maxHeight(constraints)) : Float.POSITIVE_INFINITY, 0.0F, 2);
                        LayoutAlignment centerAlign = LayoutConstants.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.column(NullSafeStrings.flexShape, centerAlign, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionMarker localMap = composer.currentLocalMap();
                        UiModifier columnComposed = RememberUtil.composedModifier(composer, heightModifier);
                        TraceMarks.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(LayoutConstants.setMeasurePolicy, composer, columnPolicy);
                        ComposerOps.set(LayoutConstants.SET_LOCALS, composer, localMap);
                        Integer integer = hashCode;
                        ComposerOps.set(LayoutConstants.setCompositeKeyHash, composer, integer);
                        ComposerOps.updateKeyHash(composer);
                        ComposerOps.set(LayoutConstants.SET_MODIFIER, composer, columnComposed);
                        ProgressIndicator.icon(R.drawable.ic_lock, 64.0F, 0L, 0L, composer, 48, 12);
                        String string = context.getString(R.string.pin_locked);
                        string.getClass();
                        // remainingSeconds is read twice, once to choose the wait message and once
                        // as its format argument. When no seconds remain, the enter-PIN prompt is
                        // shown instead.
                        String message = pinState.remainingSeconds() > 0 ? context.getString(R.string.pin_wait, Integer.valueOf(pinState.remainingSeconds()))
                                : context.getString(R.string.pin_enter);
                        message.getClass();
                        String value = (String) pinInput.getValue();
                        boolean changed = composer.changed(context);
                        Object pinAction = composer.rememberedValue();
                        if (changed || pinAction == emptyMarker) {
                            // The PIN handler captures the context, input and PIN state, but is
                            // rebuilt only when the context changes.
                            pinAction = new PinHandler(context, pinInput, pinState, (byte) 16);
                            composer.updateRememberedValue(pinAction);
                        }
                        ButtonStyle.pinScreen(string, message, value, (Function1) pinAction, composer, 0, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                return adaptiveLayout(obj, obj2, obj3);
            case 4:
                {
                    // Kind 4 shows the string in stateArg through upd_installed and reads a list
                    // of pending entries from callbackArg.
                    String version = (String) stateValue;
                    Context context = (Context) contextValue;
                    ReadableValue pending = (ReadableValue) callbackValue;
                    ContentScope scope = (ContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String headText = StringResources.stringOf(R.string.upd_head, composer);
                        LocalKey key = ThemeColorsLocal.key;
                        TextStyle headColor = ((ThemeColors) composer.consume(key)).titleColor;
                        TextComposable.text(headText, null, 0L, 0L, TextWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, headColor, composer, 1572864, 0, 131006);
                        TextComposable.text(StringResources.formatString(R.string.upd_installed, new Object[]{version}, composer), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((ThemeColors) composer.consume(key)).labelColor, composer, 0, 0, 131070);
                        // Any non-empty pending list shows upd_pending; an empty list shows
                        // upd_none.
                        String pendingText = StringResources.stringOf(!((List) pending.getValue()).isEmpty() ? R.string.upd_pending : R.string.upd_none,
                                composer);
                        TextStyle bodyColor = ((ThemeColors) composer.consume(key)).bodyColor;
                        TextComposable.text(pendingText, null, ((ColorScheme) composer.consume(ColorScheme.LOCAL)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyColor, composer, 0, 0,
                                131066);
                        boolean changed = composer.changed(context);
                        Object updateAction = composer.rememberedValue();
                        // The update button's runner is rebuilt only when the context changes.
                        if (changed || updateAction == emptyMarker) {
                            updateAction = new AppActionRunner(context, (byte) 0);
                            composer.updateRememberedValue(updateAction);
                        }
                        ButtonVariants.outlined((Function0) updateAction, null, false, null, null, null, null, CloseQuietly.updateLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                return fileMenu(obj, obj2, obj3);
            case 6:
                return menuTree(obj, obj2, obj3);
            case 7:
                return operationCard(obj, obj2, obj3);
            case 8:
                return hubNotice(obj, obj2, obj3);
            // Every kind byte outside 0 to 8 lands here. It reads the banner text from stateArg,
            // the click handler from contextArg and the button text from callbackArg.
            default:
                {
                    NodeUpdate setModifier = LayoutConstants.SET_MODIFIER;
                    ElementKey setHash = LayoutConstants.setCompositeKeyHash;
                    NodeUpdate setLocals = LayoutConstants.SET_LOCALS;
                    ElementKey setPolicy = LayoutConstants.setMeasurePolicy;
                    String s = (String) stateValue;
                    Function0 hg = (Function0) contextValue;
                    String s1 = (String) callbackValue;
                    ConstraintScope constraintScope = (ConstraintScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int flags = (Integer) obj3;
                    constraintScope.getClass();
                    // Records whether the constraint scope changed, as in the other
                    // width-dependent bodies: 4 if it did, 2 if not, before shouldExecute decides.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(constraintScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ScreenDensity density = constraintScope.density;
                        long constraints = constraintScope.constraints;
                        // Narrow screens put the button under the text instead of beside it.
                        if (Float.compare(ConstraintBounds.hasMaxWidth(constraints) ? density.toDp(ConstraintBounds.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 340.0F) < 0) {
                            composer.startReplaceableGroup(1717593177);
                            // The stacked form uses 14 by 8 padding and 6 spacing; the
                            // side-by-side form below uses 14 by 6 padding.
                            UiModifier padded = CloseQuietly.paddingHV(emptyModifier, 14.0F, 8.0F);
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.column(new SpacedBy(6.0F, new EmptyMarker((byte) 0)), LayoutConstants.start, composer, 6);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            CompositionMarker localMap = composer.currentLocalMap();
                            UiModifier composed = RememberUtil.composedModifier(composer, padded);
                            TraceMarks.COMPANION.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(setPolicy, composer, columnPolicy);
                            ComposerOps.set(setLocals, composer, localMap);
                            ComposerOps.set(setHash, composer, hashCode);
                            ComposerOps.updateKeyHash(composer);
                            ComposerOps.set(setModifier, composer, composed);
                            TextComposable.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeColorsLocal.key)).labelColor, composer,
                                    0, 0, 131070);
                            // Both layouts call the same click handler, and the button text is
                            // wrapped in a ButtonTextLabel built from the button string, with a
                            // different byte for each layout.
                            ButtonVariants.filled(hg, null, false, null, null, null, null, null,
                                    Content2.wrap(778340223, new ButtonTextLabel(s1, (byte) 6), composer), composer, 805306368, 510);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1717601417);
                            UiModifier padded = CloseQuietly.paddingHV(emptyModifier, 14.0F, 6.0F);
                            AlignmentSpec centerAlign = LayoutConstants.centerVertically;
                            RowMeasurePolicy rowPolicy = ThemeProvider.row(NullSafeStrings.rowShape, centerAlign, composer, 48);
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            CompositionMarker localMap = composer.currentLocalMap();
                            UiModifier composed = RememberUtil.composedModifier(composer, padded);
                            TraceMarks.COMPANION.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(setPolicy, composer, rowPolicy);
                            ComposerOps.set(setLocals, composer, localMap);
                            ComposerOps.set(setHash, composer, hashCode);
                            ComposerOps.updateKeyHash(composer);
                            ComposerOps.set(setModifier, composer, composed);
                            // The text gets weight 1 so it takes the width left of the button and
                            // wraps, keeping the button at its natural width.
                            TextComposable.text(s, new WeightModifierElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeColors) composer.consume(ThemeColorsLocal.key)).labelColor, composer, 0, 0, 131068);
                            ButtonVariants.filled(hg, null, false, null, null, null, null, null,
                                    Content2.wrap(-527114954, new ButtonTextLabel(s1, (byte) 7), composer), composer, 805306368, 510);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
