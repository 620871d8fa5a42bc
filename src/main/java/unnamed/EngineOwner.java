package unnamed;

/** What EngineActionCallback acts on: an expandable controller, a screen with a list, the selection, back handling. */
public final class EngineOwner {
    public final Controller controller = new Controller();
    public final Selection selection = new Selection();
    public final ScreenModel screen;
    public final BackHandler backHandler;

    public EngineOwner(ScreenModel screen, BackHandler backHandler) {
        this.screen = screen;
        this.backHandler = backHandler;
    }

    /** Expanded, active and open; animations snap, so animate only asks for one. */
    public static final class Controller {
        public boolean expanded;
        public boolean active;
        public boolean open;

        public void expand(boolean animate) {
            expanded = true;
        }

        public void activate(boolean animate) {
            active = true;
        }

        public void collapse() {
            expanded = false;
        }

        public void open() {
            open = true;
        }
    }

    /** The selected item's position in the screen's list. */
    public static final class Selection {
        public int position;
    }
}
