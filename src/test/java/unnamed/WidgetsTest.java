/*
 * Composes the app's widget functions inside a BaseActivity: the title bar, navigation items,
 * buttons, sections and rows, a text field, dialogs, a dropdown menu, a bottom sheet and widgets
 * driven by DispatchingLambda. The tests check the texts the widgets show and their order, and the
 * text colours against Theme.LIGHT or Theme.DARK. They also check that taps reach the callbacks
 * made by tap, and that extra windows open as dialogs and close on cancel. show builds the
 * activity and idles it, and tapText sends a down/up at the centre of a text and then idles.
 * textNode walks the LayoutItem tree to find the text node whose colour or size is asserted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.After;
import org.lanvenix.plus.HostDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Material widgets under the names the screens call: texts and states shown, taps reaching callbacks, windows opening and closing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp-mdpi")
public class WidgetsTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    /**
     * Names are added by the tap callbacks in the order they run, and the asserts compare the
     * whole list.
     */
    private final List<String> taps = new ArrayList<>();
    private final MutableValue<Integer> tab = new MutableValue<>(0);
    private final MutableValue<String> typed = new MutableValue<>("");

    /**
     * Returns a callback that appends name to taps each time it runs.
     */
    private Function0<Object> tap(String name) {
        return () -> {
            taps.add(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * Two-argument content holding a single text; rowLabel below is the three-argument form, for
     * slots that pass a scope.
     */
    private static Content label(String text) {
        return new Content(0, true, (Function2<Object, Object, Object>) (c, f) -> {
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBlock) c, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }

    private static Content rowLabel(String text) {
        return new Content(0, true, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            // Same as label with a 22 sp size argument; the colours asserted later still come from
            // the widgets these labels sit in.
            TextComposable.text(text, null, 0L, TextUnits.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBlock) c, 0, 0, 262126);
            return Unit.INSTANCE;
        });
    }

    private ComposeHost show(Content content) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, content);
        idle();
        return host;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapText(ComposeHost host, String text) {
        List<Rect> bounds = new ArrayList<>();
        // Only the first occurrence is used. An absent text gives indexOf −1, and bounds.get then
        // throws.
        Rect r = bounds.get(host.texts(bounds).indexOf(text));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, r.centerX(), r.centerY(), 0);
            host.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** The text node showing text. */
    private static SimpleTextNode textNode(LayoutItem node, String text) {
        // Depth first: this node's modifier layers are checked before its children, and the first
        // match is returned, or null when there is none.
        for (UiModifier m : node.layers) if (m instanceof SimpleTextNode && ((SimpleTextNode) m).text.toString().equals(text)) return (SimpleTextNode) m;
        for (LayoutItem child : node.children) {
            SimpleTextNode found = textNode(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static long colorOf(LayoutItem node, String text) {
        // Throws NullPointerException when no node shows the text.
        return textNode(node, text).color;
    }

    private static ComposeHost window(Dialog dialog) {
        // Each dialog window's content frame holds one ComposeHost as its first child.
        return (ComposeHost) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void widgetsShowTheirTextsAndStatesAndTakeTaps() {
        ComposeHost host = show(new Content(1, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            Widgets.column(c, null, 0f, LayoutConstants.TOP_START, (c1, f1) -> {
                // The title bar's texts come before the tabs in the list asserted below. Its
                // action slot holds the icon button whose "⋮" text is tapped later.
                TitleBars.Bar(new Content(0, true, new ResourceDialogContent((byte) 7)), null, new Content(0, true, (Function3<Object, Object, Object, Object>) (s, c2, f2) -> {
                    ComposeUiHelpers.iconButton(tap("menu"), null, false, null, null, new ResourceDialogContent((byte) 18), (ComposerBlock) c2, 1572870, 62);
                    return Unit.INSTANCE;
                }), null, 0f, null, null, c, 390, 250);
                for (int i = 0; i < 2; i++) {
                    int index = i;
                    // The selected state follows tab, so tapping the other item moves the
                    // selection and swaps the two label colours.
                    NavItems.Item(tab.getValue() == i, () -> {
                        tab.setValue(index);
                        return Unit.INSTANCE;
                    }, label("Tab " + i), null, false, null, null, null, null, c, 384);
                }
                Buttons.filled(tap("filled"), null, true, null, null, null, null, null, rowLabel("Filled"), c, 805306368, 506);
                // Its tap never reaches the callback, and its text takes onSurface at 0.38 alpha,
                // as asserted below.
                ButtonVariants.outlined(tap("outlined"), null, false, null, null, null, null, rowLabel("Outlined off"), c, 805306368, 506);
                ButtonVariants.textButton(tap("text"), null, false, null, null, null, rowLabel("Text"), c, 805306368, 510);
                CircleButton.show(tap("circle"), rowLabel("5"), null, false, null, null, null, null, c, 48);
                StatusWidgets.section("Section", 0L, false, new Content(0, true, (Function3<Object, Object, Object, Object>) (s, c2, f2) -> {
                    StatusWidgets.badge("Active", ColorScheme.color(0xFF00FF00L), ColorScheme.color(0xFF000000L), 0L, (ComposerBlock) c2, 0);
                    ProgressIndicator.detailRow("Service", "127.0.0.1", 0L, (ComposerBlock) c2, 0, 4);
                    CloseQuietly.divider(null, 0f, 0L, (ComposerBlock) c2, 0, 7);
                    MenuRows.row(label("Row"), tap("row"), null, false, null, null, (ComposerBlock) c2, 6, 508);
                    ProgressIndicator.icon(org.lanvenix.plus.R.drawable.ic_lock, 64f, 0L, 0L, (ComposerBlock) c2, 48, 12);
                    NodeUtils.textField(typed.getValue(), value -> {
                        typed.setValue((String) value);
                        return Unit.INSTANCE;
                    }, null, false, null, label("Code"), label("ABC-123"), null, null, null, true, 0, 0, null, null, (ComposerBlock) c2, 1573296, 12582912, 8257464);
                    CroftUi.settingsRow("PIN", "Off", false, tap("pin"), (ComposerBlock) c2, 0, 12);
                    ButtonStyle.toggleRow(tap("toggle"), null, false, null, null, rowLabel("Toggle"), (ComposerBlock) c2, 1572864, 60);
                    return Unit.INSTANCE;
                }), c, 3072, 6);
                // The setup-steps card adds the ✓ and ✗ lines at the end of the expected texts.
                StatusWidgets.card(null, null, 0L, new Content(0, true, new SetupStepsContent(true, false, true, false)), c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        // Texts come back in composition order.
        assertEquals(List.of("Croft Plus", "(Alpha)", "⋮", "Tab 0", "Tab 1", "Filled", "Outlined off", "Text", "5", "Section", "Active", "Service", "127.0.0.1", "Row", "Code", "ABC-123", "PIN", "Off", "Toggle",
                "✓", "Plan is active", "✗", "Phone is on Wi-Fi", "Connect the phone to Wi-Fi.", "✗", "Croft apps are ready",
                "Allow local network access for Croft Messaging."), host.texts(null));
        Theme theme = Theme.LIGHT;
        assertEquals(theme.onPrimary, colorOf(host.root, "Filled"));
        assertEquals(ColorScheme.withAlpha(theme.onSurface, 0.38f), colorOf(host.root, "Outlined off"));
        assertEquals(theme.onSecondaryContainer, colorOf(host.root, "Tab 0"));
        assertEquals(theme.onSurfaceVariant, colorOf(host.root, "Tab 1"));
        // Slots give their texts the widget's style: a nav item's label is a label, a field's label small.
        assertEquals(14f, textNode(host.root, "Tab 0").fontSize, 0f);
        assertEquals(12f, textNode(host.root, "Code").fontSize, 0f);
        // Each listed text is tapped in turn. The result has no "outlined", and the other names
        // keep the tap order.
        for (String t : new String[] {"⋮", "Filled", "Outlined off", "Text", "5", "Row", "Off", "Toggle"}) tapText(host, t);
        assertEquals(List.of("menu", "filled", "text", "circle", "row", "pin", "toggle"), taps);
        // The text field's EditText is the host's first view child.
        android.widget.EditText field = (android.widget.EditText) host.getChildAt(0);
        field.setText("XY-1");
        idle();
        assertEquals("XY-1", typed.getValue());
        // The "ABC-123" slot is no longer shown once the field holds text.
        assertFalse(host.texts(null).contains("ABC-123"));
        tapText(host, "Tab 1");
        assertEquals(1, (int) tab.getValue());
        assertEquals(theme.onSurfaceVariant, colorOf(host.root, "Tab 0"));
        assertEquals(theme.onSecondaryContainer, colorOf(host.root, "Tab 1"));
    }

    @Test
    public void dialogsMenusAndSheetsOpenTakeTapsAndDismissInTheDarkTheme() {
        // 0 shows nothing extra, 1 the alert dialog, 2 the dropdown and 3 the bottom sheet.
        // dismiss records which window closed and resets the value to 0.
        MutableValue<Integer> open = new MutableValue<>(0);
        ComposeHost host = show(new Content(1, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            // The dark scheme is provided around all the content, so its texts take Theme.DARK
            // colours.
            ColorScheme.provide(true, new Content(2, true, (Function2<Object, Object, Object>) (c1, f1) -> {
                ComposerBlock c = (ComposerBlock) c1;
                TextComposable.text("Dark", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                Function0<Object> dismiss = () -> {
                    taps.add("dismissed " + open.getValue());
                    open.setValue(0);
                    return Unit.INSTANCE;
                };
                if (open.getValue() == 1) {
                    AlertDialogs.show(dismiss, new Content(0, true, (Function2<Object, Object, Object>) (c2, f2) -> {
                        ButtonVariants.textButton(tap("confirm"), null, false, null, null, null, rowLabel("OK"), (ComposerBlock) c2, 805306368, 510);
                        return Unit.INSTANCE;
                    }), null, null, new ResourceDialogContent((byte) 16), new ResourceDialogContent((byte) 17), false, null, c, 1772598, 404);
                }
                // The dropdown is composed on every pass; its first argument decides whether the
                // menu window shows.
                FlexLayout.dropdown(open.getValue() == 2, dismiss, null, new Content(0, true, (Function3<Object, Object, Object, Object>) (menu, c2, f2) -> {
                    MenuBuilder.item((MenuBuilder) menu, "Open", tap("open"), 30);
                    MenuBuilder.item((MenuBuilder) menu, "Delete", tap("delete"), 28);
                    return Unit.INSTANCE;
                }), c, 3120);
                if (open.getValue() == 3) BottomSheets.modalBottomSheet(dismiss, new Content(0, true, (Function3<Object, Object, Object, Object>) (s, c2, f2) -> {
                    TextComposable.text("In sheet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBlock) c2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }), c);
                return Unit.INSTANCE;
            }), (ComposerBlock) c0);
            return Unit.INSTANCE;
        }));
        assertEquals(Theme.DARK.onSurface, colorOf(host.root, "Dark"));
        // The two schemes differ, so the colour check above does tell them apart.
        assertNotEquals(Theme.LIGHT.onSurface, Theme.DARK.onSurface);

        open.setValue(1);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Title and text come from the two ResourceDialogContent slots, followed by the confirm
        // button.
        assertEquals(List.of("Remove plan?", "The plan code will be removed from this phone. You can enter it again later.", "OK"), window(dialog).texts(null));
        tapText(window(dialog), "OK");
        // Tapping OK only records "confirm"; cancel runs dismiss, which logs the open value 1.
        dialog.cancel();
        idle();
        assertEquals(List.of("confirm", "dismissed 1"), taps);
        assertFalse(dialog.isShowing());

        open.setValue(2);
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Open", "Delete"), window(menu).texts(null));
        tapText(window(menu), "Delete");
        // Index 2 follows "confirm" and "dismissed 1".
        assertEquals("delete", taps.get(2));
        menu.cancel();
        idle();
        assertFalse(menu.isShowing());

        open.setValue(3);
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's window is placed at the bottom of the screen.
        assertEquals(android.view.Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        ComposeHost inSheet = window(sheet);
        assertEquals(List.of("In sheet"), inSheet.texts(null));
        // The drag handle sits above the content; a long press on it shows its description.
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, inSheet.getWidth() / 2f, 24, 0);
        inSheet.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Dialog tooltip = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Drag handle"), window(tooltip).texts(null));
        tooltip.cancel();
        idle();
        sheet.cancel();
        idle();
        assertFalse(sheet.isShowing());
        // Cancelling the sheet ran dismiss while open was still 3.
        assertEquals("dismissed 3", taps.get(taps.size() - 1));
    }

    /** MainContent composes the app under the dark scheme when the system is in night mode. */
    @Test
    @Config(qualifiers = "+night")
    public void mainContentFollowsTheSystemNightMode() {
        // The +night qualifier adds night mode to the class's screen qualifiers. The bridge
        // provider is registered under its authority before MainActivity is set up.
        Robolectric.setupContentProvider(org.lanvenix.plus.PlusBridge.class, "org.lanvenix.plus.bridge");
        ViewGroup content = Robolectric.buildActivity(org.lanvenix.plus.MainActivity.class).setup().get().findViewById(android.R.id.content);
        ComposeHost host = (ComposeHost) content.getChildAt(0);
        idle();
        // The app title's text takes the dark onSurface colour.
        assertEquals(Theme.DARK.onSurface, colorOf(host.root, "Croft Plus"));
    }

    /** The widgets DispatchingLambda restarts: a tab strip shows its tabs, a toggle row flips its state, a confirm dialog confirms and closes. */
    @Test
    public void tabStripToggleRowAndConfirmDialogThroughTheirRestartLambdas() {
        // keep is the toggle's state and asking shows the dialog. close resets asking, so the next
        // recomposition leaves the dialog out.
        MutableValue<Boolean> keep = new MutableValue<>(false);
        MutableValue<Boolean> asking = new MutableValue<>(false);
        Function0 close = new Function0<Object>() {
            @Override
            public Object invoke() {
                taps.add("closed");
                asking.setValue(false);
                return Unit.INSTANCE;
            }
        };
        ComposeHost host = show(new Content(1, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            Widgets.column(c, null, 0f, LayoutConstants.TOP_START, (c1, f1) -> {
                Content tabs = new Content(0, true, (Function2<Object, Object, Object>) (c2, f2) -> {
                    for (int i = 0; i < 2; i++) {
                        int index = i;
                        NavItems.Item(tab.getValue() == i, () -> {
                            tab.setValue(index);
                            return Unit.INSTANCE;
                        }, label("Tab " + i), null, false, null, null, null, null, (ComposerBlock) c2, 384);
                    }
                    return Unit.INSTANCE;
                });
                // Each DispatchingLambda is invoked directly with the column's composer and 1 as
                // its changed argument.
                new DispatchingLambda(new TabModel(), null, tabs, 0, (byte) 15).invoke(c, 1);
                // The toggle row writes keep. Two taps turn it on and then off again.
                new DispatchingLambda(new ToggleModel(), keep, label("Keep files"), 0).invoke(c, 1);
                if (asking.getValue()) {
                    // Confirming runs the "forget" callback and then close, in that order, as
                    // asserted below.
                    new DispatchingLambda(new DialogModel(label("Forget?"), label("Forget this device?"), tap("forget")), new DialogOptions(0, false, false), close, 0, (byte) 6).invoke(c, 1);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        assertEquals(List.of("Tab 0", "Tab 1", "Keep files"), host.texts(null));
        tapText(host, "Tab 1");
        assertEquals(1, (int) tab.getValue());
        tapText(host, "Keep files");
        assertTrue(keep.getValue());
        tapText(host, "Keep files");
        assertFalse(keep.getValue());

        asking.setValue(true);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Forget?", "Forget this device?", "Cancel", "OK"), window(dialog).texts(null));
        tapText(window(dialog), "OK");
        assertEquals(List.of("forget", "closed"), taps);
        // close cleared asking, so the recomposition removed the dialog.
        assertFalse(dialog.isShowing());
    }
}
