/*
 * Zero-argument factory returning a default value picked by kind, for places that need a lazy
 * default or initial object. Cases return null, Unit, fresh holders and states, a random UUID, an
 * already cancelled coroutine scope, the main dispatcher or a parsed content URI. Kinds 4 and 8
 * throw, so reading those locals without a provider fails.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DefaultLocalProvider implements Function0<Object> {
    public final byte kind;

    public DefaultLocalProvider(byte kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return new LayoutItem(3);
            case 2:
                return new ScopeOwner(0, 0);
            case 3:
                return null;
            case 4:
                // Throws instead of returning a placeholder, so a missing lifecycle owner surfaces
                // at the first read.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
            case 6:
                return null;
            case 7:
                ValueProvider provider = DefaultLocals.INSTANCE;
                return PlanStore.EMPTY_PLAN;
            case 8:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                return 0;
            case 10:
                return new ByteEncoding((byte) 3);
            case 11:
                return MaterialTheme.fromString("");
            case 12:
                return new IntState(0);
            case 13:
                return unit;
            case 14:
                return NoValue.INSTANCE;
            case 15:
                // Each call yields a new random UUID, so results differ on every invocation.
                return UUID.randomUUID();
            case 16:
                // The scope is created on an empty context and cancelled at once, so it is already
                // cancelled when returned.
                CoroutineScopeImpl createScope = Coroutines.createScope(EmptyCoroutineContext.INSTANCE);
                CoroutineScopeKt.cancel(createScope, null);
                return createScope;
            case 17:
                return new ValueHolder();
            case 18:
                return new PathMeasureWrapper(new PathMeasure());
            case 19:
                // Parses a fixed content URI on each call.
                return Uri.parse("content://org.lanvenix.contacts.persona/now");
            case 20:
                return null;
            case 21:
                return Dispatchers.getMain();
            case 22:
                return null;
            case 23:
                return new ByteSizeCheck((byte) 4);
            case 24:
                return new ByteSizeCheck((byte) 3);
            case 25:
                return unit;
            case 26:
                return new ResettableState();
            case 27:
                return new BundleStore(new LinkedHashMap<>());
            case 28:
                return null;
            // Any kind outside 0 to 28 falls here and gets a new IntHolder(0).
            default:
                return new IntHolder(0);
        }
    }
}
