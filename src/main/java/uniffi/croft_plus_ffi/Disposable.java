/*
 * Releases objects that implement destroy(): the Companion's varargs destroy calls it on each
 * Disposable argument and on each Disposable element one level inside an ArrayList, a Map's values
 * or any other Iterable.
 */
package uniffi.croft_plus_ffi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * @suppress
 */
public interface Disposable {
	void destroy();

	Companion COMPANION = Companion.INSTANCE;

	final class Companion {
		static final Companion INSTANCE = new Companion();

		private Companion() {
		}

		public void destroy(Object... args) {
			for (Object arg : args) {
				if (arg instanceof Disposable) {
					((Disposable) arg).destroy();
				} else if (arg instanceof ArrayList) {
					int size = ((Collection<?>) arg).size();
					// The indexed loop runs over the size read beforehand. Elements that are not
					// Disposable are skipped, and nested collections are not walked.
					for (int i = 0; i < size; i++) {
						final Object arg2 = ((ArrayList<?>) arg).get(i);
						if (arg2 instanceof Disposable) {
							((Disposable) arg2).destroy();
						}
					}
				} else if (arg instanceof Map) {
					for (Object arg2: ((Map<?, ?>) arg).values()) {
						if (arg2 instanceof Disposable) {
							((Disposable) arg2).destroy();
						}
					}
				} else if (arg instanceof Iterable) {
					for (Object arg2: (Iterable<?>)arg) {
						if (arg2 instanceof Disposable) {
							((Disposable) arg2).destroy();
						}
					}
				}
			}
		}
	}
}
