package unnamed;

public final class l41 {
    /** Pops the last node of the stack, or null when it is empty or absent. */
    public static s61 H(h91 stack) {
        return stack == null || stack.items.isEmpty() ? null : stack.items.remove(stack.items.size() - 1);
    }
}
