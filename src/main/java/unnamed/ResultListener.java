/*
 * Callback that receives a single ResultValue through onResult.
 */
package unnamed;

public interface ResultListener {
    public abstract void onResult(ResultValue resultValue);
}
