package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3: the camera permission's answer for the redeem form's Pick: the scanner opens, or the form says why not. */
public final class CameraPermissionAnswer implements Function1 {
    private final Function1 callback;
    private final MutableValue pickerShown;

    public CameraPermissionAnswer(byte kind, Function1 callback, MutableValue pickerShown, Context context) {
        this.callback = callback;
        this.pickerShown = pickerShown;
    }

    @Override
    public Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) pickerShown.setValue(true);
        else callback.invoke("The camera is needed to scan a code.");
        return Unit.INSTANCE;
    }
}
