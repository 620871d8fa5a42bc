/*
 * Interface pairing a lookup of index lists by Integer key with a readiness check.
 */
package unnamed;

import java.util.List;

public interface IndexSource
{

    public abstract List getIndices(Integer integer);

    public abstract boolean isReady();
}
