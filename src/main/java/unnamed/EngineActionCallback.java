/*
 * Runs one of several actions on an EngineOwner, chosen by the mode byte fixed at construction.
 * Modes 0 and 4 both close the owner through ButtonStyle and return Unit. Modes 1, 2, 3 and 5
 * drive the owner's controller, and mode 6 scrolls the screen's list to the selected position; all
 * of these return Boolean.TRUE. Any other mode handles back: it goes back when the screen is not
 * busy, otherwise it cancels the pending task if there is one, and it also returns TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EngineActionCallback implements Function0<Object> {

    public final byte mode;
    public final EngineOwner owner;

    public EngineActionCallback(EngineOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        EngineOwner owner = this.owner;
        switch (b) {
            case 0:
                ButtonStyle.close(owner);
                return unit;
            case 1:
                owner.controller.expand(true);
                break;
            case 2:
                owner.controller.activate(true);
                break;
            case 3:
                owner.controller.collapse();
                break;
            case 4:
                ButtonStyle.close(owner);
                return unit;
            case 5:
                owner.controller.open();
                break;
            case 6: {
                ScreenHost host = owner.screen.host;
                int position = owner.selection.position;
                host.content.list.scrollTo(position);
                break;
            }
            // Reached by any mode byte outside 0 to 6, negatives included.
            default: {
                ScreenModel screen = owner.screen;
                BackHandler backHandler = owner.backHandler;
                if (!screen.isBusy()) {
                    BackHandler.goBack(backHandler);
                } else {
                    PendingTask task = screen.pendingTask;
                    if (task != null) {
                        ((PendingTaskImpl) task).cancel();
                    }
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
