/*
 * A modifier node that wraps an AnimatorHolder. Stopping cancels the holder and clears its current
 * value. Drawing goes ahead only while the holder's item list is empty. Equality and hashing
 * depend only on the animator.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DisappearingItemsNode extends ModifierNodeBase implements ItemsNodeCallbacks {
    public AnimatorHolder animator;

    @Override
    public final void onStart() {
        // getClass serves as a null check, so starting with no animator set throws.
        this.animator.getClass();
    }

    @Override
    public final void onStop() {
        AnimatorHolder holder = this.animator;
        // The holder is cancelled before its current value is dropped.
        holder.cancel();
        holder.current = null;
    }

    @Override
    public final void dispatchItems(DrawCallback drawCallback) {
        ArrayList arrayList = (ArrayList) this.animator.items;
        // With any pending item, the first one goes to Failures.fail, and the following throw
        // means drawContent is never reached on that path.
        if (arrayList.size() > 0) {
            Failures.fail(arrayList.get(0));
            throw null;
        }
        drawCallback.drawContent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) obj;
        if (!Intrinsics.areEqual(this.animator, disappearingItemsNode.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
