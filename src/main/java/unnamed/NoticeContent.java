/*
 * Fills a notice card's body by kind. Kinds 1 and 2 show one bodyMedium line each and return
 * early. Any other kind falls through to the ringing layout: a titleMedium title, a bodyMedium
 * line and a filled Stop button. The context is kept only so Stop can reach the alarm.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

/** A notice card's body: kind 0 the phone is ringing, with Stop; on the plan tab, 1 the phone is set up, 2 no SIM is ready. */
public final class NoticeContent implements Function3<Object, Object, Object, Object> {
    private final Context context;
    private final byte kind;

    public NoticeContent(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        ComposerBlock composer = (ComposerBlock) obj;
        ColorScheme t = ColorScheme.of(composer);
        if (kind == 1) {
            Widgets.text(composer, ComposerOps.stringResource(R.string.notice_set_up, composer), 16L, t.bodyMedium);
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            Widgets.text(composer, ComposerOps.stringResource(R.string.notice_no_sim, composer), 16L, t.bodyMedium);
            return Unit.INSTANCE;
        }
        // Kind 0 and any unlisted kind reach this point, so an unknown kind shows the ringing
        // notice.
        Widgets.text(composer, ComposerOps.stringResource(R.string.find_ringing, composer), 16L, t.titleMedium);
        Widgets.text(composer, ComposerOps.stringResource(R.string.find_ringing_body, composer), 16L, t.bodyMedium);
        // Stop calls FindMyPhoneAlarm.stopAlarm with the captured context.
        Buttons.filled(() -> {
            FindMyPhoneAlarm.INSTANCE.stopAlarm(context);
            return Unit.INSTANCE;
        }, null, true, null, null, null, null, null, (Function3<Object, Object, Object, Object>) (s, c, f) -> new LabelContent(R.string.find_stop, (byte) 3).invoke(c, f), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
