package unnamed;

/** A screen's back handling: the step back it runs. */
public final class BackHandler {
    public final Runnable back;

    public BackHandler(Runnable back) {
        this.back = back;
    }

    public static void goBack(BackHandler handler) {
        handler.back.run();
    }
}
