package unnamed;

/** A composition local, under one of the names its holders are typed with. */
public interface ProvidableKey<T> {
}
