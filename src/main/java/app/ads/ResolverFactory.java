package app.ads;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ResolverFactory implements ValueExtractor{
	public final int kind;
	public final AdapterFactory source;

	public ResolverFactory(AdapterFactory adapter,int kind){
		this.kind = kind;
		this.source = adapter;
	}

	@Override
	public final Object extract(ArrayList args,CallContext ctx){
		switch(kind){
			case 0:
				NativeBridge n = (NativeBridge)source;
				Object p = args.get(0);
				return new WebViewAppInterceptor(n,(WebViewApp)p,ctx);
			default:
				AdSession s = (AdSession)source;
				WeakHashMap m = (WeakHashMap)args.get(0);
				return new AdSessionState(s,m,ctx);
		}
	}
}
