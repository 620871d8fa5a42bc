package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A camera's use cases (CameraX CameraUseCaseAdapter): attached to the camera or detached. */
public final class CameraUseCaseAdapter {
    public final CameraInfo cameraInfo;
    public final ActiveResumingMode activeResumingMode = new ActiveResumingMode();
    public final List<Object> useCases = new ArrayList<>();
    public boolean attached;

    public CameraUseCaseAdapter(CameraInfo info) {
        this.cameraInfo = info;
    }

    public void attachUseCases() {
        attached = true;
    }

    public void detachUseCases() {
        attached = false;
    }

    public List<Object> getUseCases() {
        return new ArrayList<>(useCases);
    }

    public void removeUseCases(ArrayList<Object> removed) {
        useCases.removeAll(removed);
    }

    /** Whether the camera resumes on its own while its owner is resumed. */
    public static final class ActiveResumingMode {
        public volatile boolean resuming;

        public void set(boolean on) {
            resuming = on;
        }
    }
}
