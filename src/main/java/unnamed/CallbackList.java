package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Back-event inputs, each with its priority, in the order they were added. */
public final class CallbackList {
    public final List<PriorityCallback> inputs = new ArrayList<>();
    public final List<Integer> priorities = new ArrayList<>();

    public void add(PriorityCallback input, int priority) {
        inputs.add(input);
        priorities.add(priority);
    }
}
