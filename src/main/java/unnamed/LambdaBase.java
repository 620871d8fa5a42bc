package unnamed;

/** The base of Kotlin lambda classes: a function of a fixed arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
