package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DiagnosticsCollector {
    public Context context;
    public AdServiceHolder config;
    public volatile com.facebook.appevents.p cachedResult;
    public final EcCrypto storage;
    public final AdKeyPair settings;
    public final PacketBuilder encoder;
    public final kotlinx.serialization.json.internal.o serializer;
    public final DownloadListener cache;

    public DiagnosticsCollector(AdKeyPair settings) {
        EcCrypto storage = new EcCrypto();
        ResultBuilder builder = new ResultBuilder();
        com.facebook.appevents.p initial = new com.facebook.appevents.p(builder);
        this.settings = settings;
        this.storage = storage;
        this.serializer = new kotlinx.serialization.json.internal.o(1);
        this.encoder = new PacketBuilder(storage, serializer, settings);
        this.cache = new DownloadListener();
        this.cachedResult = initial;
    }

    public final com.facebook.appevents.p collect() {
        AdServiceHolder services = this.config;
        if (services == null) {
            String msg = StringFog.decrypt("", "");
            throw new IllegalStateException(msg);
        }

        ArrayList errors = new ArrayList<>();
        ArrayList codes = new ArrayList<>();

        ConsentFlags check;
        try {
            EnvironmentChecker inspector = services.cache;
            check = EnvironmentChecker.inspect(services.context);
        } catch (Exception e) {
            String prefix = StringFog.decrypt("", "");
            errors.add(prefix + e.getMessage());
            ArrayList tmp = new ArrayList<>();
            tmp.add(7);
            check = new ConsentFlags(true, true, tmp);
        }
        codes.addAll(check.items);

        FeatureFlags flags;
        try {
            DataStore loader = services.store;
            flags = DataStore.load(services.context);
        } catch (Exception e) {
            String prefix = StringFog.decrypt("", "");
            errors.add(prefix + e.getMessage());
            ArrayList tmp = new ArrayList<>();
            tmp.add(21);
            flags = new FeatureFlags(true, true, true, true, tmp);
        }
        codes.addAll(flags.entries);

        HashMap labels = new HashMap<>();
        ArrayList banned = new ArrayList<>();
        ArrayList others = new ArrayList<>();
        ArrayList top = new ArrayList<>();

        Iterator iter = services.adapters.iterator();
        while (iter.hasNext()) {
            Named adapter = (Named) iter.next();
            try {
                ConfigSnapshot cfg = adapter.getEntity();
                top.add(new KeyValuePair(adapter.getName(), cfg));
                codes.addAll(cfg.entries);

                if (!cfg.enabled && cfg.token != null) {
                    String tail = StringFog.decrypt("", "");
                    errors.add(adapter.getName() + tail + cfg.token);
                }

                if (cfg.label != null) {
                    String name = adapter.getName();
                    labels.put(name, cfg.label);
                }
                adapter.getName();

                Iterator it2 = cfg.entries.iterator();
                while (it2.hasNext()) {
                    int code = (Integer) it2.next();
                    // codes in the 30s and 40s are not collected separately
                    if (code == 30 || code == 31 || code == 33 || code == 32 ||
                            code == 40 || code == 42 || code == 44 || code == 41) {
                        continue;
                    }
                    if (code == 63 || code == 64 || code == 61 || code == 62 || code == 60) {
                        banned.add(code);
                    } else if (code >= 50 && code <= 56) {
                        others.add(code);
                    }
                }
            } catch (Exception e) {
                String tail = StringFog.decrypt("", "");
                errors.add(adapter.getName() + tail + e.getMessage());
                top.add(new KeyValuePair(adapter.getName(), new ConfigSnapshot(null, Collections.EMPTY_LIST, false, null)));
            }
        }

        int score = 0;
        boolean rooted = check.enabled;
        boolean emulated = check.verbose;
        boolean firstFlag = flags.firstFlag;
        boolean secondFlag = flags.secondFlag;
        boolean thirdFlag = flags.thirdFlag;
        boolean fourthFlag = flags.fourthFlag;

        int n1 = rooted ? 1 : 0;
        score += n1 ^ 1;
        if (!emulated) {
            score += 1;
        }
        if (!firstFlag && !secondFlag && !thirdFlag && !fourthFlag) {
            score += 2;
        }

        int idx = 0;
        int size = top.size();
        while (idx < size) {
            Object obj = top.get(idx);
            idx++;
            KeyValuePair entry = (KeyValuePair) obj;
            if (entry.value.enabled) {
                Integer val = (Integer) AdServiceHolder.CODES.get(entry.key);
                int weight = val != null ? val : 1;
                score += weight;
            }
        }

        ResultBuilder b = new ResultBuilder();
        b.score = score;
        b.bannedCodes = banned;
        b.otherCodes = others;
        b.valuesByName = labels;
        b.codes = codes;
        b.errors = errors;

        com.facebook.appevents.p result = new com.facebook.appevents.p(b);
        this.cachedResult = result;
        return result;
    }

    public final void init(Context ctx) {
        this.context = ctx.getApplicationContext();
        Named[] array = {
                new PackageInfoCollector(this.context),
                new DeviceInfoCollector(this.context),
                new MemoryInfoCollector(this.context),
                new SensorSignals(this.context)
        };
        List list = Arrays.asList(array);
        this.config = new AdServiceHolder(this.context, list);
        this.collect();
    }

    public final byte[] decrypt(String token, byte[] payload) {
        DownloadListener c = this.cache;
        ConcurrentHashMap map = (ConcurrentHashMap) c.owner;
        CachedKey cached = (CachedKey) map.remove(token);

        if (cached != null && System.currentTimeMillis() - cached.createdAt > c.timeout) {
            cached = null;
        }

        if (cached == null) {
            String formatted = com.tp.ads.adx.a_2.j(
                    "",
                    "",
                    token
            );
            throw new IllegalStateException(formatted);
        }

        Charset charset = CharsetHolder.charset;
        if (payload.length < 29) {
            StringBuilder sb = new StringBuilder();
            String head = StringFog.decrypt("", "");
            sb.append(head);
            sb.append(payload.length);
            throw new IllegalArgumentException(BridgeBase.buildMessage("", "", sb));
        }

        int headerLen = (payload[0] & 0xFF) + 1;
        if (headerLen > payload.length) {
            String msg = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(msg);
        }

        byte[] nonce = Arrays.copyOfRange(payload, 1, headerLen);
        byte[] ciphertext = Arrays.copyOfRange(payload, headerLen, payload.length);
        if (ciphertext.length < 16) {
            String msg = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(msg);
        }

        EcCrypto crypto = this.storage;
        byte[] suffixA = EcCrypto.suffixBytes;
        int extra = suffixA.length + 3;
        byte[] suffixB = new byte[extra];
        int copyLen = suffixA.length;
        System.arraycopy(suffixA, 0, suffixB, 0, copyLen);
        suffixB[copyLen] = 0;
        suffixB[copyLen + 1] = 1;
        suffixB[copyLen + 2] = 2;

        byte[] derived = EcCrypto.hkdfDerive(cached.key, nonce, suffixB);
        byte[] aad = cached.text.getBytes(CharsetHolder.charset);

        if (derived.length != 32) {
            String msg = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(msg + derived.length);
        }

        if (nonce.length != 12) {
            String msg = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(msg + nonce.length);
        }

        if (ciphertext.length < 16) {
            String msg = StringFog.decrypt(
                    "",
                    ""
            );
            throw new IllegalArgumentException(msg);
        }

        try {
            Cipher cipher = Cipher.getInstance(EcCrypto.cipherTransform);
            String alg = StringFog.decrypt("", "");
            SecretKeySpec key = new SecretKeySpec(derived, alg);
            GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
            cipher.init(2, key, spec);
            cipher.updateAAD(aad);
            return cipher.doFinal(ciphertext);
        } catch (GeneralSecurityException gse) {
            throw new RuntimeException(
                    StringFog.decrypt("", ""),
                    gse
            );
        }
    }
}
