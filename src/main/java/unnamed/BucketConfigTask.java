/*
 * A Runnable that, for kind 1 only, passes the endpoint, name, key and secret to the shared
 * engine's configureBucket, then starts listening through ListenStarter. Any other kind throws
 * IllegalStateException before anything runs. A throwable from either step is logged under the tag
 * "plus" and swallowed, so a failed configuration skips ListenStarter.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Kind 1: hands the bucket's endpoint, name, key and secret to the engine, then starts the listener. */
public final class BucketConfigTask implements Runnable {
    private final Context ctx;
    private final String endpoint;
    private final String name;
    private final String key;
    private final String secret;
    private final byte kind;

    public BucketConfigTask(Context ctx, String endpoint, String name, String key, String secret, byte kind) {
        this.ctx = ctx;
        this.endpoint = endpoint;
        this.name = name;
        this.key = key;
        this.secret = secret;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalStateException("unexpected case");
        try {
            MessagingBridge2.shared.getEngine(ctx).configureBucket(endpoint, name, key, secret);
            ListenStarter.start(ctx);
        } catch (Throwable t) {
            Log.w("plus", "bucket configuration failed: " + t.getMessage());
        }
    }
}
