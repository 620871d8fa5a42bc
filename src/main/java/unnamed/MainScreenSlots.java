package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

public final class MainScreenSlots {
    /** Pops the last node of the stack, or null when it is empty or absent. */
    public static ChainNode pop(NodeStack stack) {
        return stack == null || stack.items.isEmpty() ? null : stack.items.remove(stack.items.size() - 1);
    }

    /** The home tab's no-plan notice. */
    public static final Function3<Object, Object, Object, Object> noPlanNotice = (scope, composer, changed) -> {
        ComposerBlock c = (ComposerBlock) composer;
        Widgets.text(c, ComposerOps.stringResource(R.string.plan_none, c), 16L, ColorScheme.of(c).bodyMedium);
        return Unit.INSTANCE;
    };
    /** The home tab's data-stats card (ScreenContentLambda2 case 3) over what the messaging app holds (DataSyncCoroutine mode 3). */
    public static final Function3<Object, Object, Object, Object> dataStatsCard = (scope, composer, changed) -> {
        ComposerBlock c = (ComposerBlock) composer;
        Object loader = c.rememberedValue();
        if (loader == ComposeConstants.EMPTY) {
            loader = new PollingLoader(new DataSyncCoroutine(ComposeHost.of(c).getContext(), null, (byte) 3), 0L);
            c.updateRememberedValue(loader);
        }
        return new ScreenContentLambda2(FallbackDispatcher.observe((Function2<Object, Object, Object>) loader, c, null), (byte) 3).invoke(scope, c, 0);
    };
    /** The device list's trailing slot: the connection check. */
    public static final Function3<Object, Object, Object, Object> lanCheckSlot = (scope, composer, changed) -> {
        AppUi.LanCheck((ComposerBlock) composer);
        return Unit.INSTANCE;
    };
    /**
     * The phone tab's "My code" card: its button (as the overflow menu's entry) shows or hides the codes; shown, each linked
     * peer's rolling code with its seconds left (ScreenContentLambda case 2), polled by CoroutineTask kind 2.
     */
    public static final Function3<Object, Object, Object, Object> myCodeCard = (scope, composer, changed) -> {
        ComposerBlock c = (ComposerBlock) composer;
        MutableValue<Boolean> shown = PlusScreens.codeShown;
        Buttons.button(Buttons.TEXT, () -> {
            shown.setValue(!shown.getValue());
            return Unit.INSTANCE;
        }, null, true, new Content(-1401, true, new ScreenContentLambda(shown, (byte) 0)), c);
        c.startReplaceGroup(shown.getValue() ? -1402 : -1403);
        if (shown.getValue()) {
            Object poller = c.rememberedValue();
            if (poller == ComposeConstants.EMPTY) {
                poller = new CodePoller(MessagingBridge2.shared.getEngine(ComposeHost.of(c).getContext()));
                c.updateRememberedValue(poller);
            }
            Map codes = (Map) FallbackDispatcher.observe((Function2<Object, Object, Object>) poller, c, null).getValue();
            // Before the first poll one card shows the loading text.
            for (Object code : codes == null ? Collections.singletonList(null) : codes.values()) {
                new ScreenContentLambda(new MutableValue<>(code), (byte) 2).invoke(ContentScope.defaultScope, c, 0);
            }
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    };
}
