/*
 * Builds a fresh default value chosen by a type byte, for use as a lazy initializer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uniffi.croft_plus_ffi.UniffiLib;

public final class DefaultValueFactory implements Function0<Object> {

    /**
     * Selects the branch in invoke(). Values 0 to 13 have their own cases, and every other byte
     * yields a false boolean state.
     */
    public final byte type;

    public DefaultValueFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        // Types 0, 4 and 5 return null, and types 7 and 8 both return a zero LongState.
        switch (this.type) {
            case 0:
            case 4:
            case 5:
                return null;
            case 1:
                return new SlotState();
            case 2:
                return MaterialTheme.mutableStateOf(true);
            case 3:
                return new FloatState(0.0f);
            case 6:
                return EmptyHolder.INSTANCE;
            case 7:
                return new LongState(0L);
            case 8:
                return new LongState(0L);
            case 9:
                return NoneValue.INSTANCE;
            case 10:
                return new Typography();
            case 11:
                return UniffiLib.newCleaner();
            case 12:
                // Type 12 resets the shared holder to null and false before returning Unit.
                SharedStateHolder.INSTANCE.set(null, false);
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            default:
                return MaterialTheme.mutableStateOf(false);
        }
    }
}
