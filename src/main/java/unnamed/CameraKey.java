package unnamed;

/** A camera option's key: its id, its value's type and the platform key it stands for, if any (CameraX Config.Option). */
public final class CameraKey {
    public final String id;
    public final Class<?> type;
    public final Object token;

    public CameraKey(String id, Class<?> type, Object token) {
        this.id = id;
        this.type = type;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraKey && ((CameraKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
