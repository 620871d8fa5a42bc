/*
 * Reports system-gesture, mandatory-system-gesture and tappable-element insets from the platform
 * WindowInsets that the base class keeps as insets. Each kind is converted with InsetsValue.of on
 * its first request and then cached in its field. Both constructors pass their arguments to the
 * base class and start all three caches empty, so a copy made from another instance rereads its
 * values instead of sharing them. inset() shrinks the platform insets and wraps the result as a
 * new WindowInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsCompat extends WindowInsetsBase {

	/**
	 * Null until getSystemGestureInsets first runs; later calls return this cached value.
	 */
	public InsetsValue systemGestureInsets;

	public InsetsValue mandatorySystemGestureInsets;

	public InsetsValue tappableElementInsets;

	public GestureInsetsCompat(final WindowInsetsCompat windowInsets, final WindowInsets platformInsets) {
		super(windowInsets, platformInsets);
		this.systemGestureInsets = null;
		this.mandatorySystemGestureInsets = null;
		this.tappableElementInsets = null;
	}

	public GestureInsetsCompat(final WindowInsetsCompat windowInsets, final GestureInsetsCompat gestureInsetsCompat) {
		super(windowInsets, gestureInsetsCompat);
		this.systemGestureInsets = null;
		this.mandatorySystemGestureInsets = null;
		this.tappableElementInsets = null;
	}

	@Override
	public InsetsValue getMandatorySystemGestureInsets() {
		InsetsValue mandatorySystemGestureInsets = this.mandatorySystemGestureInsets;
		if (mandatorySystemGestureInsets == null) {
			mandatorySystemGestureInsets = InsetsValue.of(this.insets.getMandatorySystemGestureInsets());
			this.mandatorySystemGestureInsets = mandatorySystemGestureInsets;
		}
		return mandatorySystemGestureInsets;
	}

	@Override
	public InsetsValue getSystemGestureInsets() {
		InsetsValue systemGestureInsets = this.systemGestureInsets;
		if (systemGestureInsets == null) {
			systemGestureInsets = InsetsValue.of(this.insets.getSystemGestureInsets());
			this.systemGestureInsets = systemGestureInsets;
		}
		return systemGestureInsets;
	}

	@Override
	public InsetsValue getTappableElementInsets() {
		InsetsValue tappableElementInsets = this.tappableElementInsets;
		if (tappableElementInsets == null) {
			tappableElementInsets = InsetsValue.of(this.insets.getTappableElementInsets());
			this.tappableElementInsets = tappableElementInsets;
		}
		return tappableElementInsets;
	}

	@Override
	public WindowInsetsCompat inset(final int left, final int top, final int right, final int bottom) {
		return WindowInsetsCompat.wrap(this.insets.inset(left, top, right, bottom), null);
	}
}
