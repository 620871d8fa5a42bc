/*
 * One suspend body whose mode byte picks one of seventeen background reads or actions against the
 * app context. invoke makes a fresh copy through create and runs its body at once, and no branch
 * ever suspends. The branches read through content providers, the bridge, shared preferences and
 * an operator API, and return a list, Bundle, Boolean, count, FlagTriple, report string or
 * UpdateStatus. Most branches catch their own failures and return an empty or default value, but
 * modes 1 and 5 and most bridge calls let exceptions reach the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.lanvenix.plus.R;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DataSyncCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Copied into each instance made by create; every branch reads it.
     */
    public final Context appContext;
    /**
     * Selects the branch in invoke, create and invokeSuspend; any value outside 0 to 15, including
     * a negative byte, takes the default update-status branch.
     */
    public final byte mode;

    public DataSyncCoroutine(Context context, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope workScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) obj;
        // Each mode builds a new instance bound to the given continuation and runs its body
        // straight away. Modes 5 and 13 yield Unit in place of the body's result, which for those
        // modes is Unit anyway.
        return switch (mode) {
            case 0 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 5 -> {
                ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 6 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 9 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 10 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 11 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 12 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 13 -> {
                ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 14 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            case 15 -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
            default -> ((DataSyncCoroutine) create(continuation, workScope)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies keep appContext and mode; an unlisted mode is rebuilt as 16, which invokeSuspend
        // still sends to its default branch.
        return switch (mode) {
            case 0 -> new DataSyncCoroutine(appContext, continuation, (byte) 0);
            case 1 -> new DataSyncCoroutine(appContext, continuation, (byte) 1);
            case 2 -> new DataSyncCoroutine(appContext, continuation, (byte) 2);
            case 3 -> new DataSyncCoroutine(appContext, continuation, (byte) 3);
            case 4 -> new DataSyncCoroutine(appContext, continuation, (byte) 4);
            case 5 -> new DataSyncCoroutine(appContext, continuation, (byte) 5);
            case 6 -> new DataSyncCoroutine(appContext, continuation, (byte) 6);
            case 7 -> new DataSyncCoroutine(appContext, continuation, (byte) 7);
            case 8 -> new DataSyncCoroutine(appContext, continuation, (byte) 8);
            case 9 -> new DataSyncCoroutine(appContext, continuation, (byte) 9);
            case 10 -> new DataSyncCoroutine(appContext, continuation, (byte) 10);
            case 11 -> new DataSyncCoroutine(appContext, continuation, (byte) 11);
            case 12 -> new DataSyncCoroutine(appContext, continuation, (byte) 12);
            case 13 -> new DataSyncCoroutine(appContext, continuation, (byte) 13);
            case 14 -> new DataSyncCoroutine(appContext, continuation, (byte) 14);
            case 15 -> new DataSyncCoroutine(appContext, continuation, (byte) 15);
            default -> new DataSyncCoroutine(appContext, continuation, (byte) 16);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared result for the action-only modes 5 and 13.
        Object unit = Unit.INSTANCE;
        Context context = appContext;
        switch (mode) {
            case 0: {
                // throwOnFailure rethrows when the incoming value is a failed Result, so each
                // branch runs only after a successful resume.
                ResultKt.throwOnFailure(obj);
                Object circles;
                try {
                    Iterable iterable = MessagingBridge2.shared.getCircles(context).list();
                    // The list is sized up front from the count of circle strings.
                    int count = CollectionSizer.sizeOf(iterable);
                    ArrayList list = new ArrayList<>(count);
                    circles = list;
                    // Each circle string is parsed as a JSONObject. One malformed entry throws,
                    // and the whole result becomes EmptyItems.instance rather than a partial list.
                    for (String json : (Iterable<String>) iterable) {
                        list.add(new JSONObject(json));
                    }
                } catch (Throwable unused) {
                    circles = EmptyItems.instance;
                }
                return circles;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                // No catch here, so a failure while loading accounts reaches the caller.
                return LayoutConstants.accountSource.load(context);
            case 2: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BackupUri.uri;
                Object backupState = null;
                try {
                    // Any throwable from the provider call leaves null as the result. Mode 3 does
                    // the same with the "data_stats" method.
                    backupState = context.getContentResolver().call(BackupUri.uri, "backup_state", null, null);
                } catch (Throwable unused) {
                }
                return backupState;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BackupUri.uri;
                Object dataStats = null;
                try {
                    dataStats = context.getContentResolver().call(BackupUri.uri, "data_stats", null, null);
                } catch (Throwable unused) {
                }
                return dataStats;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                // Returns the link-state Bundle as it comes from the bridge, which the other modes
                // treat as possibly null.
                return BridgeClient.getLinkState(context);
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                // The bridge result is dropped, and nothing here catches a failure.
                BridgeClient.callBridge(context, "link_clear", null, null);
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                boolean hasPayload = false;
                try {
                    RedeemLock unusedLock = PlanRedeemer.lock;
                    // Yields true only when buildPayload returns a non-blank string; a throw, a
                    // blank or an empty payload all give false.
                    hasPayload = !StringUtils.isBlank(PlanRedeemer.buildPayload(context));
                } catch (Throwable unused) {
                }
                return hasPayload;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                Bundle linkState = BridgeClient.getLinkState(context);
                ArrayList<String> devices;
                // 0 when there is no link state or it has no "devices" list; otherwise the list
                // size.
                return Integer.valueOf((linkState == null || (devices = linkState.getStringArrayList("devices")) == null) ? 0 : devices.size());
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                // Modes 8 and 9 both return hasPlan for the context.
                return BridgeClient.hasPlan(context);
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                return BridgeClient.hasPlan(context);
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                // Adds the share-target count to the linked-device count; for example, 3 targets
                // and 2 devices give 5. Unlike modes 7 and 14, this branch calls "link_state"
                // directly.
                int targetCount = ShareActions.listTargets(context).size();
                Uri unusedUri = BridgeClient.bridgeUri;
                Bundle linkState = BridgeClient.callBridge(context, "link_state", null, null);
                ArrayList<String> devices = linkState != null ? linkState.getStringArrayList("devices") : null;
                int size;
                if (devices != null) {
                    size = devices.size();
                } else {
                    size = 0;
                }
                return Integer.valueOf(targetCount + size);
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                BaseBundle linkState = BridgeClient.getLinkState(context);
                Boolean wifi = BridgeClient.hasWifiOrEthernet(context);
                // The flags are: network available, linked (a link-state Bundle exists), and
                // local_net. local_net is true when there is no Bundle or the key is absent.
                return new FlagTriple(wifi, Boolean.valueOf(linkState != null), Boolean.valueOf(linkState == null || linkState.getBoolean("local_net", true)));
            }
            case 12: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                BaseBundle linkState = BridgeClient.getLinkState(context);
                Boolean wifi = BridgeClient.hasWifiOrEthernet(context);
                Boolean trusted;
                // The middle flag is true only when linked and the app either is the fixed package
                // itself or has a signature that matches it.
                if (linkState != null) {
                    String packageName = context.getPackageName();
                    if (Objects.equals(packageName, "org.lanvenix.contacts")) {
                        trusted = Boolean.TRUE;
                    } else {
                        try {
                            // Any exception from the signature check counts as not matching.
                            if (context.getPackageManager().checkSignatures("org.lanvenix.contacts", packageName) == PackageManager.SIGNATURE_MATCH) {
                                trusted = Boolean.TRUE;
                            } else {
                                trusted = Boolean.FALSE;
                            }
                        } catch (Throwable unused) {
                            trusted = Boolean.FALSE;
                        }
                    }
                } else {
                    trusted = Boolean.FALSE;
                }
                return new FlagTriple(wifi, trusted, Boolean.valueOf(linkState == null || linkState.getBoolean("local_net", true)));
            }
            case 13: {
                ResultKt.throwOnFailure(obj);
                // Mode 0 is MODE_PRIVATE. "seen" is overwritten only when the clock is past the
                // stored time, so with the default of 0 the first call always writes it.
                SharedPreferences sharedPreferences = context.getSharedPreferences("entitlement", 0);
                if (System.currentTimeMillis() > sharedPreferences.getLong("seen", 0L)) {
                    sharedPreferences.edit().putLong("seen", System.currentTimeMillis()).apply();
                }
                // Alerts are refreshed after the timestamp is updated.
                PlanAlerts.refresh(context);
                return unit;
            }
            case 14: {
                ResultKt.throwOnFailure(obj);
                Uri unusedUri = BridgeClient.bridgeUri;
                Bundle linkState = BridgeClient.getLinkState(context);
                ArrayList<String> devices;
                // Same device count as mode 7.
                return Integer.valueOf((linkState == null || (devices = linkState.getStringArrayList("devices")) == null) ? 0 : devices.size());
            }
            case 15:
                ResultKt.throwOnFailure(obj);
                try {
                    MessagingBridge2 bridge = MessagingBridge2.shared;
                    // Two operator views are fetched and parsed. Any failure in fetching, parsing
                    // or formatting returns the op_failed string in place of a partial report.
                    String tenantsJson = bridge.getEngine(context).operatorView("/v1/operator/tenants");
                    JSONArray tenants = new JSONObject(tenantsJson).getJSONArray("tenants");
                    String statsJson = bridge.getEngine(context).operatorView("/v1/operator/stats?days=3");
                    JSONObject days = new JSONObject(statsJson).getJSONObject("days");
                    StringBuilder sb = new StringBuilder();
                    // The header line carries the tenant count.
                    sb.append(context.getString(R.string.op_businesses, Integer.valueOf(tenants.length())));
                    sb.append('\n');
                    int length = tenants.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject tenant = tenants.getJSONObject(i);
                        String tenantName = tenant.getString("name");
                        // A non-empty brand is shown in parentheses after the name; for example,
                        // name "A" and brand "B" give "  A (B) · " followed by the status.
                        String brand = tenant.optString("brand");
                        if (brand.length() > 0) {
                            brand = " (" + tenant.getString("brand") + ')';
                        }
                        // A status of "off" wins; otherwise inService picks live, and a false or
                        // absent inService picks waiting.
                        sb.append("  " + tenantName + brand + " · " + (Objects.equals(tenant.getString("status"), "off") ? context.getString(R.string.op_off) : tenant.optBoolean("inService") ? context.getString(R.string.op_live) : context.getString(R.string.op_waiting)));
                        sb.append('\n');
                    }
                    sb.append('\n');
                    sb.append(context.getString(R.string.op_traffic));
                    sb.append('\n');
                    // Day keys are gathered and sorted in natural string order so the days print
                    // in a stable sequence.
                    Iterator<String> dayKeys = days.keys();
                    OnceIterable dayIterable = new OnceIterable(new IteratorIterable(dayKeys));
                    Comparator comparator = Comparator.naturalOrder();
                    ArrayList sortedDays = new ArrayList();
                    Iterator dayIterator = dayIterable.iterator();
                    while (dayIterator.hasNext()) {
                        Object next = dayIterator.next();
                        sortedDays.add(next);
                    }
                    CollectionsKt.sortWith(sortedDays, comparator);
                    int dayCount = sortedDays.size();
                    for (int i2 = 0; i2 < dayCount; i2++) {
                        String day = (String) sortedDays.get(i2);
                        JSONObject dayStats = days.getJSONObject(day);
                        HashMap map = new HashMap();
                        Iterator<String> statKeys = dayStats.keys();
                        while (statKeys.hasNext()) {
                            String statKey = statKeys.next();
                            // Keys have the form "tenant|metric"
                            List parts = StringUtils.split(statKey, new char[]{'|'}, 2, 2);
                            String tenantKey = (String) parts.get(0);
                            String metric = (String) (1 < parts.size() ? parts.get(1) : "");
                            Object requestCounts = map.get(tenantKey);
                            if (requestCounts == null) {
                                // One counter array per tenant per day: index 0 holds req, 1
                                // c:presign, 2 c:relay and 3 the sum of 429 and 5xx.
                                requestCounts = new int[4];
                                map.put(tenantKey, requestCounts);
                            }
                            int[] counts = (int[]) requestCounts;
                            int value = dayStats.getInt(statKey);
                            // For example, "t|429"=2 and "t|5xx"=3 leave counts[3] at 5, while
                            // unknown metrics add nothing.
                            switch (metric) {
                                case "429":
                                    counts[3] = counts[3] + value;
                                    break;
                                case "5xx":
                                    counts[3] = counts[3] + value;
                                    break;
                                case "req":
                                    counts[0] = counts[0] + value;
                                    break;
                                case "c:presign":
                                    counts[1] = counts[1] + value;
                                    break;
                                case "c:relay":
                                    counts[2] = counts[2] + value;
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Copying into a TreeMap prints tenants in key order within each day.
                        for (Iterator entries = new TreeMap(map).entrySet().iterator(); entries.hasNext();) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            String key = (String) entry.getKey();
                            int[] counts = (int[]) entry.getValue();
                            // The "-" tenant key is shown with the op_shared label.
                            if (Objects.equals(key, "-")) {
                                key = context.getString(R.string.op_shared);
                            }
                            sb.append("  " + day + "  " + key + "  " + context.getString(R.string.op_row, Integer.valueOf(counts[0]), Integer.valueOf(counts[1]), Integer.valueOf(counts[2]), Integer.valueOf(counts[3])));
                            sb.append('\n');
                        }
                    }
                    // Trimming removes the trailing newline left by the last row.
                    return StringUtils.trim(sb.toString()).toString();
                } catch (Throwable unused) {
                    return context.getString(R.string.op_failed);
                }
            default: {
                ResultKt.throwOnFailure(obj);
                try {
                    // Default branch: reads update status from the provider's "update_status" path
                    // and falls back to (false, false, "") when the cursor is null.
                    Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ProviderUris.base(context), "update_status"), null, null, null, null);
                    if (cursor == null) {
                        return new UpdateStatus(false, false, "");
                    }
                    UpdateStatus status = null;
                    try {
                        if (cursor.moveToFirst()) {
                            // Column 0 equal to 1 means an update is available, a null column 1
                            // becomes "", and column 2 equal to 1 means the update is required.
                            boolean updateAvailable = cursor.getInt(0) == 1;
                            String message = cursor.getString(1);
                            String text = message == null ? "" : message;
                            boolean updateRequired = cursor.getInt(2) == 1;
                            status = new UpdateStatus(updateAvailable, updateRequired, text);
                        }
                    } catch (Throwable th) {
                        // When a read fails, the cursor is closed with the original throwable
                        // attached and then rethrown, so the outer catch returns the default
                        // status.
                        CloseQuietly.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    if (status != null) {
                        return status;
                    }
                    // An empty cursor also gives the default status.
                    return new UpdateStatus(false, false, "");
                } catch (Throwable unused) {
                    return new UpdateStatus(false, false, "");
                }
            }
        }
    }
}
