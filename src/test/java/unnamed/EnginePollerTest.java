/*
 * Starts the status and peer-list polling loops on a main-dispatcher scope, against the engine
 * taken from MessagingBridge2. The test waits until both loops have published a first value, then
 * reconfigures the engine three times and checks that each new server address reaches the status
 * state. until joins the two threads: it sleeps so that work on the I/O dispatcher can finish, and
 * it idles the Robolectric main looper so that results posted back to it are applied.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;

/** EnginePoller.kt's loops on the main thread, each round's query run on the I/O dispatcher through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class EnginePollerTest {
    @Test
    public void pollsTheEngineRoundAfterRound() throws Exception {
        // Sets the static engine field to null before getEngine is asked for the engine.
        MessagingBridge2.engine = null;
        PlusEngine engine = MessagingBridge2.shared.getEngine(RuntimeEnvironment.getApplication());
        MutableValue<PlusStatus> status = new MutableValue<>(null);
        MutableValue<List<Object>> peers = new MutableValue<>(null);
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Job statusLoop = CoroutineBridgeKt.launchCoroutine(scope, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> EnginePollerKt.EnginePollerStatus(engine, status, (kotlin.coroutines.Continuation) c), 0);
        CoroutineBridgeKt.launchCoroutine(scope, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> EnginePollerKt.EnginePollerList(engine, peers, (kotlin.coroutines.Continuation) c), 0);
        // Both loops must finish a first round. The peer list comes back empty.
        assertTrue(until(() -> status.getValue() != null && peers.getValue() != null));
        assertTrue(peers.getValue().isEmpty());
        for (String server : new String[] {"127.0.0.1:7000", "127.0.0.1:7001", "127.0.0.1:7002"}) {
            engine.configure(server, "k");
            // One second of looper time moves the loop past its wait; until then waits for the I/O
            // result of the next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(server, until(() -> server.equals(status.getValue().getAddress())));
        }
        // The status loop is still active after three reconfigurations. Cancelling the scope stops
        // both loops.
        assertTrue(statusLoop.isActive());
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Runs the main looper until check holds, while the I/O dispatcher's rounds come back to it. */
    private static boolean until(BooleanSupplier check) throws InterruptedException {
        // At most 200 rounds of 10 ms of sleep, about two seconds of wall time, before the last
        // check decides the result.
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return check.getAsBoolean();
    }
}
