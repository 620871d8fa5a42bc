/*
 * Reads the stored plan and posts one notification chosen by the time left before its end: past
 * the end, a grace or ended notice; within a day, a last-day notice; within seven days, a
 * days-left notice; otherwise nothing. post recreates the channel before each notify and reuses
 * one id, so newer text replaces older.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.format.DateFormat;

import org.lanvenix.plus.R;

/** The daily plan check: warns as the stored plan nears its end or has ended; nothing without a plan. */
public final class PlanAlerts {
    private static final long DAY = 86400000L;

    private PlanAlerts() {}

    public static void refresh(Context ctx) {
        PlanWindow plan = PlanStore.INSTANCE.readEntitlement(ctx);
        if (plan == null) return;
        String end = DateFormat.getMediumDateFormat(ctx).format(plan.until);
        long left = plan.until - System.currentTimeMillis();
        String text;
        if (left <= 0) {
            // Past the end, isValid picks the grace text while less than a day has passed and the
            // plan's source isn't preview.
            text = ctx.getString(PlanWindow.isValid(plan) ? R.string.plan_grace : R.string.plan_expired, end);
        } else if (left <= DAY) {
            text = ctx.getString(R.string.chk_plan_last, end);
        } else if (left <= 7 * DAY) {
            // Days left round up: 36 hours gives (36h + 24h − 1 ms) / 24h = 2.
            text = ctx.getString(R.string.chk_plan_days, end, (int) ((left + DAY - 1) / DAY));
        } else {
            return;
        }
        post(ctx, text);
    }

    /** One notification on the plan channel, replacing the previous one. */
    static void post(Context ctx, String text) {
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel("plus_plan", ctx.getString(R.string.plan_head),
                NotificationManager.IMPORTANCE_DEFAULT));
        nm.notify(8002, new Notification.Builder(ctx, "plus_plan").setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(ctx.getString(R.string.plan_name)).setContentText(text).setAutoCancel(true).build());
    }
}
