/*
 * Builds static Content holders that pair a MotionSpec with false, exposed as FastSpec, NormalSpec
 * and SlowSpec for the three motion speeds.
 */
package unnamed;

public abstract class DefaultMotionSpecs {
    public static final Content FastSpec;
    public static final Content NormalSpec;
    public static final Content SlowSpec;

    static {
        new Content(-39202156, false, MotionSpec.GENTLE);
        FastSpec = new Content(1582488484, false, MotionSpec.FAST);
        NormalSpec = new Content(414328099, false, MotionSpec.NORMAL);
        SlowSpec = new Content(-1514016380, false, MotionSpec.SLOW);
    }
}
