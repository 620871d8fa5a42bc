/*
 * Collects composable slot entries in a list and renders them in insertion order within one
 * restart group. After each render it registers a block so the group can be rerun on
 * recomposition.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlotGroup {
    /**
     * Holds Content entries; render() casts each one to Function3, so anything added must
     * implement it.
     */
    public final ArrayList<Object> slots = new ArrayList<>();

    public static void addSlot$default(SlotGroup slotGroup, Function2 content, Content fallback, Function0 action, int i) {
        // Bit 8 of the mask drops the fallback: a mask of 8 gives null, and a mask of 0 keeps it.
        Content slotContent = (i & 8) != 0 ? null : fallback;
        ArrayList<Object> slotList = slotGroup.slots;
        SlotRenderer renderer = new SlotRenderer(content, slotGroup, slotContent, action);
        slotList.add(new Content(-1789283891, true, renderer));
    }

    public final void render(SlotScope slotScope, ComposerBlock composer, int i) {
        composer.startRestartGroup(-798501095);
        // With i = 0 and neither argument changed, i2 = 2 | 16 = 18, so (i2 & 19) == 18 and the
        // body may be skipped. If slotScope changed, i2 = 4 | 16 = 20, 20 & 19 = 16, and the slots
        // run.
        int i2 = (composer.changed(slotScope) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ArrayList<Object> slotList = this.slots;
            int size = slotList.size();
            // Each slot receives only the scope bits of i2 (mask 14).
            for (int i4 = 0; i4 < size; i4++) {
                ((Function3) slotList.get(i4)).invoke(slotScope, composer, i2 & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored block lets the composer rerun render with the same scope and the original
            // flags.
            endRestartGroup.block = new NodeRef((byte) 4, i, this, slotScope);
        }
    }
}
