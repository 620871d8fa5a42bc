/*
 * Renders the Compose bodies of a peer screen. Kind 0 shows a heading, then a settings panel when
 * the peer list is empty or one details row per JSON peer entry, then a status line. Kind 1 shows
 * one button per fixed duration option. Kind 2 shows a keep row, read from a Bundle, and a cancel
 * row. Callbacks are cached in the composer's remembered slots, and each is rebuilt only when the
 * inputs it captures change, so the order of remember calls must stay stable between
 * recompositions.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.lanvenix.plus.R;
import org.json.JSONObject;

/**
 * One class backs three composable bodies, selected by kind. The four Object fields hold different
 * types per constructor, and invoke() casts them by slot, so constructor and body must agree.
 */
public final class PeerListScreen implements Function3<Object, Object, Object, Object> {
   // Selects which of the three bodies invoke() runs.
   public final byte kind;
   public final Context context;
   public final Object argument;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Kind 0 slots: argument is the peer string, first is the peer list, second is the status text,
    * third is its setter.
    */
   public PeerListScreen(Context context, String engine, MutableValue peers, MutableValue status, MutableValue statusSetter) {
      this.kind = 0;
      this.context = context;
      this.argument = engine;
      this.first = peers;
      this.second = status;
      this.third = statusSetter;
   }

   /**
    * Kind 2 slots: argument is the Bundle, third is the action, and first and second are the two
    * MutableValues that invoke reads as busy and errorMessage.
    */
   public PeerListScreen(Bundle owner, Context context, Function1 engine, MutableValue status, MutableValue loading) {
      this.kind = 2;
      this.argument = owner;
      this.context = context;
      this.third = engine;
      this.first = status;
      this.second = loading;
   }

