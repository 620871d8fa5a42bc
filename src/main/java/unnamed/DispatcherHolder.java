package unnamed;

/** The holder of the dispatchers (see Dispatchers). */
public final class DispatcherHolder {
}
