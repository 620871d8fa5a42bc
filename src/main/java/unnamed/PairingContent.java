package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;

/**
 * The device list's body: each computer the messaging app links, with its state and its send, find
 * and pause toggles (BridgeActionTask), then the buttons that pair another (the setup action) and reset the links.
 */
public final class PairingContent implements Function3<Object, Object, Object, Object> {
    private final Function1 onResult;
    private final Function0 setup;

    public PairingContent(Function1 onResult, Function0 setup) {
        this.onResult = onResult;
        this.setup = setup;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        ComposerBlock composer = (ComposerBlock) obj;
        Context ctx = ComposeHost.of(composer).getContext();
        ColorScheme t = ColorScheme.of(composer);
        Object slot = composer.rememberedValue();
        if (slot == ComposeConstants.EMPTY) {
            slot = new IntState(0);
            composer.updateRememberedValue(slot);
        }
        // A toggle asks again at once rather than at the next poll.
        IntState generation = (IntState) slot;
        EffectScope effects = Effects.rememberScope(composer);
        Bundle state = (Bundle) FallbackDispatcher.observe(new LinkStatePoller(ctx, generation.current()), composer, null).getValue();
        List<String> names = strings(state, "names"), status = strings(state, "status");
        boolean[] send = state == null ? null : state.getBooleanArray("send"), find = state == null ? null : state.getBooleanArray("find");
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i), st = i < status.size() ? status.get(i) : "";
            boolean paused = st.equals("paused");
            composer.startReplaceGroup(name.hashCode());
            Widgets.row(composer, Widgets.fill(null, 1f), 8f, (c1, f1) -> {
                Widgets.text(composer, name, 16L, t.titleMedium);
                Widgets.text(composer, ComposerOps.stringResource(st.equals("connected") ? R.string.lan_connected : paused ? R.string.lan_paused : R.string.lan_waiting, composer),
                        st.equals("connected") ? t.positive : t.negative, t.bodyMedium);
                return Unit.INSTANCE;
            });
            toggle(ComposerOps.stringResource(R.string.lan_send, composer), send == null || i >= send.length || send[i], new BridgeActionTask(ctx, name, !(send == null || i >= send.length || send[i]), (byte) 0), generation, composer);
            toggle(ComposerOps.stringResource(R.string.lan_find, composer), find == null || i >= find.length || find[i], new BridgeActionTask(ctx, name, !(find == null || i >= find.length || find[i]), (byte) 1), generation, composer);
            // The pause toggle shows the link enabled; its task takes the new enabled value.
            toggle(ComposerOps.stringResource(R.string.state_active, composer), !paused, new BridgeActionTask(ctx, name, paused, (byte) 2), generation, composer);
            composer.endGroup(false);
        }
        // Without computers the pulse above says so and offers the pairing.
        composer.startReplaceGroup(names.isEmpty() ? -1731 : -1732);
        if (!names.isEmpty()) Widgets.row(composer, null, 8f, (c1, f1) -> {
            Buttons.filled(new PairingAction(onResult, setup, (byte) 0), null, true, null, null, null, null, null, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.lan_link_computer, composer)), composer, 0, 0);
            Buttons.button(Buttons.TEXT, () -> ProducersKt.clearLinks(effects, ctx, new Function0<Object>() {
                @Override
                public Object invoke() {
                    generation.setIntValue(generation.current() + 1);
                    return Unit.INSTANCE;
                }
            }), null, true, ButtonStyle.buttonLabel(ComposerOps.stringResource(R.string.lan_reset, composer)), composer);
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    private static void toggle(String label, boolean on, Function0 task, IntState generation, ComposerBlock composer) {
        ColorScheme t = ColorScheme.of(composer);
        ButtonStyle.toggleRow(() -> {
            task.invoke();
            generation.setIntValue(generation.current() + 1);
            return Unit.INSTANCE;
        }, null, true, null, null, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Widgets.text(composer, label, 16L, t.bodyMedium);
            Units.spacer(composer, Widgets.weight(1f));
            StatusWidgets.badge(ComposerOps.stringResource(on ? R.string.pin_on : R.string.pin_off, composer), on ? t.primary : 0L, on ? t.onPrimary : t.onSurfaceVariant, on ? 0L : t.outline, composer, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    static List<String> strings(Bundle state, String key) {
        List<String> list = state == null ? null : state.getStringArrayList(key);
        return list == null ? new ArrayList<>() : list;
    }
}
