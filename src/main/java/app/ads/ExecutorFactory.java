package app.ads;

import com.ironsource.adqualitysdk.sdk.runtime.FetchManagerMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFactory implements ValueExtractor {
	public final int kind;
	public final Reporter reporter;

	public ExecutorFactory(Reporter reporter, int kind) {
		this.kind = kind;
		this.reporter = reporter;
	}

	@Override
	public final Object extract(ArrayList args, CallContext stats) {
		switch (this.kind) {
			case 0:
				ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) args.get(0);
				return new TrackingExecutor(this.reporter, threadPoolExecutor, stats);
			default:
				HashMap hashMap = (HashMap) args.get(0);
				return new FetchManagerMap(this.reporter, hashMap, stats);
		}
	}
}
