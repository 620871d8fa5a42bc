/*
 * Pairs the initial and target states of a transition segment, both kept as given.
 */
package unnamed;

public final class StateSegment implements TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public StateSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
