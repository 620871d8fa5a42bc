/*
 * Two shared PinLockCallbackSpec instances, built at class load with modes 9 and 10.
 */
package unnamed;

public final class SpecConstants {
    public static final PinLockCallbackSpec SmallSpec = new PinLockCallbackSpec((byte) 9);
    public static final PinLockCallbackSpec LargeSpec = new PinLockCallbackSpec((byte) 10);
}
