package unnamed;

import android.view.View;
import android.view.Window;

/** Draws an activity edge to edge behind its system bars. */
public interface EdgeController {
    void setUp(SystemBarStyle statusBar, SystemBarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark);

    void adjustLayout(Window window);
}
