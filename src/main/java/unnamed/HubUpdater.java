/*
 * Checks, downloads and installs updates for a fixed list of companion apps. checkForUpdates
 * fetches a JSON manifest for each installed app and passes it, with the bundled public key, to
 * the native updateVerify. It stores the resulting UpdateState and the raw manifest text in that
 * app's own SharedPreferences file. findAvailableUpdates verifies the stored text again and keeps
 * the apps whose updateJudge verdict is Available. installUpdates starts from that list: it
 * downloads missing APKs into cache/hub with size and SHA-256 checks, writes them into one
 * PackageInstaller session, then polls installed version codes. installUpdates therefore finds
 * nothing until checkForUpdates has stored a manifest, and all three stop early when
 * updatesEnabled is false.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.lanvenix.plus.HubInstallReceiver;

import uniffi.croft_plus_ffi.Croft_plus_ffiKt;
import uniffi.croft_plus_ffi.UpdateManifest;
import uniffi.croft_plus_ffi.UpdateState;
import uniffi.croft_plus_ffi.UpdateVerdict;

/**
 * Stateless holder of static methods; all persistent state lives in the per-app preference files
 * and the cache/hub directory.
 */
public abstract class HubUpdater {
    /**
     * Default update location template; buildUpdateUrl replaces the {file} placeholder, and the
     * plus.hub.url system property can replace the whole value.
     */
    private static final String BASE_URL =
            "https://get.updates.example/{file}";

    /**
     * Each entry holds a package name, a short name and a display name. The short name is used in
     * manifest names, preference file names and APK file names; the display name appears in
     * download progress text. List order sets the order of checks, downloads and install sessions.
     */
    public static final List hubApps = Arrays.asList(new HubApp[]{
            new HubApp("org.lanvenix.plus",     "plus",     "Croft Plus"),
            new HubApp("org.lanvenix.contacts", "contacts", "Croft Contacts"),
            new HubApp("org.lanvenix.caller",   "caller",   "Croft Calls")
    });

    // The hub is active only when an update URL is set and this build is not signed like org.lanvenix.messaging.
    public static boolean updatesEnabled(Context context) {
        if (StringUtils.isEmpty(BASE_URL)) {
            return false;
        }
        if (Intrinsics.areEqual(context.getPackageName(), "org.lanvenix.messaging")) {
            return false;
        }
        // Updates stay off when this package is signed with the same certificate as the messaging
        // package named above.
        try {
            return context.getPackageManager().checkSignatures("org.lanvenix.messaging",
                    context.getPackageName()) != PackageManager.SIGNATURE_MATCH;
        } catch (Throwable th) {
            // Any exception from the signature comparison leaves updates enabled.
            return true;
        }
    }

