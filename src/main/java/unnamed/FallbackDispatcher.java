package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sums of boxed unsigned longs, wrapping like ULong arithmetic.
 */
public class FallbackDispatcher {
    public static long sumOfULong(Iterable<? extends BoxedULong> items) {
        long sum = 0L;
        for (BoxedULong item : items) {
            sum += item.value;
        }
        return sum;
    }

    public static long sum(Iterable<? extends BoxedULong> items) {
        return sumOfULong(items);
    }

    /** The PlusBridge verbs that PlusBridge.call doesn't handle itself: none, so no answer, as ContentProvider.call gives. */
    public static android.os.Bundle dispatch(android.content.Context ctx, String method, String arg,
            android.os.Bundle extras) {
        return null;
    }

    /** rememberSaveable(inputs, saver, init): init's value, kept while the inputs stay (no saved-state registry here). */
    public static Object getOrCreate(Object[] inputs, NodeFactory saver, Function0 init, ComposerBlock composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposeConstants.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** produceState(initial, producer): a state the producer sets while this group stays, restarted when the producer changes. */
    public static ObservedValue observe(Function2<Object, Object, Object> producer, ComposerBlock composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new MutableValue<>(initial);
            composer.updateRememberedValue(slot);
        }
        MutableValue state = (MutableValue) slot;
        Effects.launchedEffect(producer, null, new ForwardingCollector(producer, state, null, (byte) 3), composer);
        return state;
    }
}
