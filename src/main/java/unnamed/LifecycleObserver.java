/*
 * Ties a disposable resource to lifecycle events. One event creates the resource from the owner
 * through the factory and keeps it in a shared holder. Another event disposes it and clears the
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserver implements EventObserver {

    public final ObserverSource owner;
    public final ObjectRef holder;
    public final Function1 factory;

    public LifecycleObserver(ObserverSource owner, ObjectRef holder, Function1 factory) {
        this.owner = owner;
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public final void onEvent(LifecycleOwner lifecycleOwner, ObserverEvent event) {
        // Only ordinals 1 and 4 act; every other event is ignored.
        switch (event.ordinal()) {
            case 1:
                this.holder.value = this.factory.invoke(this.owner);
                return;
            case 4:
                // A null holder means nothing was created, so no dispose call is made.
                Disposable disposable = (Disposable) this.holder.value;
                if (disposable != null) {
                    disposable.dispose();
                }
                this.holder.value = null;
                return;
            default:
                return;
        }
    }
}
