package unnamed;

/** The state of a list over a cursor. */
public class CursorState extends CursorStateBase {
}
