package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class MapFunctions extends BridgeBase {
	static {
		StringFog.decrypt("", "");
		StringFog.decrypt("", "");
		StringFog.decrypt("", "");
	}

	public static ArrayList mapInvoke(AdEventHandler adEvent, ArrayList args) {
		List list = (List) BridgeBase.getArg(args, 0, List.class);
		Dispatcher dispatcher = (Dispatcher) BridgeBase.getArg(args, 1, Dispatcher.class);
		List callArgs = new ArrayList();
		if (args.size() > 2) {
			if (BridgeBase.isArgOf(args, 2, AdEventHandler.class)) {
				adEvent = (AdEventHandler) BridgeBase.getArg(args, 2, AdEventHandler.class);
				if (args.size() > 3) {
					callArgs = BridgeBase.argsFrom(args, 3);
				}
			} else {
				callArgs = BridgeBase.argsFrom(args, 2);
			}
		}
		ArrayList arrayList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// each element is passed as the first argument of the call
			callArgs.add(0, list.get(i));
			ScopeTree scope = adEvent.cache;
			arrayList.add(dispatcher.evaluate(scope, scope.root, adEvent, callArgs).value);
			callArgs.remove(0);
		}
		return arrayList;
	}

	public MapFunctions(int i) {
		super(i);
	}
}
