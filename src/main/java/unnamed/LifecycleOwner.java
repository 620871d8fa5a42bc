package unnamed;

/** Something with a lifecycle that observers register with. */
public interface LifecycleOwner extends LifecycleProvider {
}
