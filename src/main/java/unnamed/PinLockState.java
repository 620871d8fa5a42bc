package unnamed;

/** The lock screen's countdown: state() is the seconds of lockout left (0 when the PIN may be entered). */
public interface PinLockState {
    int state();

    void setRemaining(int seconds);
}
