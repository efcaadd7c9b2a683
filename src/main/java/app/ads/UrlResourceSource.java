package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

public final class UrlResourceSource extends BaseExpression {
    public final String url;

    public UrlResourceSource(String url) {
        this.url = InternedStrings.intern(url);
    }

    @Override
    public final TypedValue2 evaluateOnce(
        ScopeTree outScope,
        AdEventHandler helpers
    ) {
        String name = this.url;
        try {
            return new TypedValue2(outScope.lookup(name));
        } catch (Exception exception) {
            Dispatcher url;
            if (name != null) {
                url = helpers.adRepository.findEntry(name);
            } else {
                url = null;
            }
            if (url != null) {
                return new TypedValue2(url);
            }
            throw new ReportException(
                helpers,
                outScope,
                BridgeBase.buildDecrypted(
                    "",
                    "",
                    new StringBuilder()
                        .append(
                            StringFog.decrypt(
                                "",
                                ""
                            )
                        )
                        .append(this)),
                exception
            );
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        UrlResourceSource otherResource = (UrlResourceSource) other;
        return url.equals(otherResource.url);
    }

    @Override
    public final int hashCode() {
        String str = url;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return url;
    }
}
