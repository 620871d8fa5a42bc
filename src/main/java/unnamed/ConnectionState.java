/*
 * Coroutine state that holds a callback, a closed flag and a timeout.
 */
package unnamed;

public final class ConnectionState extends Coroutine {
    public ConnectionCallback callback;
    public boolean closed;
    public long timeoutMillis;
}
