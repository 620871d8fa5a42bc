package unnamed;

import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a FailureCallback to DoubleUnaryOperator by boxing the input and unboxing the result. The
 * result must be a Number, so a null result throws NullPointerException and any other type throws
 * ClassCastException.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final FailureCallback function;

    public DoubleFunctionAdapter(FailureCallback function, byte b) {
        this.kind = b;
        this.function = function;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double t) {
        switch (this.kind) {
            case 0:
                FailureCallback function = this.function;
                return ((Number) function.apply(Double.valueOf(t))).doubleValue();
            default:
                FailureCallback function2 = this.function;
                return ((Number) function2.apply(Double.valueOf(t))).doubleValue();
        }
    }
}
