package unnamed;

import java.util.List;

/** A measure policy without intrinsics: asking for them fails with the given message. */
public abstract class MeasurePolicyBase implements LayoutPolicy {
    private final String noIntrinsics;

    protected MeasurePolicyBase(String noIntrinsics) {
        this.noIntrinsics = noIntrinsics;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List children, int height) {
        throw new IllegalStateException(noIntrinsics);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List children, int width) {
        throw new IllegalStateException(noIntrinsics);
    }
}
