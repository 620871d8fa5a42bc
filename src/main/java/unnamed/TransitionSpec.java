package unnamed;

/** How pressed content is shown (an indication); null leaves it as it is. */
public interface TransitionSpec {
}
