/*
 * Runs as a Kotlin Function0. It reads the circle list from the shared messaging bridge, picks the
 * first circle where this device's role is owner or admin, builds an invite link with a fresh
 * random 8-byte code, and opens a share chooser for it. If no circle qualifies, no app can take
 * the share, or anything else throws, the callback gets a message instead. Every path returns
 * Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import uniffi.croft_plus_ffi.PlusCircles;

/**
 * The invite card's button: shares a business address (an invite line with a fresh code) of the
 * first circle this device runs; the callback hears why when there is none or it fails.
 */
public final class InviteAction implements Function0<Object> {
    private final Context context;
    private final Function1 callback;

    public InviteAction(Context context, Function1 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        try {
            PlusCircles circles = MessagingBridge2.shared.getCircles(context);
            for (String json : circles.list()) {
                JSONObject circle = new JSONObject(json);
                String role = circle.optString("my_role");
                // Only owner and admin roles qualify; a circle with another or missing my_role is
                // skipped.
                if (role.equals("owner") || role.equals("admin")) {
                    byte[] code = new byte[8];
                    // SecureRandom fills the 8 bytes, so each invite carries a new, unpredictable
                    // code.
                    new SecureRandom().nextBytes(code);
                    String link = circles.inviteLink(circle.getString("cid"), ByteEncoder.encode(code, new ByteSizeCheck((byte) 2)));
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
                    // NEW_TASK is added because the context may not be an Activity, and starting
                    // an activity from a non-activity context without it throws.
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // Returns after the first qualifying circle, so at most one invite is shared
                    // per tap.
                    return Unit.INSTANCE;
                }
            }
            callback.invoke("No team circle to invite to.");
        } catch (ActivityNotFoundException e) {
            callback.invoke("No app can send the invite.");
        } catch (Throwable t) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // the callback.
            callback.invoke(String.valueOf(t.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
