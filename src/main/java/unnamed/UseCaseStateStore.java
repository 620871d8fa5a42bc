/*
 * Tracks named AttachEntry records in a LinkedHashMap, each holding session, use-case and stream
 * settings together with attached and active flags. replace swaps an existing entry's settings
 * while carrying its flags over. The queries walk the map in order and collect settings from
 * attached entries only.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UseCaseStateStore {
    /**
     * In access order, as the byte constructor builds it for any type other than 2, each get or
     * put on an existing key moves that entry to the end, changing the order that later queries
     * return.
     */
    public final LinkedHashMap<String, AttachEntry> entries;

    public final void replace(String name, SessionSettings sessionSettings, UseCaseSettings useCaseSettings, StreamSettings streamSettings, List list) {
        // An unknown name is ignored, so replace never adds an entry.
        if (!entries.containsKey(name)) {
            return;
        }
        AttachEntry entry = new AttachEntry(sessionSettings, useCaseSettings, streamSettings, list);
        // The flags come from the old entry, so replacing settings does not detach or deactivate a
        // name.
        entry.attached = entries.get(name).attached;
        entry.active = entries.get(name).active;
        entries.put(name, entry);
    }

    public final Collection attachedSessionSettings() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AttachEntry> entry : entries.entrySet()) {
            if (entry.getValue().attached) {
                arrayList.add(entry.getValue().sessionSettings);
            }
        }
        // Callers get a read-only view of a fresh list.
        return Collections.unmodifiableCollection(arrayList);
    }

    public final boolean isAttached(String str) {
        if (!entries.containsKey(str)) {
            return false;
        }
        return entries.get(str).attached;
    }

    // Type 2 keeps insertion order; any other type keeps access order.
    public UseCaseStateStore(byte b) {
        switch (b) {
            case 2:
                this.entries = new LinkedHashMap<>();
                return;
            default:
                this.entries = new LinkedHashMap<>(0, 0.75f, true);
                return;
        }
    }

    public final SessionSettingsBuilder attachedBuilder() {
        SessionSettingsBuilder builder = new SessionSettingsBuilder();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AttachEntry> entry : entries.entrySet()) {
            AttachEntry value = entry.getValue();
            if (value.attached) {
                builder.add(value.sessionSettings);
                arrayList.add(entry.getKey());
            }
        }
        arrayList.toString();
        Log.isLoggable("UseCaseAttachState", Log.DEBUG);
        return builder;
    }

    public final Collection attachedUseCaseSettings() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AttachEntry> entry : entries.entrySet()) {
            if (entry.getValue().attached) {
                arrayList.add(entry.getValue().useCaseSettings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Builds the same insertion-order map as type 2.
     */
    public UseCaseStateStore(String name) {
        this.entries = new LinkedHashMap<>();
    }
}
