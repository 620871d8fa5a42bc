package unnamed;

import android.content.Context;
import java.io.File;

/** Placeholder: opens a received file in another app (kinds 0 menu, 1 row); owned by the received-files issue. */
public final class FileOpener implements ActionTask {
    private final byte kind;

    public FileOpener(Context context, File file, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("FileOpener kind " + kind);
    }
}
