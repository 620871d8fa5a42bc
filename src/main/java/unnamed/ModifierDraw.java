package unnamed;

public final class ModifierDraw {
    /** drawBehind: draw under what modifier encloses. */
    public static ElementAdapter withDrawing(UiModifier modifier, ElementAdapter draw) {
        return modifier.then(draw);
    }
}
