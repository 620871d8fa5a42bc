package unnamed;

/** An owner of a saved-state registry (its controller) and of the lifecycle it is restored in. */
public interface SavedStateOwner {
    SavedStateController getSavedStateController();

    LifecycleRegistry getLifecycleRegistry();
}
