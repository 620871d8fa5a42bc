/*
 * An abstract type that adds nothing to InstallState; subclasses supply everything.
 */
package unnamed;

public abstract class AbstractLayoutModifier extends InstallState {
}
