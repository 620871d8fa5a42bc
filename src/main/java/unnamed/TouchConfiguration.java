package unnamed;

/** The platform's touch timings and distances. */
public interface TouchConfiguration {
    long getLongPressTimeoutMillis();

    float getTouchSlop();
}
