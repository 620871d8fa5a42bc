package unnamed;

/** The setup flow's controller that the main screen hands its setup action. */
public final class SetupController {
}
