package uniffi.croft_plus_ffi;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for the native engine's update policy: signed manifests, the check record and the verdict.
/**
 * A signed manifest is {"manifest": "<manifest JSON text>", "signature": "<Base64 Ed25519 over
 * that text's UTF-8 bytes>"}; the manifest's keys are package, version_name, version_code, sha256,
 * size, apk, notes, published, channel, min_safe_code and history [{code, name, notes}].
 */
final class Updates {
    static final long MAX_DOWNLOAD_BYTES = 256L * 1024 * 1024;
    private static final long HOUR_MS = 3_600_000L;
    // DER prefix of an Ed25519 public key in X.509 form; the raw 32 bytes follow.
    private static final byte[] SPKI_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    private Updates() {
    }

    static UpdateManifest verify(String signedText, byte[] publicKey, String expectedPackage) throws PlusException {
        JSONObject manifest;
        try {
            JSONObject signed = new JSONObject(signedText);
            String text = signed.getString("manifest");
            byte[] spki = new byte[SPKI_PREFIX.length + publicKey.length];
            System.arraycopy(SPKI_PREFIX, 0, spki, 0, SPKI_PREFIX.length);
            System.arraycopy(publicKey, 0, spki, SPKI_PREFIX.length, publicKey.length);
            PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(spki));
            Signature check = Signature.getInstance("Ed25519");
            check.initVerify(key);
            check.update(text.getBytes(StandardCharsets.UTF_8));
            if (!check.verify(Base64.getDecoder().decode(signed.getString("signature")))) {
                throw new PlusException.Failed("bad signature");
            }
            manifest = new JSONObject(text);
        } catch (PlusException e) {
            throw e;
        } catch (Exception e) {
            throw new PlusException.Failed("bad manifest: " + e.getMessage());
        }
        try {
            String pkg = manifest.getString("package");
            if (!pkg.equals(expectedPackage)) {
                throw new PlusException.Failed("manifest is for " + pkg);
            }
            List<UpdateChange> history = new ArrayList<>();
            JSONArray changes = manifest.optJSONArray("history");
            for (int i = 0; changes != null && i < changes.length(); i++) {
                JSONObject change = changes.getJSONObject(i);
                history.add(new UpdateChange(change.getLong("code"), change.optString("name"), change.optString("notes")));
            }
            return new UpdateManifest(pkg, manifest.getString("version_name"), manifest.getLong("version_code"),
                    manifest.getString("sha256"), manifest.getLong("size"), manifest.getString("apk"),
                    manifest.optString("notes"), manifest.optLong("published"), manifest.optString("channel", "stable"),
                    manifest.optLong("min_safe_code"), history);
        } catch (JSONException e) {
            throw new PlusException.Failed("bad manifest: " + e.getMessage());
        }
    }

    /** A good check resets the failures and raises the high-water mark; a failed one counts. */
    static UpdateState recordCheck(UpdateState state, UpdateManifest manifest, long now) {
        if (manifest == null) {
            return new UpdateState(state.getSkippedCode(), state.getRemindAfterMs(), state.getHighWaterCode(),
                    state.getLastOkMs(), now, state.getFailCount_pVg5ArA() + 1, null);
        }
        return new UpdateState(state.getSkippedCode(), state.getRemindAfterMs(),
                Math.max(state.getHighWaterCode(), manifest.getVersionCode()), now, now, 0, null);
    }

    /**
     * Newer than installed and not older than a release already seen. Unless forced, a skipped
     * version, a remind-later time or the failure backoff (an hour, doubling per failure, at most
     * a day after the last attempt) hold it back; the skip and reminder don't hold back a release
     * the installed one is below the safe minimum of.
     */
    static UpdateVerdict judge(UpdateManifest manifest, long installed, UpdateState state, long now, boolean force) {
        long code = manifest.getVersionCode();
        if (code <= installed) {
            return new UpdateVerdict.None("up to date");
        }
        if (code < state.getHighWaterCode()) {
            return new UpdateVerdict.None("older than a release already seen");
        }
        if (!force) {
            boolean urgent = installed < manifest.getMinSafeCode();
            if (!urgent && code == state.getSkippedCode()) {
                return new UpdateVerdict.None("skipped");
            }
            if (!urgent && now < state.getRemindAfterMs()) {
                return new UpdateVerdict.None("remind later");
            }
            int fails = state.getFailCount_pVg5ArA();
            if (fails > 0 && now < state.getLastAttemptMs() + Math.min(HOUR_MS << Math.min(fails - 1, 5), 24 * HOUR_MS)) {
                return new UpdateVerdict.None("waiting after failed checks");
            }
        }
        return new UpdateVerdict.Available(manifest);
    }

    /** The releases after the installed one, newest first, the manifest's own release included. */
    static List<UpdateChange> changesSince(UpdateManifest manifest, long installed) {
        List<UpdateChange> changes = new ArrayList<>();
        if (manifest.getVersionCode() > installed) {
            changes.add(new UpdateChange(manifest.getVersionCode(), manifest.getVersionName(), manifest.getNotes()));
        }
        for (UpdateChange change : manifest.getHistory()) {
            if (change.getCode() > installed && change.getCode() < manifest.getVersionCode()) {
                changes.add(change);
            }
        }
        changes.sort((a, b) -> Long.compare(b.getCode(), a.getCode()));
        return changes;
    }
}
