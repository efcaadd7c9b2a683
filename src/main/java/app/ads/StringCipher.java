package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u673;
import com.ironsource.adqualitysdk.sdk.i.u725;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringCipher {
    static {
        StringFog.decrypt("", "");
    }
    public static final String CHARSET = StringFog.decrypt("", "");
    static {
        StringFog.decrypt("", "");
    }
    public static final String TRANSFORMATION = StringFog.decrypt("", "");
    public static final String PREFIX = StringFog.decrypt("", "");
    public static final byte[] IV = new byte[]{16, 74, 71, -80, 32, 101, -47, 72, 117, -14, 0, -29, 70, 65, -12, 74};
    public Cipher encryptCipher;
    public Cipher decryptCipher;
    public final SecretKeySpec keySpec;

    public StringCipher(final String part1, final String part2, final String part3, final byte[] salt) {
        byte[] instance = null;
        try {
            final String s = StringFog.decrypt("", "");
            final SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(s);
            final char[] charArray = (part1 + part2 + part3).toCharArray();
            final PBEKeySpec keySpec = new PBEKeySpec(charArray, salt, 1024, 256);
            final SecretKey secret = secretKeyFactory.generateSecret(keySpec);
            instance = secret.getEncoded();
        } catch (GeneralSecurityException e) {
            final String s = StringFog.decrypt("", "");
            final String s2 = StringFog.decrypt("", "");
            final String defaultTag = SdkConstants.TAG;
            AdLogger.log(s, s2);
            try {
                final MessageDigest instance2 = MessageDigest.getInstance(StringFog.decrypt("", ""));
                for (char charArray2 : (part1 + part2 + part3).toCharArray()) {
                    instance2.update((byte) charArray2);
                }
                instance = instance2.digest();
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException(StringFog.decrypt("", ""), ex);
            }
        }
        final SecretKeySpec keySpec2 = new SecretKeySpec(instance, StringFog.decrypt("", ""));
        this.keySpec = keySpec2;
        this.initCiphers();
    }

    public final void initCiphers() {
        try {
            this.encryptCipher = Cipher.getInstance(TRANSFORMATION);
            this.encryptCipher.init(1, keySpec, new IvParameterSpec(IV));
            this.decryptCipher = Cipher.getInstance(TRANSFORMATION);
            this.decryptCipher.init(2, keySpec, new IvParameterSpec(IV));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final synchronized String decrypt(final String strEncode) throws u725 {
        try {
            if (TextUtils.isEmpty(strEncode)) {
                return null;
            }
            final byte[] encrypted = BridgeBase.decode(strEncode);
            final String strDecode = (new String(decryptCipher.doFinal(encrypted), CHARSET));
            final int index = strDecode.indexOf(PREFIX);
            if (index != 0) {
                throw new u725(StringFog.decrypt("", "") + strEncode);
            }
            return strDecode.substring(PREFIX.length(), strDecode.length());
        } catch (u673 ex) {
            initCiphers();
            throw new u725(BridgeBase.appendDecrypted(new StringBuilder().append(ex.getMessage()), "", "", strEncode));
        } catch (IllegalBlockSizeException ex) {
            initCiphers();
            throw new u725(BridgeBase.appendDecrypted(new StringBuilder().append(ex.getMessage()), "", "", strEncode));
        } catch (BadPaddingException ex) {
            initCiphers();
            throw new u725(BridgeBase.appendDecrypted(new StringBuilder().append(ex.getMessage()), "", "", strEncode));
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(StringFog.decrypt("", ""), ex);
        }
    }

    public final synchronized String encrypt(final String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            return BridgeBase.encode(this.encryptCipher.doFinal((StringCipher.PREFIX + s).getBytes(StringCipher.CHARSET)));
        } catch (UnsupportedEncodingException ex) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), ex);
        } catch (GeneralSecurityException ex2) {
            initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), ex2);
        }
    }
}
