package unnamed;

/** A suspend function of one argument, called as invoke(argument, continuation). */
public interface SuspendTarget extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
