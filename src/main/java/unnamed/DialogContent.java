package unnamed;

/** The plan tab's plan dialog and sheet host: not in the build yet (issue 17). */
public final class DialogContent implements ComposableContent {
    private final byte kind;
    private final MutableValue dialogState;
    private final MutableValue sheetState;
    private final boolean flag;

    public DialogContent(byte kind, MutableValue dialogState, MutableValue sheetState, boolean flag) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
