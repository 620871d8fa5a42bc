/*
 * Saveable-state provider that forwards registration, lookup and restored values to a
 * SavedStateRegistryDelegate built over the given registry, and renders child content through a
 * BundleStore. getValues first prunes the bundle store of entries whose keys, taken from
 * savedValues, no longer have a registry entry, then returns the delegate's values. Content draws
 * the store's content for a key and attaches a side effect keyed on that key, remembered per
 * provider and key.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetainedStateProvider implements SavedStateProvider, ComposableHolder {
    public final BundleStore bundleStore;
    public final SavedStateRegistryDelegate delegate;
    public final ValueMap savedValues;

    public RetainedStateProvider(SavedStateProvider registry, Map restoredValues, BundleStore bundleStore2) {
        // The given registry reaches the delegate only through this adapter.
        ProviderAdapter adapter = new ProviderAdapter(registry, (byte) 3);
        ValueProvider provider = SaveableLocals.PROVIDER;
        this.delegate = new SavedStateRegistryDelegate(restoredValues, adapter);
        this.bundleStore = bundleStore2;
        ValueMap empty = ValueMaps.EMPTY;
        // savedValues starts empty; getValues only reads its keys.
        this.savedValues = new ValueMap();
    }

    @Override
    public final SavedStateRegistration registerProvider(String key, Function0 provider) {
        return delegate.registerProvider(key, provider);
    }

    @Override
    public final boolean contains(Object key) {
        return delegate.contains(key);
    }

    @Override
    public final Map getValues() {
        ValueMap map = savedValues;
        Object[] objArr = map.keys;
        long[] jArr = map.metadata;
        // Each long in metadata packs eight one-byte slot markers; a byte below 128 marks an
        // occupied slot, and length is the index of the last word walked.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // Walk the occupied slots and drop stored values whose registry entry is gone.
            while (true) {
                long j = jArr[i];
                // The mask test skips a word whose eight bytes all mark unused slots.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Words before the last scan eight slots; for i equal to length the expression
                    // gives 7, and the walk then stops.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // Slot index is word index times eight plus byte position; e.g. word
                            // 2, byte 3 is slot 19.
                            int i4 = (i << 3) + i3;
                            Object obj = objArr[i4];
                            BundleStore bundleStore2 = this.bundleStore;
                            // Only keys missing from the registry are dropped, so live ones keep
                            // their stored bundles.
                            if (bundleStore2.registry.lookup(obj) == null) {
                                bundleStore2.values.remove(obj);
                            }
                        }
                        // Shift the next slot's marker into the low byte.
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return delegate.getValues();
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return delegate.consumeRestoredValue(key);
    }

    @Override
    public final void Content(Object key, Content content, Composer $composer, int $changed) {
        int i;
        Content content2 = content;
        int i2 = $changed;
        $composer.startRestartGroup(-858296452);
        // For each parameter whose bits in $changed are unset, the composer is asked: 4 or 2 for
        // key, 32 or 16 for content, 256 or 128 for this, marking changed or unchanged.
        if (($changed & 6) == 0) {
            if ($composer.changed(key)) {
                i = 4;
            } else {
                i = 2;
            }
            i2 |= i;
        }
        if (($changed & 48) == 0) {
            i2 |= $composer.changed(content2) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i2 |= $composer.changed(this) ? 256 : 128;
        }
        // Skips when shouldExecute says so, given bit 1 and whether the bits under mask 147 differ
        // from 146.
        if (!$composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            $composer.skipToGroupEnd();
        } else {
            // Only the key and content bits (mask 126) are forwarded to the store's Content.
            this.bundleStore.Content(key, content2, $composer, i2 & 126);
            boolean changed = $composer.changed(this) | $composer.changed(key);
            Object remembered = $composer.rememberedValue();
            // A new RetainedAction is made when this or key changed or nothing is remembered, so
            // the side effect keeps one callback per provider and key.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new RetainedAction(this, key, (byte) 17);
                $composer.updateRememberedValue(remembered);
            }
            Coroutines.sideEffect(key, (Function1) remembered, $composer);
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls Content again with the original key, content and $changed.
            endRestartGroup.block = new DispatchingLambda(this, key, content, $changed, (byte) 9);
        }
    }
}
