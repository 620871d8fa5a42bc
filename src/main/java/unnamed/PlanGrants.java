package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

/** The stored plan as the app reads it: PlanStore's entitlement file (readEntitlement, isPremium). */
public final class PlanGrants {
    public static final PlanGrants store = new PlanGrants();

    /** The stored plan, or null when the file is absent or unreadable or the clock went back over five minutes. */
    public synchronized PlanWindow loadPlan(Context ctx) {
        try {
            File file = new File(ctx.getFilesDir(), "entitlement.bin");
            if (!file.exists()) return null;
            byte[] stored = Files.readAllBytes(file.toPath());
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, entitlementKey(), new GCMParameterSpec(128, stored, 0, 12));
            cipher.updateAAD(MessagingBridge2.shared.getEngine(ctx).publicHex().getBytes(StandardCharsets.UTF_8));
            JSONObject o = new JSONObject(new String(cipher.doFinal(stored, 12, stored.length - 12),
                    StandardCharsets.UTF_8));
            PlanWindow plan = new PlanWindow(o.getLong("until"), o.getString("plan"), o.getString("source"),
                    o.getLong("issued"), o.optString("code", ""), o.optBoolean("checked", true));
            long seen = ctx.getSharedPreferences("entitlement", 0).getLong("seen", 0L);
            return System.currentTimeMillis() + 300000L >= seen ? plan : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Seals the plan under the keystore key (AAD the engine's public key), then records the save time; any failure propagates, rethrown unchecked. */
    public synchronized void save(Context ctx, PlanWindow plan) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, entitlementKey());
            cipher.updateAAD(MessagingBridge2.shared.getEngine(ctx).publicHex().getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(new JSONObject().put("until", plan.until).put("plan", plan.plan)
                    .put("source", plan.source).put("issued", plan.issued).put("code", plan.code)
                    .put("checked", plan.checked).toString().getBytes(StandardCharsets.UTF_8));
            byte[] iv = cipher.getIV();
            byte[] out = java.util.Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            File file = new File(ctx.getFilesDir(), "entitlement.bin");
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), out);
            Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            ctx.getSharedPreferences("entitlement", 0).edit().putLong("seen", System.currentTimeMillis()).apply();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A business or developer plan that PlanWindow.isValid accepts. */
    public boolean hasBusinessKey(Context ctx) {
        PlanWindow plan = loadPlan(ctx);
        return plan != null && (plan.plan.equals("business") || plan.plan.equals("developer"))
                && PlanWindow.isValid(plan);
    }

    private static SecretKey entitlementKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("croft_plus_entitlement", null);
        if (key instanceof SecretKey) return (SecretKey) key;
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("croft_plus_entitlement", 3)
                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return generator.generateKey();
    }
}
