/*
 * Drives the app's own Compose-style UI layer inside a BaseActivity on a 400 by 800 dp mdpi
 * screen, where 1 dp is 1 px. The tests check layout positions, taps and long presses,
 * recomposition driven by state, dialogs, popups, scrolling, text input and drawing. Each test
 * builds Content lambdas that emit LayoutItem nodes through a ComposerBlock, hands them to
 * ComposeHost.setContent and idles the main looper. It then reads back the texts and their bounds
 * through host.texts, or walks the LayoutItem tree from host.root. State lives in MutableValue
 * fields that the lambdas read, so writing one of them leads to a recomposition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.After;
import org.lanvenix.plus.HostDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An activity composing the first commit's label box in our UI layer: texts placed, taps, state, scroll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class ComposeUiTest {
    @After
    public void closeWindows() {
        HostDriver.closeWindows();
    }

    /**
     * JUnit makes a new instance for each test, so every test starts from 0, false and an empty
     * string.
     */
    private final MutableValue<Integer> count = new MutableValue<>(0);
    private final MutableValue<Boolean> dismissed = new MutableValue<>(false);
    private final MutableValue<String> typed = new MutableValue<>("");

    /**
     * Emits a leaf with MaxSizeMeasurePolicy whose modifier chain ends in a SimpleTextNode given
     * 16f as its size, so every text built here shows up in host.texts.
     */
    private static void text(ComposerBlock c, UiModifier modifier, String text) {
        LayoutItem.emit(c, MaxSizeMeasurePolicy.INSTANCE, modifier.then(new SimpleTextNode(text, 16f, 0xFF000000L << 32, 400, false, null, 0f, 0, 0f, null, false, true, 0, 0)), null);
    }

    /**
     * The whole screen is one column. It holds the label box, the counter text, a dialog that
     * appears only while its condition holds, a scrolling column of 20 rows, an image, a text
     * field, and a text echoing the field's value.
     */
    private Content screen() {
        return new Content(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            ComposerBlock c = (ComposerBlock) composer;
            LayoutItem.emit(c, new ColumnFlexPolicy(Spacings.standard, LayoutConstants.TOP_START), ResultScope.INSTANCE, (Function2<Object, Object, Object>) (c1, f1) -> {
                // The label box is invoked directly, with the column's composer.
                new LabelLambda(4f, new ClipShape(8f, 0), 0L, new Content(2, true, (Function2<Object, Object, Object>) (c2, f2) -> {
                    text((ComposerBlock) c2, ResultScope.INSTANCE, "Label");
                    return Unit.INSTANCE;
                }), 0L).invoke(c1, 0);
                // increment runs when the counter is tapped; reset is the action a long press
                // reaches, as the last step of the first test shows.
                Function0 increment = new Function0<Object>() {
                    @Override
                    public Object invoke() {
                        count.setValue(count.getValue() + 1);
                        return Unit.INSTANCE;
                    }
                };
                kotlin.jvm.functions.Function0<Object> reset = () -> {
                    count.setValue(100);
                    return Unit.INSTANCE;
                };
                // The counter's modifier pairs a ClickableElement carrying reset with
                // ButtonStyle.clickable carrying increment.
                text(c, new ClickableElement(null, true, null, null, reset).then(ButtonStyle.clickable(ResultScope.INSTANCE, false, null, increment, 15)),
                        "count " + count.getValue());
                // The dialog is composed while the count is positive and not yet dismissed. Its
                // dismiss callback sets dismissed, so the next recomposition leaves the dialog
                // out.
                if (count.getValue() > 0 && !dismissed.getValue()) {
                    DialogWindow.show(c, () -> {
                        dismissed.setValue(true);
                        return Unit.INSTANCE;
                    }, true, android.view.Gravity.CENTER, new Content(3, true, (Function2<Object, Object, Object>) (c4, f4) -> {
                        text((ComposerBlock) c4, ResultScope.INSTANCE, "In dialog " + count.getValue());
                        return Unit.INSTANCE;
                    }));
                }
                // The third and fourth Size arguments bound the height; the rows use 40 for
                // theirs, as asserted below. This gives a 100-high viewport over 20 × 40 = 800 of
                // rows, which leaves room for the drag below.
                UiModifier scroll = RememberUtil.verticalScroll(new UiModifier.Size(Float.NaN, Float.NaN, 100f, 100f, 1f, Float.NaN), RememberUtil.rememberScrollState(c), true);
                LayoutItem.emit(c, new ColumnFlexPolicy(Spacings.standard, LayoutConstants.TOP_START), scroll, (Function2<Object, Object, Object>) (c3, f3) -> {
                    // In the list from host.texts the rows come after the counter, so row 0 is at
                    // index 2.
                    for (int i = 0; i < 20; i++) text(c, new UiModifier.Size(Float.NaN, Float.NaN, 40f, 40f, Float.NaN, Float.NaN), "row " + i);
                    return Unit.INSTANCE;
                });
                // The image node takes its width from the drawable, which is asserted as 24 below.
                LayoutItem.emit(c, MaxSizeMeasurePolicy.INSTANCE, new UiModifier.Image(ContentImages.painter(org.lanvenix.plus.R.drawable.ic_star, c, 0), 0L), null);
                // The field is backed by a platform EditText. Each edit calls back with the new
                // text, and the callback stores it in typed.
                LayoutItem.emit(c, MaxSizeMeasurePolicy.INSTANCE, new InputHost.Element(typed.getValue(), value -> {
                    typed.setValue((String) value);
                    return Unit.INSTANCE;
                }, true), null);
                text(c, ResultScope.INSTANCE, "typed " + typed.getValue());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Both times are the current uptime. obtain takes the event from a pool, so it is recycled
     * once dispatched.
     */
    private static void touch(ComposeHost host, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        host.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void composedActivityPlacesTextsTakesTapsRecomposesAndScrolls() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The host becomes the first child of the activity's content frame. Idling lets the first
        // layout pass finish before any texts are read.
        ComposeHost host = ComposeHost.setContent(activity, screen());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        List<Rect> bounds = new ArrayList<>();
        // texts fills bounds in the same order as the strings it returns, one Rect per text.
        List<String> texts = host.texts(bounds);

        assertEquals("Label", texts.get(0));
        // The label box pads 4 dp vertically, its row 8 dp horizontally; the column stacks below it.
        Rect label = bounds.get(0);
        // At mdpi the 8 dp and 4 dp paddings read directly as pixels.
        assertEquals(8, label.left);
        assertEquals(4, label.top);
        assertEquals("count 0", texts.get(1));
        Rect counter = bounds.get(1);
        // The extra 4 is the label box's bottom padding. The counter starts where the box ends,
        // just as the first row starts where the counter ends.
        assertEquals(label.bottom + 4, counter.top);
        assertEquals(counter.bottom, bounds.get(2).top);
        assertEquals(40, bounds.get(2).height());

        // Tap 2 px inside the counter's left edge, at its vertical centre.
        touch(host, MotionEvent.ACTION_DOWN, counter.left + 2, counter.centerY());
        touch(host, MotionEvent.ACTION_UP, counter.left + 2, counter.centerY());
        // Idling runs the click and the recomposition it causes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) count.getValue());
        assertEquals("count 1", host.texts(null).get(1));
        // The count opened a dialog: its own window, composed under the activity's composition.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog holds its own ComposeHost as the first child of its content frame.
        ComposeHost inDialog = (ComposeHost) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of("In dialog 1"), inDialog.texts(null));
        // cancel leads to the dialog's dismiss lambda, which sets dismissed; the idle then
        // recomposes without the dialog.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed.getValue());
        assertTrue(!dialog.isShowing());

        // Taken before the drag. The finger goes down 80 px below row 0's top and ends 10 px below
        // it, which is 70 px up in two moves.
        int rowTop = bounds.get(2).top;
        touch(host, MotionEvent.ACTION_DOWN, 10, rowTop + 80);
        touch(host, MotionEvent.ACTION_MOVE, 10, rowTop + 40);
        touch(host, MotionEvent.ACTION_MOVE, 10, rowTop + 10);
        touch(host, MotionEvent.ACTION_UP, 10, rowTop + 10);
        shadowOf(Looper.getMainLooper()).idle();
        List<Rect> moved = new ArrayList<>();
        host.texts(moved);
        // Dragged 70 px up: past the touch slop the rows move with the finger; no tap fired.
        int slop = android.view.ViewConfiguration.get(activity).getScaledTouchSlop();
        // The first slop pixels of the drag count as touch slop; for a slop of 8 the rows rise 62
        // px. The count stays 1 because the drag did not end as a tap.
        assertEquals(rowTop - (70 - slop), moved.get(2).top);
        assertEquals(1, (int) count.getValue());
        // The painter sizes its node to the drawable; the field's EditText lies below it and its
        // edits come back through the state.
        LayoutItem star = host.root.children.get(0).children.get(3);
        assertEquals(24, star.placeable.width);
        // The EditText is the host's first view child. Its top sits right at the bottom of the 24
        // px image.
        android.widget.EditText field = (android.widget.EditText) host.getChildAt(0);
        assertEquals(star.placeable.y + 24, field.getTop());
        // setText reaches the callback; idling applies the state write and recomposes the echo
        // text.
        field.setText("abc");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", typed.getValue());
        assertTrue(host.texts(null).contains("typed abc"));

        // A press held past the long-press timeout runs the long-press action, not the tap.
        touch(host, MotionEvent.ACTION_DOWN, counter.left + 2, counter.centerY());
        // Looper time runs 50 ms past the long-press timeout while the finger stays down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 50));
        touch(host, MotionEvent.ACTION_UP, counter.left + 2, counter.centerY());
        shadowOf(Looper.getMainLooper()).idle();
        // The long press ran reset and set the count to 100, and the later UP did not add 1 to it.
        assertEquals("count 100", host.texts(null).get(1));
    }

    @Test
    public void rowSharesWhatFixedChildrenLeaveByWeightAndCentresThem() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, new Content(5, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            ComposerBlock c = (ComposerBlock) composer;
            // A row with 10 between its children, which are centred vertically within the row's
            // height.
            RowMeasurePolicy row = ThemeProvider.rowPolicy(new SpacedBy(10f, null), LayoutConstants.centerVertically, c, 0);
            // The first two Size arguments fix the width at 300.
            UiModifier width = new UiModifier.Size(300f, 300f, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
            LayoutItem.emit(c, LayoutPolicies.box(LayoutConstants.TOP_START, false), ResultScope.INSTANCE, (Function2<Object, Object, Object>) (c1, f1) -> {
                LayoutItem.emit(c, row, width, (Function2<Object, Object, Object>) (c2, f2) -> {
                    // Fixed child, 100 wide and 40 high; it is the tallest child, so it sets the
                    // row's height.
                    LayoutItem.emit(c, MaxSizeMeasurePolicy.INSTANCE, new UiModifier.Size(100f, 100f, 40f, 40f, Float.NaN, Float.NaN), null);
                    // Two children 20 high with weights 1 and 2, which share the width that the
                    // fixed child and the gaps leave.
                    LayoutItem.emit(c, MaxSizeMeasurePolicy.INSTANCE, SpacingModifiers.height(new WeightModifierElement(1f, true), 20f), null);
                    LayoutItem.emit(c, MaxSizeMeasurePolicy.INSTANCE, SpacingModifiers.height(new WeightModifier(2f, true), 20f), null);
                    return Unit.INSTANCE;
                });
                // BoxWithConstraints: its content is composed with the width it is given.
                ConstraintsLayout.emit(c, new UiModifier.Size(250f, 250f, Float.NaN, Float.NaN, Float.NaN, Float.NaN), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c3, f3) -> {
                    // Reads maxWidth from the constraints this content was composed with; the
                    // 250-wide Size makes it 250.
                    text((ComposerBlock) c3, ResultScope.INSTANCE, "width " + ConstraintBounds.maxWidth(((ConstraintScope) scope).constraints));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // Path from the host root: the box, then the row, and then the row's three emitted
        // children.
        List<LayoutItem> children = host.root.children.get(0).children.get(0).children;
        // 300 - 100 - two gaps of 10 leaves 180: a third and two thirds.
        assertEquals(List.of(0, 110, 180), List.of(children.get(0).placeable.x, children.get(1).placeable.x, children.get(2).placeable.x));
        // 180 × 1/3 = 60. The second child starts at 100 + 10 = 110.
        assertEquals(60, children.get(1).placeable.width);
        // 180 × 2/3 = 120. The third child starts at 110 + 60 + 10 = 180.
        assertEquals(120, children.get(2).placeable.width);
        // Centred in the 40-high row: (40 − 20) / 2 = 10.
        assertEquals(10, children.get(2).placeable.y);
        assertEquals(List.of("width 250"), host.texts(null));
    }

    @Test
    public void popupOpensBelowItsAnchor() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, new Content(6, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            ComposerBlock c = (ComposerBlock) composer;
            // The anchor is a 40-high box with 30 of padding above it. The popup is expected 30 +
            // 40 = 70 below the anchor node's placed y.
            UiModifier anchor = new UiModifier.Padding(0f, 30f, 0f, 0f).then(new UiModifier.Size(Float.NaN, Float.NaN, 40f, 40f, Float.NaN, Float.NaN));
            // A column with 20 between the "above" text and the anchor.
            LayoutItem.emit(c, ColumnLayouts.column(new SpacedBy(20f, null), LayoutConstants.start, c, 0), ResultScope.INSTANCE, (Function2<Object, Object, Object>) (c0, f0) -> {
                text(c, ResultScope.INSTANCE, "above");
                LayoutItem.emit(c, LayoutPolicies.box(LayoutConstants.TOP_START, false), anchor, (Function2<Object, Object, Object>) (c1, f1) -> {
                    // The popup is composed inside the anchor box and is placed against that node.
                    DialogWindow.popup(c, null, new Content(7, true, (Function2<Object, Object, Object>) (c2, f2) -> {
                        text((ComposerBlock) c2, ResultScope.INSTANCE, "menu");
                        return Unit.INSTANCE;
                    }));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // The popup opens in its own Dialog window.
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        int[] at = new int[2];
        host.getLocationInWindow(at);
        LayoutItem anchor = host.root.children.get(0).children.get(1);
        // Expected window y is the host's offset in its window plus the anchor's y plus 70. For
        // example, an offset of 0 and an anchor at y 40 give 110.
        assertEquals(at[1] + anchor.placeable.y + 70, popup.getWindow().getAttributes().y);
    }

    /**
     * Native graphics mode makes Robolectric rasterise the Canvas, so pixels can be read back from
     * the bitmap.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void drawsBackgroundsAndTextIntoTheWindow() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, new Content(4, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The background colour is what pixel (5, 5) must show. DrawBehind fills the node's
            // last 10 px in each direction. The 20 padding keeps the text away from both spots.
            UiModifier box = new UiModifier.Background(0xFFFF0000L << 32, null, 0f, false)
                    .then(new UiModifier.DrawBehind((canvas, w, h, density) -> canvas.drawRect(w - 10, h - 10, w, h, new android.graphics.Paint())))
                    .then(new UiModifier.Padding(20f, 20f, 20f, 20f));
            text((ComposerBlock) composer, box, "Drawn");
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        host.draw(new android.graphics.Canvas(bitmap));
        // (5, 5) lies inside the 20 padding, where only the background is drawn.
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 5));
        // The DrawBehind rectangle covers this corner, and a default Paint fills with opaque
        // black.
        assertEquals(0xFF000000, bitmap.getPixel(host.getWidth() - 5, host.getHeight() - 5));
        List<Rect> bounds = new ArrayList<>();
        host.texts(bounds);
        Rect text = bounds.get(0);
        // Counts pixels inside the text bounds whose red channel is below half. The background has
        // a full red channel, so only the glyph pixels count.
        int dark = 0;
        for (int x = text.left; x < text.right; x++) {
            for (int y = text.top; y < text.bottom; y++) if ((bitmap.getPixel(x, y) & 0xFF0000) < 0x800000) dark++;
        }
        assertTrue(dark > 20);
    }
}
