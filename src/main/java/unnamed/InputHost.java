/*
 * Bridges a Compose-style modifier node to an Android EditText. The element carries the value,
 * callback and line mode; update passes it to set. The first measure creates the EditText in the
 * host and pushes the element into it. Later measures size the view inside the constraints and
 * measure the next layer at that exact size, and place positions the view. Typing reaches
 * onValueChange through afterTextChanged, and detach removes the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

/**
 * A text field's node: an Android EditText (a child view of the host, laid over the layer) that
 * shows the value and reports each edit to onValueChange; the EditText takes focus and the keyboard.
 */
public final class InputHost extends ModifierNodeBase implements TextWatcher {
    /**
     * Null until the first measure and again after detach.
     */
    public EditText view;
    ComposeHost host;
    Element element;

    /** The text field element: value, onValueChange(String), one line or many. */
    public static final class Element extends ModifierNodeElement {
        final String value;
        final Function1<Object, Object> onValueChange;
        final boolean singleLine;

        public Element(String value, Function1<Object, Object> onValueChange, boolean singleLine) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.singleLine = singleLine;
        }

        @Override
        public ModifierNodeBase create() {
            InputHost node = new InputHost();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNodeBase node) {
            ((InputHost) node).set(this);
        }

        @Override
        public boolean equals(Object o) {
            // The callback is compared by identity, so a new lambda instance makes the element
            // unequal and leads to an update.
            return o instanceof Element && ((Element) o).value.equals(value) && ((Element) o).onValueChange == onValueChange && ((Element) o).singleLine == singleLine;
        }

        @Override
        public int hashCode() {
            // Hashing only the value stays consistent with equals, since equal elements have equal
            // values.
            return value.hashCode();
        }
    }

    /**
     * Called on the first measure and on each update; without a view it only stores the element.
     */
    void set(Element element) {
        this.element = element;
        if (view == null) return;
        view.setSingleLine(element.singleLine);
        if (!view.getText().toString().equals(element.value)) {
            // The listener is removed while the text is replaced, so a programmatic change is not
            // echoed back to onValueChange.
            view.removeTextChangedListener(this);
            // The cursor is clamped to the new length: a cursor at 5 with a 3-character value ends
            // at 3; Math.max covers a selection end of -1.
            int at = Math.min(view.getSelectionEnd(), element.value.length());
            view.setText(element.value);
            view.setSelection(Math.max(0, at));
            view.addTextChangedListener(this);
        }
    }

    @Override
    public long measure(LayoutItem node, int index, long c) {
        // The EditText is created lazily here, because the host view is only reachable from the
        // layout node.
        if (view == null) {
            host = node.host();
            view = new EditText(host.getContext());
            view.setBackground(null);
            view.setPadding(0, 0, 0, 0);
            host.addView(view);
            set(element);
            view.addTextChangedListener(this);
        }
        int maxW = ConstraintBounds.maxWidth(c), maxH = ConstraintBounds.maxHeight(c);
        // An infinite bound becomes UNSPECIFIED; a finite one becomes AT_MOST, so the view may
        // measure smaller.
        view.measure(maxW == ConstraintBounds.INFINITY ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.AT_MOST),
                maxH == ConstraintBounds.INFINITY ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST));
        // The measured size is forced into the constraints: with min width 200 and a measured 120,
        // w becomes 200.
        int w = ConstraintsOps.constrainWidth(view.getMeasuredWidth(), c), h = ConstraintsOps.constrainHeight(view.getMeasuredHeight(), c);
        if (w != view.getMeasuredWidth() || h != view.getMeasuredHeight()) {
            // Remeasuring with EXACTLY makes the view's own size match the size reported to
            // layout.
            view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        // The next layer is measured at exactly w by h, so anything inside sizes to the field.
        node.measureLayer(index + 1, ConstraintBounds.of(w, w, h, h));
        return UiModifier.size(w, h);
    }

    @Override
    public void place(int left, int top, int w, int h) {
        if (view != null) view.layout(left, top, left + w, top + h);
    }

    @Override
    public void detach() {
        // After detach, view is null, so a later measure builds a fresh EditText.
        if (view != null) host.removeView(view);
        view = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only real differences are reported, so text that already equals the element's value
        // raises no callback.
        if (!s.toString().equals(element.value)) element.onValueChange.invoke(s.toString());
    }
}
