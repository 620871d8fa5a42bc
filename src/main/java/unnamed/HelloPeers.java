package unnamed;

import java.util.List;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

/** The hello peers the contacts tab shows, read again from the engine after each peer action. */
public final class HelloPeers {
    public static final MutableValue<List<HelloPeer>> list = new MutableValue<>(java.util.Collections.emptyList());

    public static void refresh(PlusEngine engine) {
        list.setValue(engine.helloPeers());
    }
}
