package unnamed;

/** A process-wide value with a flag, cleared by DefaultValueFactory type 12. */
public final class SharedStateHolder {
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public Object value;
    public boolean flag;

    public void set(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
