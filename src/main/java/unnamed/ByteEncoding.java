package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 27 and 28 format a byte as two lower-case hex digits (the PIN's salt and hash); kind 14 is a
 * frame callback that keeps nothing; kind 5 draws the plan offer card's backdrop on its canvas.
 */
public final class ByteEncoding implements Function1<Object, Object> {
    private final byte kind;

    public ByteEncoding(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 14) return Unit.INSTANCE;
        if (kind == 27 || kind == 28) return String.format("%02x", ((Byte) value) & 0xff);
        if (kind == 5) {
            Canvas canvas = (Canvas) value;
            Rect r = canvas.getClipBounds();
            Paint paint = new Paint();
            paint.setShader(new LinearGradient(r.left, r.top, r.right, r.bottom, 0xFF6750A4, 0xFF311B92, Shader.TileMode.CLAMP));
            canvas.drawRect(r, paint);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
