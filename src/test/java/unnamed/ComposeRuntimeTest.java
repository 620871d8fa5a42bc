/*
 * Runs a real Compose Recomposer on the Robolectric main looper over a minimal node tree. It
 * checks that UiComposer-driven content recomposes after a snapshot write, and that a Transition's
 * frame effect finishes and stops asking for frames. start wires up a BroadcastFrameClock that
 * posts frames to a main-looper handler, a global write observer that schedules
 * sendApplyNotifications, and the recomposer loop; stop takes them down again. Errors collects
 * every coroutine exception, so the test can assert that the list stays empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composer and effects over the real runtime, driven as the host drives them. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /**
     * Tree node the applier builds: the text written through ComposerOps.set, and the children in
     * their order.
     */
    static final class Node {
        String text;
        final List<Node> children = new ArrayList<>();
    }

    /**
     * Builds Node trees top down. insertTopDown places each node at its index under the current
     * parent, so insertBottomUp does nothing. move throws, so content that reorders children fails
     * the test.
     */
    static final class NodeApplier extends AbstractApplier<Node> {
        NodeApplier(Node root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, Node node) {
            getCurrent().children.add(index, node);
        }

        @Override
        public void insertBottomUp(int index, Node node) {
        }

        @Override
        public void remove(int index, int count) {
            // Clearing the subList view removes count children from the backing list, starting at
            // index; for example, index 1 and count 2 drop children 1 and 2.
            getCurrent().children.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void onClear() {
            // Runs when the applier is cleared and drops the whole tree under root.
            getRoot().children.clear();
        }
    }

    /**
     * Exception handler placed in the recomposer's context. It is keyed by
     * CoroutineExceptionHandler.Key, so the coroutines library routes uncaught failures to
     * handleException.
     */
    static final class Errors extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        final List<Throwable> caught = new ArrayList<>();

        Errors() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable error) {
            caught.add(error);
        }
    }

    private final Errors errors = new Errors();
    private final Node root = new Node();
    private BroadcastFrameClock clock;
    private Recomposer recomposer;
    private Composition composition;
    private ObserverHandle writes;

    @Before
    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        // A frame every 16 ms of the looper's clock.
        Runnable frame = () -> clock.sendFrame(SystemClock.uptimeMillis() * 1_000_000L);
        // The clock runs this callback when a first awaiter arrives. It posts one frame 16 ms
        // later, and sendFrame is given looper uptime in nanoseconds; for example, 1000 ms becomes
        // 1,000,000,000 ns.
        clock = new BroadcastFrameClock(() -> {
            main.postDelayed(frame, 16);
            return Unit.INSTANCE;
        });
        // The recomposer awaits frames through the frame clock it finds in this context. Without
        // the clock here, the effects and the recompositions would have no frames to wait on.
        CoroutineContext context = Dispatchers.getMain().plus(clock).plus(errors);
        recomposer = new Recomposer(context);
        // UNDISPATCHED runs the loop on this thread up to its first suspension, so the recomposer
        // is already running before the composition is created.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> recomposer.runRecomposeAndApplyChanges(c));
        // Any snapshot write posts sendApplyNotifications to the main looper. This is what lets a
        // label.setValue made outside composition reach the recomposer.
        writes = Snapshot.Companion.registerGlobalWriteObserver(o -> {
            main.post(Snapshot.Companion::sendApplyNotifications);
            return Unit.INSTANCE;
        });
        composition = CompositionKt.Composition(new NodeApplier(root), recomposer);
    }

    @After
    public void stop() {
        // The composition is disposed before the recomposer it is registered with is cancelled.
        // The global observer is removed last, so it does not outlive the test.
        composition.dispose();
        recomposer.cancel();
        writes.dispose();
    }

    @Test
    public void contentRecomposesAndTransitionEffectRunsUntilItsGroupLeaves() {
        // The content reads this state, so writing it invalidates the content's scope.
        MutableValue<String> label = new MutableValue<>("a");
        Transition transition = new Transition(new TransitionStateHolder("a"), null, "label");
        int[] runs = {0};
        // runs counts every execution of the body. The body emits one node whose text follows
        // label, and then composes the transition with that same text as its target.
        Content content = new Content(7, true, (Function2<Object, Object, Object>) (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            runs[0]++;
            String text = label.getValue();
            composer.startNode();
            // The first composition creates the node and a recomposition reuses it, so root keeps
            // exactly one child.
            if (composer.inserting) composer.createNode((Function0<Node>) Node::new); else composer.useNode();
            ComposerOps.set((Function2<Node, String, Unit>) (node, value) -> {
                node.text = value;
                return Unit.INSTANCE;
            }, composer, text);
            // Closes the node group that startNode opened.
            composer.endGroup(true);
            transition.Content(text, composer, 0);
            return Unit.INSTANCE;
        });
        // setContent composes synchronously, so the tree is ready for the asserts that follow.
        composition.setContent((Function2) content);
        assertEquals("a", root.children.get(0).text);
        // No frame is pending while the transition's target still equals its current state.
        assertFalse(clock.getHasAwaiters());

        label.setValue("b");
        // One second of looper time lets the apply notification, the recomposition and the 16 ms
        // frames all run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of(), errors.caught);
        assertEquals(1, root.children.size());
        assertEquals("b", root.children.get(0).text);
        // The transition's frame effect moved it to the target; its own scope then recomposed
        // (the content ran only twice), dropped the effect and cancelled the frame loop.
        assertEquals("b", transition.getCurrentState());
        // Two runs: the first composition and the recomposition after the write.
        assertEquals(2, runs[0]);
        assertFalse(clock.getHasAwaiters());
    }
}
