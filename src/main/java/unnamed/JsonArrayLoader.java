/*
 * Acts as a suspend lambda that takes a scope. invoke builds a fresh copy through create and runs
 * it. invokeSuspend fetches the posts for circle, channel and cursor from the shared messaging
 * bridge and parses the returned string as a JSONArray. A malformed reply surfaces as an
 * IllegalStateException that wraps the JSONException.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

/** Kind 0: a circle channel's posts (circle, channel, cursor) as a JSON array, read on the dispatcher it runs on. */
public final class JsonArrayLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Context context;
    public final String first;
    public final String second;
    public final String third;
    public final byte kind;

    public JsonArrayLoader(Context context, String first, String second, String third, Continuation completion, byte kind) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, completion);
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((JsonArrayLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Copies every captured field into a new instance bound to the given completion; the value
        // argument is not kept.
        return new JsonArrayLoader(context, first, second, third, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the resumed result is a failure, this rethrows it before any fetch happens.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            return new JSONArray(MessagingBridge2.shared.getCircles(context).posts(first, second, third));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
