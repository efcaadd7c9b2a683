package app.ads;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class Utf8StringExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ByteString byteString = (ByteString) args.get(0);
        return byteString.toStringUtf8();
    }
}
