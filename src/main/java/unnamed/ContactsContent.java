package unnamed;

import android.content.Context;

/** The contacts tab's second card: not in the build yet (issue 16). */
public final class ContactsContent implements ComposableContent {
    private final Context context;
    private final FailureCallback onAction;

    public ContactsContent(Context context, FailureCallback onAction) {
        this.context = context;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
