package unnamed;

/** The screen-security setting (pref screen_security/on): windows then refuse screenshots. */
public final class SecureWindow {
    public static final ObservableState screenSecurity = new ObservableState(false);
}
