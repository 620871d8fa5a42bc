package unnamed;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

/** Keeps the first location fix in the holder and releases the waiting latch. */
public final class LocationFixCallback implements Consumer<Location> {
    private final ObjectRef holder;
    private final CountDownLatch latch;

    public LocationFixCallback(ObjectRef holder, CountDownLatch latch) {
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public void accept(Location location) {
        if (location != null && holder.value == null) {
            holder.value = location;
            latch.countDown();
        }
    }
}
