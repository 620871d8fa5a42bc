/*
 * A content lambda that composes three setup check rows: plan, Wi-Fi and apps. Each row gets a
 * done flag, a label and a fix text. When the composer reports nothing to execute, it skips to the
 * group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

public final class SetupStepsContent implements Function3<Object, Object, Object, Object> {
    public final boolean appsGranted;
    public final boolean hasPlan;
    public final boolean hasWifi;
    public final boolean usesLocalNet;

    public SetupStepsContent(boolean z, boolean z2, boolean z3, boolean z4) {
        this.hasPlan = z;
        this.hasWifi = z2;
        this.usesLocalNet = z3;
        this.appsGranted = z4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = (Integer) obj3;
        contentScope.getClass();
        if (!composer.shouldExecute(i & 1, (i & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            PlusScreens.CheckRow(this.hasPlan, StringResources.get(R.string.step_plan, composer), StringResources.get(R.string.step_plan_fix, composer), composer);
            PlusScreens.CheckRow(this.hasWifi, StringResources.get(R.string.step_wifi, composer), StringResources.get(R.string.step_wifi_fix, composer), composer);
            // The apps row is done only when usesLocalNet and appsGranted are both true, and its
            // fix text depends on usesLocalNet alone. For example, usesLocalNet true with
            // appsGranted false shows step_localnet_fix, and usesLocalNet false always shows
            // step_apps_fix with the row not done.
            PlusScreens.CheckRow(this.usesLocalNet && this.appsGranted, StringResources.get(R.string.step_apps, composer), StringResources.get(this.usesLocalNet ? R.string.step_localnet_fix : R.string.step_apps_fix, composer), composer);
        }
        return Unit.INSTANCE;
    }
}
