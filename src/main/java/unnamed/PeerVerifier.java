/*
 * A deferred action with two modes, which reuse the same six Object slots for different types.
 * Mode 0 marks a peer as verified. It adds its lowercased key and digits-only number to the string
 * sets in the "verified" preferences, bumps the retry counter and clears the state. When the peer
 * reports "changed", it also passes a follow-up task to onChanged. Any other mode refreshes a
 * SavedValueHolder and re-registers its entry only when the registry or the key changed. Any
 * Throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

public final class PeerVerifier implements Function0<Object> {
   public final byte mode;
   public final Object context;
   public final Object peer;
   public final Object onChanged;
   public final Object retryCounter;
   public final Object state;
   public final Object engine;

   public PeerVerifier(Object context, Object peer, Object onChanged, Object retryCounter, Object state, Object engine, byte mode) {
      this.mode = mode;
      this.context = context;
      this.peer = peer;
      this.onChanged = onChanged;
      this.retryCounter = retryCounter;
      this.state = state;
      this.engine = engine;
   }

   @Override
   public final Object invoke() {
      try {
         byte mode = this.mode;
         Unit unit = Unit.INSTANCE;
         int changed = 0;
         switch (mode) {
            case 0: {
               Context context = (Context) this.context;
               HelloPeer peer = (HelloPeer) this.peer;
               Function1 onChanged = (Function1) this.onChanged;
               IntState retryCounter = (IntState) this.retryCounter;
               MutableValue state = (MutableValue) this.state;
               PlusEngine engine = (PlusEngine) this.engine;
               String publicHex = peer.getPublicHex();
               String number = peer.getNumber();
               SharedPreferences sharedPreferences = context.getSharedPreferences("verified", Context.MODE_PRIVATE);
               SharedPreferences.Editor editor = sharedPreferences.edit();
               Set emptySet = Collections.emptySet();
               Set<String> storedKeys = sharedPreferences.getStringSet("keys", emptySet);
               // A null result falls back to the empty set, so SetsKt.plus always gets a set.
               Set keys = storedKeys == null ? emptySet : storedKeys;
               // Locale.ROOT keeps the lowercasing the same regardless of device locale, so each
               // key is stored in one case.
               String key = publicHex.toLowerCase(Locale.ROOT);
               // A new set from SetsKt.plus is written back, since the set returned by
               // getStringSet must not be modified in place.
               SharedPreferences.Editor updated = editor.putStringSet("keys", SetsKt.plus(keys, key));
               Set numbers = emptySet;
               Set<String> storedNumbers = sharedPreferences.getStringSet("numbers", emptySet);
               if (storedNumbers != null) {
                  numbers = storedNumbers;
               }
               // Keep only the digits of the peer's number.
               StringBuilder builder = new StringBuilder();
               int length = number.length();
               // Example: "+1 (23) 45" keeps "12345", which is then passed through
               // StringOps.normalize.
               for (int index = 0; index < length; index++) {
                  char ch = number.charAt(index);
                  if (Character.isDigit(ch)) {
                     builder.append(ch);
                  }
               }
               // Both sets go through one editor and are written together; apply saves them
               // asynchronously.
               updated.putStringSet("numbers", SetsKt.plus(numbers, StringOps.normalize(builder.toString()))).apply();
               retryCounter.setIntValue(retryCounter.getIntValue() + 1);
               state.setValue(null);
               // The comparison is null-safe, so a peer without a state simply skips the callback.
               if (Intrinsics.areEqual(peer.getState(), "changed")) {
                  onChanged.invoke(new PeerEngineTask(context, peer, engine, (byte) 1));
               }
               return unit;
            }
            default: {
               SavedValueHolder holder = (SavedValueHolder) this.context;
               ValueSaver saver = (ValueSaver) this.peer;
               SaveRegistry registry = (SaveRegistry) this.onChanged;
               String key = (String) this.retryCounter;
               Object[] inputs = (Object[]) this.engine;
               // The registry is compared by reference and the key by equality; each mismatch sets
               // changed.
               if (holder.registry != registry) {
                  holder.registry = registry;
                  changed = 1;
               }
               if (!Intrinsics.areEqual(holder.key, key)) {
                  holder.key = key;
                  changed = 1;
               }
               // Saver, value and inputs are refreshed on every call, even when nothing triggers
               // re-registration.
               holder.saver = saver;
               holder.value = this.state;
               holder.inputs = inputs;
               RegistryEntry entry = holder.entry;
               // With no entry yet, nothing is registered here. Otherwise the old entry is
               // unregistered and cleared before register runs, so it is not kept alongside the
               // new one.
               if (entry != null && changed != 0) {
                  ((EntryHandle) entry).unregister();
                  holder.entry = null;
                  holder.register();
               }
               return unit;
            }
         }
      } catch (Throwable error) {
         // Lets checked exceptions from either mode leave invoke, which cannot declare them.
         throw rethrow(error);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
