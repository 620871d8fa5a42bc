package uniffi.croft_plus_ffi;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Objects passed across the FFI by handle. Handles are odd (1, 3, 5, ...), which tells them apart
 * from the library's own even handles.
 */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong(Croft_plus_ffiKt.UNIFFI_HANDLEMAP_INITIAL);

    public long insert(T obj) {
        long handle = counter.getAndAdd(Croft_plus_ffiKt.UNIFFI_HANDLEMAP_DELTA);
        map.put(handle, obj);
        return handle;
    }

    /** A second handle to the same object; each handle is removed on its own. */
    public long clone(long handle) {
        return insert(get(handle));
    }

    public T get(long handle) {
        T obj = map.get(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap.get: Invalid handle");
        }
        return obj;
    }

    public T remove(long handle) {
        T obj = map.remove(handle);
        if (obj == null) {
            throw new InternalException("UniffiHandleMap: Invalid handle");
        }
        return obj;
    }
}
