package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to DoubleUnaryOperator by boxing the input and unboxing the result. The
 * result must be a Number, so a null result throws NullPointerException and any other type throws
 * ClassCastException.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function, byte b) {
        this.kind = b;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double t) {
        switch (this.kind) {
            case 0:
                Function1 function = this.function;
                return ((Number) function.invoke(Double.valueOf(t))).doubleValue();
            default:
                Function1 function2 = this.function;
                return ((Number) function2.invoke(Double.valueOf(t))).doubleValue();
        }
    }
}
