/*
 * Forwards composableLambda to ComposableLambdas.rememberLambda with the same key, block and
 * composer.
 */
package unnamed;

public final class LambdaFactory {
    public static Content composableLambda(int key, Object block, ComposerBlock composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
