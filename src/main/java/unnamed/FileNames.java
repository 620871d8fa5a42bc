package unnamed;

import java.io.File;

/** File.extension: the name after its last dot, or "" without one. */
public final class FileNames {
    public static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
