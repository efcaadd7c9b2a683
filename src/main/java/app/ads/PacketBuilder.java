package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class PacketBuilder {

    public final AdKeyPair device;
    public final EcCrypto wire;
    public final kotlinx.serialization.json.internal.o json;
    public static final Charset jsonCharset = Charset.forName(StringFog.decrypt("", ""));
    public static final Charset wireCharset = Charset.forName(StringFog.decrypt("", ""));

    public PacketBuilder(EcCrypto wire, kotlinx.serialization.json.internal.o json, AdKeyPair device) {
        this.wire = wire;
        this.json = json;
        this.device = device;
    }

    public static byte[] buildPacket(long timestamp, byte[] keyId, byte[] iv, byte[] wrappedKey, byte[] encrypted) {
        int totalSize = 4 +
                1 +
                2 +
                8 +
                3 +
                1 +
                keyId.length +
                1 +
                iv.length +
                2 +
                wrappedKey.length +
                4 +
                encrypted.length;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(totalSize);
        try {
            DataOutputStream dos = new DataOutputStream(baos);
            dos.write(StringFog.decrypt("", "").getBytes(wireCharset));
            dos.writeByte(1);
            dos.writeShort(1);
            dos.writeLong(timestamp);
            dos.writeByte(2);
            dos.writeByte(2);
            dos.writeByte(1);
            dos.writeByte(keyId.length);
            dos.write(keyId);
            dos.writeByte(iv.length);
            dos.write(iv);
            dos.writeShort(wrappedKey.length);
            dos.write(wrappedKey);
            dos.writeInt(encrypted.length);
            dos.write(encrypted);
            dos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final byte[] toJson(String eventName, String os, long timestamp, com.facebook.appevents.p android_id) {
    	AdKeyPair device = this.device;
    	
        try {
            JSONObject root = new JSONObject();
            root.put(StringFog.decrypt("", ""), eventName);
            root.put(StringFog.decrypt("", ""), device.sdkVersion);
            root.put(StringFog.decrypt("", ""), device.appKey);
            root.put(StringFog.decrypt("", ""), os);
            root.put(StringFog.decrypt("", ""), timestamp);
            root.put(StringFog.decrypt("", ""), android_id.i());
            return root.toString().getBytes(jsonCharset);
        } catch (Exception e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
