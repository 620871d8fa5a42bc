/*
 * Summarizes one pointer event from its InputPointer list and an optional MotionEvent reached
 * through motionHolder. Classification, button state and meta state are copied from the
 * MotionEvent, or are 0 when there is none. The constructor reduces the event to an integer action
 * type: when a MotionEvent exists, from its masked action and, on API 34 and up, its gesture
 * classification; otherwise from the pointer changes. motionHolder must be assigned before
 * getMotionEvent is first called, as the constructor does.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventInfo {
    public final List<InputPointer> events;
    public final int classification;
    public int actionType;
    public final int buttonState;
    public final int metaState;
    public final MotionHolder motionHolder;

    public TouchEventInfo(List<InputPointer> list, MotionHolder motionHolder) {
        this.events = list;
        this.motionHolder = motionHolder;
        MotionEvent event = getMotionEvent();
        this.classification = event != null ? event.getClassification() : 0;
        MotionEvent event2 = getMotionEvent();
        this.buttonState = event2 != null ? event2.getButtonState() : 0;
        MotionEvent event3 = getMotionEvent();
        this.metaState = event3 != null ? event3.getMetaState() : 0;
        MotionEvent event4 = getMotionEvent();
        int type = 0;
        if (event4 != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Classifications 3 and 5 are two-finger swipe and pinch, reported from API 34
            boolean twoFingerSwipe = sdk >= 34 && event4.getClassification() == 3;
            boolean pinch = sdk >= 34 && event4.getClassification() == 5;
            // Handles masked actions DOWN (0), UP (1), MOVE (2), POINTER_DOWN (5), POINTER_UP (6),
            // HOVER_MOVE (7), SCROLL (8), HOVER_ENTER (9) and HOVER_EXIT (10); POINTER_DOWN gives
            // 7 during a pinch but 1 otherwise, like DOWN, and any other action such as CANCEL (3)
            // leaves 0.
            switch (event4.getActionMasked()) {
                case 0:
                    type = twoFingerSwipe ? 10 : 1;
                    break;
                case 1:
                    type = twoFingerSwipe ? 12 : 2;
                    break;
                case 2:
                case 7:
                    type = twoFingerSwipe ? 11 : pinch ? 8 : 3;
                    break;
                case 5:
                    type = twoFingerSwipe ? 10 : pinch ? 7 : 1;
                    break;
                case 6:
                    type = twoFingerSwipe ? 12 : pinch ? 9 : 2;
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                default:
                    break;
            }
        } else {
            // With no MotionEvent the type starts at 3, as for a move; scanning pointers in order,
            // the first that changed to up gives 2, or to down gives 1, with up tested first for
            // each pointer.
            type = 3;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                InputPointer pointer = list.get(i);
                if (MaterialTheme.changedToUp(pointer)) {
                    type = 2;
                    break;
                }
                if (MaterialTheme.changedToDown(pointer)) {
                    type = 1;
                    break;
                }
            }
        }
        this.actionType = type;
    }

    public final MotionEvent getMotionEvent() {
        MotionHolder motionHolder = this.motionHolder;
        if (motionHolder != null) {
            return (MotionEvent) ((MotionPair) motionHolder.pair).event;
        }
        return null;
    }
}
