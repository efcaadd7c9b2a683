package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.ReportException;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class TypeUtils extends BridgeBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public TypeUtils(int frameSize) {
        super(frameSize);
    }

    public static Object invoke(AdEventHandler sdkSession, ArrayList inputArray) {
        Class clazz = (Class) BridgeBase.getArgument(inputArray, 0, Class.class);
        List params = new ArrayList();
        if (inputArray.size() > 1) {
            params = (List) BridgeBase.getArgument(inputArray, 1, List.class);
        }
        List paramsTypes = null;
        if (inputArray.size() > 2) {
            paramsTypes = (List) BridgeBase.getArgument(inputArray, 2, List.class);
        }
        try {
            if (paramsTypes != null) {
                Class<?>[] pt = new Class<?>[paramsTypes.size()];
                paramsTypes.toArray(pt);
                return clazz.getConstructor(pt).newInstance(params.toArray());
            } else {
                // no explicit parameter types: take the first public constructor whose parameters accept the arguments
                Constructor<?> foundMethod = null;
                for (Constructor<?> constructor : clazz.getConstructors()) {
                    if (constructor.getParameterTypes().length == params.size() && ReflectUtils.argsMatch(params, constructor.getParameterTypes())) {
                        foundMethod = constructor;
                        break;
                    }
                }

                return foundMethod.newInstance(params.toArray());
            }
        } catch (Exception e) {
            String parameterTypesString = "";
            if (paramsTypes != null) {
                parameterTypesString = StringFog.decrypt("", "") + paramsTypes;
            }
            String message = StringFog.decrypt("", "") + clazz.getName() + StringFog.decrypt("", "") + params + parameterTypesString;
            throw new ReportException(sdkSession, sdkSession.cache, message, e);
        }
    }
}
