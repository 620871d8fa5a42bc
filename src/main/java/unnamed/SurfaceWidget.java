package unnamed;

import kotlin.jvm.functions.Function1;

/** A circle item's action as PeerListScreen kind 0 hands it on. */
public interface SurfaceWidget extends Function1<Object, Object> {
}
