/*
 * A Runnable whose run() does nothing, for places that need a callback.
 */
package unnamed;

public final class NoOpCallback implements Runnable {
    @Override
    public final void run() {
    }
}
