package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EcCrypto {

    public final SecureRandom random = new SecureRandom();

    public static final String keyAlgorithm = StringFog.decrypt("", "");
    public static final String agreementAlgorithm = StringFog.decrypt("", "");
    public static final String macAlgorithm = StringFog.decrypt("", "");
    public static final String cipherTransform = StringFog.decrypt("", "");
    public static final String curveName = StringFog.decrypt("", "");

    public static final byte[] prefixBytes = StringFog.decrypt("", "")
            .getBytes(StandardCharsets.US_ASCII);
    public static final byte[] suffixBytes = StringFog.decrypt("", "")
            .getBytes(StandardCharsets.US_ASCII);


    public final ByteArrayPair generateKeyPair() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance(keyAlgorithm);
            gen.initialize(new ECGenParameterSpec(curveName), random);
            KeyPair kp = gen.generateKeyPair();

            ECPrivateKey priv = (ECPrivateKey) kp.getPrivate();
            ECPublicKey pub = (ECPublicKey) kp.getPublic();

            byte[] priv32 = toFixed32(priv.getS());

            ECPoint w = pub.getW();
            byte[] x32 = toFixed32(w.getAffineX());
            byte[] y32 = toFixed32(w.getAffineY());
            byte[] pub65 = new byte[65];
            pub65[0] = 0x04;
            System.arraycopy(x32, 0, pub65, 1, 32);
            System.arraycopy(y32, 0, pub65, 33, 32);

            return new ByteArrayPair(priv32, pub65);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("",
                    ""), e);
        }
    }

    public static ECPublicKey decodePublicKey(byte[] pub65, ECParameterSpec params)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (pub65.length != 65 || pub65[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    ""));
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(pub65, 1, 33));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(pub65, 33, 65));
        ECPoint pt = new ECPoint(x, y);
        ECPublicKeySpec spec = new ECPublicKeySpec(pt, params);
        KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
        return (ECPublicKey) kf.generatePublic(spec);
    }

    public static CipherText aesGcmEncrypt(byte[] key, byte[] iv12, byte[] plaintext, byte[] aad) {
        if (key.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + key.length);
        }
        if (iv12.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + iv12.length);
        }
        try {
            Cipher c = Cipher.getInstance(cipherTransform);
            c.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key, StringFog.decrypt("", "")),
                    new GCMParameterSpec(128, iv12));
            c.updateAAD(aad);
            byte[] ct = c.doFinal(plaintext);
            return new CipherText(ct);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public static byte[] hkdfDerive(byte[] sharedSecret, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(salt, macAlgorithm));
            byte[] prk = mac.doFinal(sharedSecret);

            byte[] t = new byte[info.length + 1];
            System.arraycopy(info, 0, t, 0, info.length);
            t[info.length] = 0x01;

            Mac mac2 = Mac.getInstance(macAlgorithm);
            mac2.init(new SecretKeySpec(prk, macAlgorithm));
            return mac2.doFinal(t);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public static byte[] ecdhSharedSecret(byte[] priv32, byte[] remote65) {
        if (priv32.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + priv32.length);
        }
        if (remote65.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    "") + remote65.length);
        }
        if (remote65[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("",
                    ""));
        }
        try {
            KeyPairGenerator ephGen = KeyPairGenerator.getInstance(keyAlgorithm);
            ephGen.initialize(new ECGenParameterSpec(curveName));
            KeyPair any = ephGen.generateKeyPair();
            ECParameterSpec params = ((ECPublicKey) any.getPublic()).getParams();

            ECPrivateKeySpec privSpec = new ECPrivateKeySpec(
                    new BigInteger(1, priv32),
                    params
            );
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            ECPrivateKey priv = (ECPrivateKey) kf.generatePrivate(privSpec);

            ECPublicKey pub = decodePublicKey(remote65, params);

            KeyAgreement ka = KeyAgreement.getInstance(agreementAlgorithm);
            ka.init(priv);
            ka.doPhase(pub, true);
            byte[] secret = ka.generateSecret();

            if (secret.length == 32) {
                return secret;
            }
            if (secret.length < 32) {
                byte[] out = new byte[32];
                System.arraycopy(secret, 0, out, 32 - secret.length, secret.length);
                return out;
            }
            if (secret.length == 65 && secret[0] == 0x04) {
                return Arrays.copyOfRange(secret, 1, 33);
            }
            return Arrays.copyOfRange(secret, secret.length - 32, secret.length);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public static byte[] toFixed32(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length == 32) {
            return b;
        }
        if (b.length > 32) {
            return Arrays.copyOfRange(b, b.length - 32, b.length);
        }
        byte[] out = new byte[32];
        System.arraycopy(b, 0, out, 32 - b.length, b.length);
        return out;
    }
}
