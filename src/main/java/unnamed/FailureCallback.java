package unnamed;

/**
 * A function of one argument.
 */
public interface FailureCallback {
    Object invoke(Object arg);

    default Object apply(Object arg) {
        return invoke(arg);
    }
}
