package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A number's actions in the suite's apps: kind 5 dials it in the caller app, kind 6 opens a
 * message to it in the messaging app, kind 7 adds it as a contact in the contacts app. Where
 * that app is missing, any app that takes the intent opens it. Kind 0 installs the staged suite
 * updates; kind 14 opens the app that updates them instead of this one.
 */
public final class AppActionRunner implements Function0<Object> {
    private final Context context;
    private final String number;
    private final byte kind;

    public AppActionRunner(Context context, String number, byte kind) {
        this.context = context;
        this.number = number;
        this.kind = kind;
    }

    public AppActionRunner(Context context, byte kind) {
        this(context, null, kind);
    }

    @Override
    public Object invoke() {
        if (number == null) {
            if (kind == 14) {
                // The hub notice's Set up: when this app does not update the suite, the messaging
                // app (its signer's) does; it opens, and nothing happens where it is missing.
                Intent hub = context.getPackageManager().getLaunchIntentForPackage("org.lanvenix.messaging");
                if (hub != null) context.startActivity(hub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            }
            // Installs the staged updates through the bridge's update_all; without the install
            // permission Android's page for it opens instead.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                context.getContentResolver().call(Uri.parse("content://org.lanvenix.plus.bridge"), "update_all", null, null);
            }
            return Unit.INSTANCE;
        }
        Intent intent;
        String app;
        switch (kind) {
            case 5:
                intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
                app = "org.lanvenix.caller";
                break;
            case 6:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
                app = "org.lanvenix.messaging";
                break;
            default:
                intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).putExtra(ContactsContract.Intents.Insert.PHONE, number);
                app = "org.lanvenix.contacts";
                break;
        }
        try {
            context.startActivity(new Intent(intent).setPackage(app));
        } catch (ActivityNotFoundException e) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
