package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A camera's use cases (CameraX CameraUseCaseAdapter): attached to the camera (j) or detached (s). */
public final class vn {
    public final gn Z;
    public final Activity K = new Activity();
    public final List<Object> useCases = new ArrayList<>();
    public boolean attached;

    public vn(gn info) {
        this.Z = info;
    }

    public void j() {
        attached = true;
    }

    public void s() {
        attached = false;
    }

    public List<Object> w() {
        return new ArrayList<>(useCases);
    }

    public void z(ArrayList<Object> removed) {
        useCases.removeAll(removed);
    }

    /** Whether the camera resumes on its own while its owner is resumed. */
    public static final class Activity {
        public volatile boolean resuming;

        public void b(boolean on) {
            resuming = on;
        }
    }
}
