package unnamed;

/** The platform's touch timings and distances. */
public interface ki2 {
    long getLongPressTimeoutMillis();

    float getTouchSlop();
}
