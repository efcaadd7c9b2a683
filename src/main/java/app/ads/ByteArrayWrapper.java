package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayWrapper{
	public final byte[] bytes;

	public ByteArrayWrapper(byte[] bArr){
		this.bytes = bArr;
	}

	@Override
	public final boolean equals(Object obj){
		if(this==obj)return true;
		if(!(obj instanceof ByteArrayWrapper))return false;
		return Arrays.equals(this.bytes,((ByteArrayWrapper)obj).bytes);
	}

	@Override
	public final int hashCode(){
		return Arrays.hashCode(this.bytes);
	}

	@Override
	public final String toString(){
		return StringFog.decrypt("","") + Arrays.toString(this.bytes)+"}";
	}
}