   /**
    * Kind 1 slots: first, second and third hold the three callbacks, and argument holds the peer
    * string.
    */
   public PeerListScreen(Function1 scope, Context context, String engine, Function1 owner, Function1 result) {
      this.kind = 1;
      this.first = scope;
      this.context = context;
      this.argument = engine;
      this.second = owner;
      this.third = result;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      EmptyMarker marker = ComposeConstants.EMPTY;
      switch (kind) {
         case 0: {
            String peer = (String) this.argument;
            ReadableValue peers = (MutableValue) this.first;
            MutableValue status = (MutableValue) this.second;
            MutableValue statusSetter = (MutableValue) this.third;
            Composer owner = (Composer) arg1;
            int flags = (Integer) arg2;
            // When shouldExecute returns false, skipToGroupEnd keeps the previous output. For
            // example, flags 16 make the second argument false.
            if (owner.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               String label = StringResources.getString(R.string.circle_head, owner);
               TextStyleSpec style = ((ThemeValues) owner.consume(LocalTheme.key)).textColor;
               TextComposable.text(label, null, 0L, 0L, TextWeights.HEADING, null, 0L, null, 0L, 0, false, 0, 0, style, owner, 1572864, 0, 131006);
               boolean empty = ((List) peers.getValue()).isEmpty();
               if (empty) {
                  owner.startReplaceableGroup(-209199590);
                  Object rememberedValue = owner.rememberedValue();
                  // The EMPTY marker means that slot was never filled, so ClearStatusAction is
                  // created only once.
                  if (rememberedValue == marker) {
                     rememberedValue = new ClearStatusAction(status, statusSetter, (byte) 0);
                     owner.updateRememberedValue(rememberedValue);
                  }

                  Function1 action = (Function1) rememberedValue;
                  // PeerItemAction is rebuilt whenever a different context instance arrives, since
                  // the action captures it.
                  boolean changed = owner.changedInstance(this.context);
                  Object itemAction = owner.rememberedValue();
                  if (changed || itemAction == marker) {
                     itemAction = new PeerItemAction(this.context, status, statusSetter, (byte) 0);
                     owner.updateRememberedValue(itemAction);
                  }

                  ComposeUiHelpers.CircleSettings(this.context, peer, action, (Function1) itemAction, owner, 432);
               } else {
                  owner.startReplaceableGroup(2104807661);
                  // Each entry consumes its own remembered slot in list order, so every iteration
                  // must make the same calls.
                  for (JSONObject item : (List<JSONObject>) peers.getValue()) {
                     boolean changed = owner.changedInstance(this.context);
                     Object itemAction = owner.rememberedValue();
                     if (changed || itemAction == marker) {
                        itemAction = new PeerItemAction(this.context, status, statusSetter, (byte) 1);
                        owner.updateRememberedValue(itemAction);
                     }

                     ComposeUiHelpers.CircleDetails(this.context, peer, item, (Function1) itemAction, owner, 48);
                  }
               }

               // Closes whichever of the two groups was opened above; each branch opens exactly
               // one.
               owner.endReplaceableGroup(false);
               // An empty status still opens an empty group, which keeps the group structure the
               // same in both cases.
               if (((String) status.getValue()).length() > 0) {
                  owner.startReplaceableGroup(-209195255);
                  TextComposable.text((String) status.getValue(), null, ((ColorScheme) owner.consume(LocalTypography.key)).textSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) owner.consume(LocalTheme.key)).secondaryColor, owner, 0, 0, 131066);
               } else {
                  owner.startReplaceableGroup(2104972023);
               }

               owner.endReplaceableGroup(false);
            } else {
               owner.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Function1 onConfirm = (Function1) this.first;
            String peer = (String) this.argument;
            Function1 onCancel = (Function1) this.second;
            Function1 action = (Function1) this.third;
            Composer owner = (Composer) arg1;
            int flags = (Integer) arg2;
            if (owner.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // Each option pairs a value, read as secs, with a label resource, and produces one
               // button.
               PendingUpdate[] options = new PendingUpdate[5];
               options[0] = new PendingUpdate(0, R.string.pclock_never);
               options[1] = new PendingUpdate(1, R.string.pclock_1);
               options[2] = new PendingUpdate(5, R.string.pclock_5);
               options[3] = new PendingUpdate(15, R.string.pclock_15);
               options[4] = new PendingUpdate(60, R.string.pclock_60);
               for (PendingUpdate option : (List<PendingUpdate>) Arrays.asList(options)) {
                  int secs = ((Number) option.first).intValue();
                  int label = ((Number) option.second).intValue();
                  // The non-short-circuit | makes every changed call run on every pass. If any
                  // captured input differs, PeerPairAction is rebuilt.
                  boolean changed = owner.changed(onConfirm) | owner.changedInstance(this.context) | owner.changed(peer) | owner.changed(secs) | owner.changed(onCancel) | owner.changed(action);
                  Object rememberedValue = owner.rememberedValue();
                  if (changed || rememberedValue == marker) {
                     rememberedValue = new PeerPairAction(onConfirm, action, onCancel, this.context, peer, secs);
                     owner.updateRememberedValue(rememberedValue);
                  }

                  // DurationLabel renders the option's label resource as the button content.
                  CircleButton.show((Function0) rememberedValue, ComposableLambdas.rememberLambda(1594536248, new DurationLabel(label, (byte) 0), owner), null, false, null, null, null, null, owner, 48);
               }
            } else {
               owner.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            BaseBundle extras = (Bundle) this.argument;
            Function1 action = (Function1) this.third;
            MutableValue busy = (MutableValue) this.first;
            MutableValue errorMessage = (MutableValue) this.second;
            Composer owner = (Composer) arg1;
            int flags = (Integer) arg2;
            if (owner.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // A Bundle without the keep entry is treated as true.
               boolean keep = extras.getBoolean("keep", true);
               Content content = ComposableLambdas.rememberLambda(-787832479, new KeepSwitchContent((byte) 1, keep), owner);
               // ClearAction captures keep and context, so a change in either rebuilds it.
               boolean changed = owner.changedInstance(this.context) | owner.changed(keep);
               Object clearAction = owner.rememberedValue();
               if (changed || clearAction == marker) {
                  clearAction = new ClearAction(action, busy, this.context, keep);
                  owner.updateRememberedValue(clearAction);
               }

               MenuRows.row(content, (Function0) clearAction, null, false, null, null, owner, 6, 508);
               Content exitContent = ComposeUiHelpers.cancelRowLabel;
               Object exitAction = owner.rememberedValue();
               // ExitAction captures only the two state holders, so it is built once and then
               // reused.
               if (exitAction == marker) {
                  exitAction = new ExitAction(busy, errorMessage, (byte) 0);
                  owner.updateRememberedValue(exitAction);
               }

               MenuRows.row(exitContent, (Function0) exitAction, null, false, null, null, owner, 54, 508);
            } else {
               owner.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
