package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: the redeem form's Pick: the code scanner opens once the camera may be used, else the launcher asks for it. */
public final class NetworkBinding implements Function0<Object> {
    private final Context context;
    private final ResultLauncher launcher;
    private final MutableValue pickerShown;

    public NetworkBinding(Context context, ResultLauncher launcher, MutableValue pickerShown, byte kind) {
        this.context = context;
        this.launcher = launcher;
        this.pickerShown = pickerShown;
    }

    @Override
    public Object invoke() {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) pickerShown.setValue(true);
        else launcher.launch((Activity) context, Manifest.permission.CAMERA);
        return Unit.INSTANCE;
    }
}
