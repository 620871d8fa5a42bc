/*
 * Builds a view intent for a received file and starts whichever app handles it. The URI is the
 * bridge provider's /in/ path with the file's name appended as one encoded path segment, and the
 * type comes from the file's extension. When no app accepts the intent, the exception is swallowed
 * and invoke still returns Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a received file in another app through PlusBridge's "/in/<name>" (kinds 0 menu, 1 row). */
public final class FileOpener implements Function0<Object> {
    private final Context context;
    private final File file;

    public FileOpener(Context context, File file, byte kind) {
        this.context = context;
        this.file = file;
    }

    @Override
    public Object invoke() {
        Uri uri = Uri.parse("content://org.lanvenix.plus.bridge/in/").buildUpon().appendPath(file.getName()).build();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileNames.extensionOf(file).toLowerCase(Locale.ROOT));
        // The read-grant flag lets the receiving app open the content URI; NEW_TASK allows
        // starting from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app views this type: the tap does nothing.
        }
        return Unit.INSTANCE;
    }
}
