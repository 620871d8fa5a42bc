package unnamed;

/**
 * A function of no argument.
 */
public interface ActionTask {
    Object invoke();
}
