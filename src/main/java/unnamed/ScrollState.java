package unnamed;

/** A scroll position in px from 0 to max; a change lays the content out again. */
public final class ScrollState {
    private final MutableValue<Integer> value;
    private int max = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        value = new MutableValue<>(initial);
    }

    public int getValue() {
        return value.getValue();
    }

    void setMax(int max) {
        this.max = Math.max(0, max);
        if (getValue() > this.max) value.setValue(this.max);
    }

    public int getMaxValue() {
        return max;
    }

    /** Moves by delta px within 0..max; returns how far it moved. */
    public float scrollBy(float delta) {
        int old = getValue();
        int now = Math.max(0, Math.min(max, Math.round(old + delta)));
        value.setValue(now);
        return now - old;
    }
}