    /**
     * Runs one check per installed hub app and records its outcome, success or failure, in that
     * app's preferences; exceptions are caught per app, so one failure does not stop the rest.
     */
    public static void checkForUpdates(Context context) {
        if (!updatesEnabled(context)) {
            return;
        }
        for (HubApp hubApp : (List<HubApp>) hubApps) {
            String packageName = hubApp.packageName;
            try {
                // getPackageInfo throws for a package that is not installed; such apps are skipped
                // and their stored state is left untouched.
                context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Throwable th3) {
                continue;
            }
            // Loaded before any network work so that the failure path below can record the attempt
            // against this same state.
            UpdateState updateState = loadUpdateState(context, hubApp);
            // One timestamp is taken per app and used whether the check succeeds or fails.
            long currentTimeMillis = System.currentTimeMillis();
            HttpURLConnection httpURLConnectionOpenConnection2 = null;
            try {
                httpURLConnectionOpenConnection2 =
                        openConnection2(buildUpdateUrl("latest-" + hubApp.shortName + ".json"));
                boolean z = true;
                // A 404 means no manifest is published. The connection is closed, nothing is
                // saved, and no failure is recorded.
                if (httpURLConnectionOpenConnection2.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    httpURLConnectionOpenConnection2.disconnect();
                } else {
                    // Any status other than 200 or 404 becomes an IOException and is handled by
                    // the failure path below.
                    if (httpURLConnectionOpenConnection2.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        z = false;
                    }
                    if (!z) {
                        throw new IOException("http " + httpURLConnectionOpenConnection2.getResponseCode());
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    InputStream inputStream = httpURLConnectionOpenConnection2.getInputStream();
                    try {
                        byte[] bArr = new byte[8192];
                        while (true) {
                            int i = inputStream.read(bArr);
                            if (i <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(bArr, 0, i);
                            // Caps the manifest at 262144 bytes (256 KiB). The size is tested
                            // after each write, so up to one 8 KiB chunk beyond the cap is
                            // buffered before the check aborts.
                            if (byteArrayOutputStream.size() > 262144) {
                                throw new IOException("too large");
                            }
                        }
                    } catch (Throwable th) {
                        // The rethrow-inside-finally closes the stream, attaches any close error
                        // to th through closeSuppressed, and then lets th reach the outer catch.
                        try {
                            throw th;
                        } finally {
                            CloseQuietly.closeSuppressed(inputStream, th);
                        }
                    }
                    inputStream.close();
                    httpURLConnectionOpenConnection2.disconnect();
                    String strByteArrayOutputStream = byteArrayOutputStream.toString("UTF-8");
                    // The manifest returned by updateVerify is recorded with the check time. If
                    // updateVerify throws, the outer catch records a null manifest instead.
                    updateState = Croft_plus_ffiKt.updateRecordCheck(updateState,
                            Croft_plus_ffiKt.updateVerify(strByteArrayOutputStream, loadPublicKey(context), packageName),
                            currentTimeMillis);
                    saveUpdateState(context, hubApp, updateState);
                    // The raw text is stored rather than a parsed object, so findAvailableUpdates
                    // verifies it again on every call. The state is saved first, then the text.
                    getHubPrefs(context, hubApp).edit().putString("manifest", strByteArrayOutputStream).apply();
                }
            } catch (Throwable th2) {
                if (httpURLConnectionOpenConnection2 != null) httpURLConnectionOpenConnection2.disconnect();
                // Passing null to updateRecordCheck records the failed attempt; the manifest text
                // saved by an earlier success is kept.
                UpdateState updateStateRecordCheck = Croft_plus_ffiKt.updateRecordCheck(updateState, null, currentTimeMillis);
                saveUpdateState(context, hubApp, updateStateRecordCheck);
                // Only the exception class name is logged, not its message.
                Log.w("CroftPlusHub", "check failed for " + packageName + ": " + th2.getClass().getSimpleName());
            }
        }
    }

    /**
     * Returns 0 when the package is missing or the lookup throws; the wait loop in installUpdates
     * treats 0 as not yet updated whenever the manifest's version code is above 0.
     */
    public static long getInstalledVersionCode(Context context, HubApp hubApp) {
        try {
            return context.getPackageManager().getPackageInfo(hubApp.packageName, 0).getLongVersionCode();
        } catch (Throwable th) {
            return 0L;
        }
    }

    /**
     * Works in two passes. The first keeps only installed hub apps. The second verifies each one's
     * stored manifest and asks updateJudge for a verdict. Apps with no stored manifest, a failed
     * verification or a verdict other than Available are left out.
     */
    public static List findAvailableUpdates(Context context) {
        if (!updatesEnabled(context)) {
            return EmptyItems.LIST;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : hubApps) {
            HubApp hubApp = (HubApp) obj;
            String packageName = hubApp.packageName;
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                arrayList.add(obj);
            } catch (Throwable th) {
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HubApp hubApp2 = (HubApp) it.next();
            // Holds the text saved by checkForUpdates; null until a check has succeeded for this
            // app.
            String string = getHubPrefs(context, hubApp2).getString("manifest", null);
            UpdateManifest updateManifestUpdateVerify = null;
            if (string != null) {
                // A verification error is swallowed and the app is left out of the result.
                try {
                    updateManifestUpdateVerify = Croft_plus_ffiKt.updateVerify(string, loadPublicKey(context),
                            hubApp2.packageName);
                } catch (Throwable th2) {
                }
            }
            PendingUpdate pendingUpdate = null;
            // updateJudge receives the verified manifest, the installed version code, the stored
            // state, the current time and true; only an UpdateVerdict.Available result produces a
            // PendingUpdate.
            if (updateManifestUpdateVerify != null && (Croft_plus_ffiKt.updateJudge(updateManifestUpdateVerify,
                    getInstalledVersionCode(context, hubApp2),
                    loadUpdateState(context, hubApp2), System.currentTimeMillis(), true) instanceof UpdateVerdict.Available)) {
                pendingUpdate = new PendingUpdate(hubApp2, updateManifestUpdateVerify);
            }
            if (pendingUpdate != null) {
                arrayList2.add(pendingUpdate);
            }
        }
        return arrayList2;
    }

    /**
     * Reads the update-public.pem asset, drops every line that begins with "-----", joins the rest
     * with no separator and base64-decodes the result.
     */
    public static byte[] loadPublicKey(Context context) throws IOException {
        String strD;
        try (InputStream inputStreamOpen = context.getAssets().open("update-public.pem")) {
            strD = ContactActions.readAll(new BufferedReader(new InputStreamReader(inputStreamOpen, Charsets.UTF_8), 8192));
        }
        Base64.Decoder decoder = Base64.getDecoder();
        Iterable<String> iterableLines = StringsKt.lines(strD);
        ArrayList arrayList = new ArrayList();
        for (String str : iterableLines) {
            if (!TextSearch.startsWith(str, "-----")) {
                arrayList.add(str);
            }
        }
        byte[] bArrDecode = decoder.decode(ListUtils.join(arrayList, "", null, null, null, 62));
        // Only a 44-byte decoded key is accepted. Any other length reports an error and returns
        // null, and callers then pass that null to updateVerify.
        if (bArrDecode.length == 44) {
            // Keep the 32 raw key bytes that follow the 12-byte DER header.
            CroftUi.checkToIndex(44, bArrDecode.length);
            byte[] bArrCopyOfRange = Arrays.copyOfRange(bArrDecode, 12, 44);
            return bArrCopyOfRange;
        }
        ErrorReporter.report("unexpected public key format");
        return null;
    }

    /**
     * Keys that are missing default to 0, so an app that has never been checked starts with all
     * timestamps, codes and fail count at zero.
     */
    public static UpdateState loadUpdateState(Context context, HubApp hubApp) {
        SharedPreferences hubPrefs = getHubPrefs(context, hubApp);
        return new UpdateState(hubPrefs.getLong("skipped", 0L), hubPrefs.getLong("remind_after", 0L), hubPrefs.getLong("high_water", 0L), hubPrefs.getLong("last_ok", 0L), hubPrefs.getLong("last_attempt", 0L), hubPrefs.getInt("fails", 0), null);
    }

    /**
     * One preference file per app, e.g. "hub_plus"; it holds both the six state values and the
     * manifest text.
     */
    public static SharedPreferences getHubPrefs(Context context, HubApp hubApp) {
        return context.getSharedPreferences("hub_".concat(hubApp.shortName), Context.MODE_PRIVATE);
    }

    /**
     * Writes the same six keys that loadUpdateState reads. apply updates the in-memory preferences
     * at once and writes to disk in the background.
     */
    public static void saveUpdateState(Context context, HubApp hubApp, UpdateState updateState) {
        getHubPrefs(context, hubApp).edit().putLong("skipped", updateState.getSkippedCode()).putLong("remind_after", updateState.getRemindAfterMs()).putLong("high_water", updateState.getHighWaterCode()).putLong("last_ok", updateState.getLastOkMs()).putLong("last_attempt", updateState.getLastAttemptMs()).putInt("fails", updateState.getFailCount_pVg5ArA()).apply();
    }

    /**
     * The plus.hub.url system property, trimmed, overrides BASE_URL. When the template holds
     * {file}, the URL-encoded name replaces it. Otherwise the value is treated as a directory:
     * trailing slashes are stripped and "/name" is appended, so ".../updates/" becomes
     * ".../updates/latest-plus.json". URLEncoder turns '/' into %2F, so a name containing a slash
     * comes out differently in the two modes.
     */
    public static String buildUpdateUrl(String str) throws UnsupportedEncodingException {
        String string = StringUtils.trim(System.getProperty("plus.hub.url", BASE_URL)).toString();
        if (!StringUtils.contains(string, "{file}", false)) {
            return StringsKt.trimEnd(string, '/') + "/" + str;
        }
        String strEncode = URLEncoder.encode(str, "UTF-8");
        return TextSearch.replace(string, "{file}", strEncode);
    }

    /**
     * Opens but does not connect; the first getResponseCode call by the caller makes the request.
     * The cast assumes an http or https URL, and any other scheme fails there with a
     * ClassCastException.
     */
    public static HttpURLConnection openConnection2(String str) throws IOException {
        URLConnection uRLConnectionOpenConnection = new URL(str).openConnection();
        HttpURLConnection httpURLConnection = (HttpURLConnection) uRLConnectionOpenConnection;
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setReadTimeout(30000);
        // Caching is disabled and a no-cache header is sent, so every check and download asks the
        // server again.
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
        httpURLConnection.setRequestProperty("User-Agent", "CroftPlus-updater");
        return httpURLConnection;
    }

    /**
     * Hashes the file in 64 KiB chunks and encodes the digest with ByteEncoder so that it can be
     * compared with the manifest's sha256 string. Any error, including a missing file, is rethrown
     * unchecked through sneakyThrow.
     */
    public static String sha256Hex(File file) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream stream = new FileInputStream(file);
            try {
                byte[] bArr = new byte[65536];
                while (true) {
                    int i = stream.read(bArr);
                    if (i <= 0) {
                        break;
                    }
                    messageDigest.update(bArr, 0, i);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseQuietly.closeSuppressed(stream, th);
                }
            }
            stream.close();
            byte[] bArrDigest = messageDigest.digest();
            return ByteEncoder.encode(bArrDigest, new ByteSizeCheck((byte) 2));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The hash is computed only when the file exists and its length equals the announced size, so
     * a missing or short file costs no read.
     */
    public static boolean isApkDownloaded(Context context, HubApp hubApp, UpdateManifest updateManifest) {
        File apkFile = getApkFile(context, hubApp, updateManifest);
        return apkFile.isFile() && apkFile.length() == updateManifest.getSize() && sha256Hex(apkFile).equals(updateManifest.getSha256());
    }

    /**
     * Builds cache/hub/<short>-<versionCode>.apk, e.g. "plus-120.apk", and creates the hub
     * directory as a side effect.
     */
    public static File getApkFile(Context context, HubApp hubApp, UpdateManifest updateManifest) {
        File file = new File(context.getCacheDir(), "hub");
        file.mkdirs();
        StringBuilder append = new StringBuilder(hubApp.shortName).append("-");
        return new File(file, append.append(updateManifest.getVersionCode()).append(".apk").toString());
    }

    /**
     * Returns a user-facing error string when a step fails, or null when nothing is available.
     * Otherwise it returns InstallState.message after the wait loop, which is null when the loop
     * ends without one. Progress text goes to byteSizeCheck.report. Any download failure returns
     * at once, so later apps are not downloaded and nothing is installed.
     */
    public static String installUpdates(Context context, ByteSizeCheck byteSizeCheck) throws InterruptedException {
        List<PendingUpdate> listFindAvailableUpdates = findAvailableUpdates(context);
        if (listFindAvailableUpdates.isEmpty()) {
            return null;
        }
        // Cleared before starting, so the wait loop stops only on a message set during this run.
        InstallState.message = null;
        for (PendingUpdate pendingUpdate : listFindAvailableUpdates) {
            HubApp hubApp = (HubApp) pendingUpdate.hubApp;
            UpdateManifest updateManifest = (UpdateManifest) pendingUpdate.manifest;
            // An APK already in the cache with the right size and hash is reused, and no download
            // takes place.
            if (!isApkDownloaded(context, hubApp, updateManifest)) {
                // The announced size must be above 0 and no more than updateMaxDownloadBytes; this
                // also keeps the percentage division below from dividing by zero.
                if (updateManifest.getSize() <= 0 || updateManifest.getSize() > Croft_plus_ffiKt.updateMaxDownloadBytes()) {
                    return "That update is larger than it should be.";
                }
                File file = new File(context.getCacheDir(), "hub");
                file.mkdirs();
                // Drop older downloads of this app before fetching the new one.
                File[] fileArrListFiles = file.listFiles();
                if (fileArrListFiles != null) {
                    for (File file2 : fileArrListFiles) {
                        String name = file2.getName();
                        // Deletes every file named "<short>-…", including stale .part files and
                        // APKs for other version codes of this app.
                        if (name.startsWith(hubApp.shortName.concat("-"))) {
                            file2.delete();
                        }
                    }
                }
                // Requires the APK size plus a quarter plus 5,000,000 bytes free; a
                // 40,000,000-byte APK needs 55,000,000 bytes.
                if (file.getUsableSpace() < updateManifest.getSize() + (updateManifest.getSize() / 4) + 5000000) {
                    return "There is not enough free space for the update.";
                }
                Throwable th6 = null;
                // Downloads into "<short>-<code>.apk.part" and renames it only after the size and
                // hash checks, so the final name never holds a partial or unverified file.
                File file3 = new File(file, getApkFile(context, hubApp, updateManifest).getName() + ".part");
                boolean z2 = false;
                // Up to three attempts, with i running from 1 to 3.
                for (int i = 1; i < 4; i++) {
                    HttpURLConnection httpURLConnectionOpenConnection2 = null;
                    try {
                        httpURLConnectionOpenConnection2 =
                                openConnection2(buildUpdateUrl(updateManifest.getApk()));
                        if (httpURLConnectionOpenConnection2.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new IOException("http " + httpURLConnectionOpenConnection2.getResponseCode());
                        }
                        InputStream inputStream2 = httpURLConnectionOpenConnection2.getInputStream();
                        try {
                            // FileOutputStream truncates the .part file, so each retry starts
                            // again from byte zero.
                            FileOutputStream outputStream = new FileOutputStream(file3);
                            try {
                                byte[] bArr = new byte[65536];
                                long j = 0;
                                while (true) {
                                    int i2 = inputStream2.read(bArr);
                                    if (i2 <= 0) {
                                        break;
                                    }
                                    j += i2;
                                    // A body that grows past the announced size aborts the
                                    // attempt, which is then retried.
                                    if (j > updateManifest.getSize()) {
                                        throw new IOException("bigger than announced");
                                    }
                                    outputStream.write(bArr, 0, i2);
                                    // Reported after every chunk; for example, 30,000,000 of
                                    // 40,000,000 bytes prints 75%.
                                    byteSizeCheck.report("Downloading " + hubApp.displayName + " " + updateManifest.getVersionName() + ": " + ((100 * j) / updateManifest.getSize()) + "%");
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseQuietly.closeSuppressed(outputStream, th);
                                }
                            }
                            outputStream.close();
                        } catch (Throwable th7) {
                            try {
                                throw th7;
                            } finally {
                                CloseQuietly.closeSuppressed(inputStream2, th7);
                            }
                        }
                        inputStream2.close();
                        httpURLConnectionOpenConnection2.disconnect();
                        // A body shorter than announced throws and is retried.
                        if (file3.length() != updateManifest.getSize()) {
                            throw new IOException("incomplete");
                        }
                        // A checksum mismatch is not retried: the part file is deleted and the
                        // whole run ends with this message.
                        if (!sha256Hex(file3).equals(updateManifest.getSha256())) {
                            file3.delete();
                            return "The downloaded file did not match its checksum, so it was not installed.";
                        }
                        // A failed rename throws and counts as a failed attempt.
                        if (!file3.renameTo(getApkFile(context, hubApp, updateManifest))) {
                            throw new IOException("cannot finish the file");
                        }
                        z2 = true;
                        break;
                    } catch (Throwable th5) {
                        th6 = th5;
                        if (httpURLConnectionOpenConnection2 != null) httpURLConnectionOpenConnection2.disconnect();
                    }
                    Log.w("CroftPlusHub", "download attempt " + i + " failed", th6);
                    // Waits 2 s after the first failure and 4 s after the second; there is no wait
                    // after the third.
                    if (i < 3) {
                        try {
                            Thread.sleep(i * 2000L);
                        } catch (InterruptedException unused) {
                            // An interrupt during the wait ends the run with a message rather than
                            // an exception.
                            return "Cancelled.";
                        }
                    }
                }
                if (!z2) {
                    // After three failures, the message names the exception class from the last
                    // attempt.
                    return HashUtil.concat("The update could not be downloaded (",
                            th6 != null ? th6.getClass().getSimpleName() : null,
                            "). Check the connection and try again.");
                }
            }
        }
        // Becomes the multi-package flag: 1 when more than one app is being updated.
        int i3 = 1;
        byteSizeCheck.report("Checking the files");
        byteSizeCheck.report("Preparing the install for " + listFindAvailableUpdates.size() + " app" + (listFindAvailableUpdates.size() == 1 ? "" : "s"));
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        // Abandons every session this app still owns from earlier runs before creating new ones;
        // errors are ignored per session.
        Iterator it = packageInstaller.getMySessions().iterator();
        while (it.hasNext()) {
            try {
                packageInstaller.abandonSession(((PackageInstaller.SessionInfo) it.next()).getSessionId());
            } catch (Throwable th12) {
            }
        }
        // A single update uses one plain session with that app's package name and APK size.
        // Several updates use a parent multi-package session with neither, and each APK goes into
        // its own child session.
        if (listFindAvailableUpdates.size() <= 1) {
            i3 = 0;
        }
        int iCreateSession;
        try {
            // A failure to create the session returns its message, or a generic text when the
            // message is null.
            iCreateSession = packageInstaller.createSession(createSessionParams(i3 != 0 ? 0L : getApkFile(context, (HubApp) listFindAvailableUpdates.get(0).hubApp, (UpdateManifest) listFindAvailableUpdates.get(0).manifest).length(), i3 != 0 ? null : ((HubApp) listFindAvailableUpdates.get(0).hubApp).packageName, i3 != 0));
        } catch (Throwable th31) {
            String message22 = th31.getMessage();
            return message22 == null ? "The installer could not start." : message22;
        }
        // Child session ids, used both to attach the children to the parent and to abandon them if
        // a later step fails.
        ArrayList arrayList = new ArrayList();
        try {
            if (i3 != 0) {
                // Several apps: one child session per APK under the parent multi-package session.
                for (PendingUpdate pendingUpdate2 : listFindAvailableUpdates) {
                    HubApp hubApp2 = (HubApp) pendingUpdate2.hubApp;
                    File apkFile = getApkFile(context, hubApp2, (UpdateManifest) pendingUpdate2.manifest);
                    int iCreateSession2 = packageInstaller.createSession(createSessionParams(apkFile.length(), hubApp2.packageName, false));
                    arrayList.add(Integer.valueOf(iCreateSession2));
                    PackageInstaller.Session sessionOpenSession = packageInstaller.openSession(iCreateSession2);
                    try {
                        InputStream inputStreamOpen = new FileInputStream(apkFile);
                        try {
                            // Each APK is written as "update.apk" from offset 0 with its full
                            // length, then fsync is called on it before the stream closes.
                            OutputStream closeableOpenWrite = sessionOpenSession.openWrite("update.apk", 0L, apkFile.length());
                            try {
                                ShareActions.copy(inputStreamOpen, closeableOpenWrite);
                                sessionOpenSession.fsync(closeableOpenWrite);
                            } catch (Throwable th16) {
                                try {
                                    throw th16;
                                } finally {
                                    CloseQuietly.closeSuppressed(closeableOpenWrite, th16);
                                }
                            }
                            closeableOpenWrite.close();
                        } catch (Throwable th17) {
                            try {
                                throw th17;
                            } finally {
                                CloseQuietly.closeSuppressed(inputStreamOpen, th17);
                            }
                        }
                        inputStreamOpen.close();
                    } catch (Throwable th13) {
                        try {
                            throw th13;
                        } finally {
                            CloseQuietly.closeSuppressed(sessionOpenSession, th13);
                        }
                    }
                    sessionOpenSession.close();
                }
            } else {
                // Single-app case: the APK is written straight into the session created above.
                File apkFile2 = getApkFile(context, (HubApp) listFindAvailableUpdates.get(0).hubApp, (UpdateManifest) listFindAvailableUpdates.get(0).manifest);
                PackageInstaller.Session sessionOpenSession2 = packageInstaller.openSession(iCreateSession);
                try {
                    InputStream inputStreamOpen2 = new FileInputStream(apkFile2);
                    try {
                        OutputStream closeableOpenWrite2 = sessionOpenSession2.openWrite("update.apk", 0L, apkFile2.length());
                        try {
                            ShareActions.copy(inputStreamOpen2, closeableOpenWrite2);
                            sessionOpenSession2.fsync(closeableOpenWrite2);
                        } catch (Throwable th21) {
                            try {
                                throw th21;
                            } finally {
                                CloseQuietly.closeSuppressed(closeableOpenWrite2, th21);
                            }
                        }
                        closeableOpenWrite2.close();
                    } catch (Throwable th22) {
                        try {
                            throw th22;
                        } finally {
                            CloseQuietly.closeSuppressed(inputStreamOpen2, th22);
                        }
                    }
                    inputStreamOpen2.close();
                } catch (Throwable th18) {
                    try {
                        throw th18;
                    } finally {
                        CloseQuietly.closeSuppressed(sessionOpenSession2, th18);
                    }
                }
                sessionOpenSession2.close();
            }
            // Reopens the top session. The child list is empty in the single-app case, so only
            // commit runs.
            PackageInstaller.Session sessionOpenSession3 = packageInstaller.openSession(iCreateSession);
            try {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    sessionOpenSession3.addChildSessionId(((Number) it2.next()).intValue());
                }
                // The result is delivered later as a broadcast to HubInstallReceiver with the
                // action shown; the session id is used as the request code, so each session gets
                // its own PendingIntent.
                sessionOpenSession3.commit(PendingIntent.getBroadcast(context, iCreateSession, new Intent(context, HubInstallReceiver.class).setAction("org.lanvenix.plus.HUB_INSTALL_RESULT"), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
            } catch (Throwable th27) {
                try {
                    throw th27;
                } finally {
                    CloseQuietly.closeSuppressed(sessionOpenSession3, th27);
                }
            }
            sessionOpenSession3.close();
        } catch (Throwable th24) {
            // On any failure after session creation, the children are abandoned first, then the
            // parent, with errors ignored.
            for (Iterator it4 = arrayList.iterator(); it4.hasNext(); ) {
                try {
                    packageInstaller.abandonSession(((Number) it4.next()).intValue());
                } catch (Throwable th25) {
                }
            }
            try {
                packageInstaller.abandonSession(iCreateSession);
            } catch (Throwable th26) {
            }
            Log.w("CroftPlusHub", "install failed to start", th24);
            String message = th24.getMessage();
            return message == null ? "The installer could not start." : message;
        }
        // Committing hands over to the system, which asks the user to confirm before installing.
        byteSizeCheck.report("Waiting for Android: tap Update on its screen");
        // Poll once a second until every app reports the new version, a result arrives, or 300 polls pass.
        int i4 = 0;
        waitLoop:
        while (i4 < 300 && InstallState.message == null && !listFindAvailableUpdates.isEmpty()) {
            // Checks the apps in order; the first one still below its manifest version code causes
            // a one-second sleep and a fresh scan from the start of the list.
            for (PendingUpdate pendingUpdate3 : listFindAvailableUpdates) {
                HubApp hubApp3 = (HubApp) pendingUpdate3.hubApp;
                UpdateManifest updateManifest3 = (UpdateManifest) pendingUpdate3.manifest;
                if (getInstalledVersionCode(context, hubApp3) < updateManifest3.getVersionCode()) {
                    // Unlike the download backoff, an interrupt here propagates to the caller as
                    // InterruptedException.
                    Thread.sleep(1000L);
                    i4++;
                    continue waitLoop;
                }
            }
            // Reached only when every app reports at least its manifest version code. A timeout
            // also leaves the message null, so the caller gets the same null return in both cases.
            break;
        }
        return InstallState.message;
    }

    /**
     * Builds full-install parameters. j is the size and str the package name, and both are set
     * only when str is not null. When z is true, setMultiPackage is called through reflection as a
     * method with no arguments. Extra configuration runs on API 31 and above, and again on API 34
     * and above, where any error is ignored.
     */
    public static PackageInstaller.SessionParams createSessionParams(long j, String str, boolean z) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        if (z) {
            PackageInstaller.SessionParams.class.getMethod("setMultiPackage", null).invoke(sessionParams, null);
        }
        if (str != null) {
            sessionParams.setAppPackageName(str);
            sessionParams.setSize(j);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            SessionParamsApi31.configure(sessionParams);
        }
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                SessionParamsApi34.configure(sessionParams);
            } catch (Throwable th) {
            }
        }
        return sessionParams;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(th)" so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
