package unnamed;

public final class ModifierDraw {
    /** drawBehind: draw under what modifier encloses. */
    public static jg1 withDrawing(UiModifier modifier, jg1 draw) {
        return modifier.then(draw);
    }
}
