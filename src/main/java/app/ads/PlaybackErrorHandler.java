package app.ads;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackErrorHandler implements MediaErrorListener{
	public final WebBridgeFunctions host;
	public final Dispatcher dispatcher;
	public final ScopeTree request;
	public final AdEventHandler response;
	public final List args;
	public PlaybackErrorHandler(WebBridgeFunctions host,Dispatcher dispatcher,ScopeTree request,AdEventHandler response,List args){
		this.host = host;
		this.dispatcher = dispatcher;
		this.request = request;
		this.response = response;
		this.args = args;
	}
	@Override
	public final boolean onError(VideoAdEvent source,MediaPlayer mp,int what,int extra){
		Object[] callArgs = new Object[]{this,source,mp,what,extra};
		ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(host,args,callArgs);
		Dispatcher dispatcher = this.dispatcher;
		return dispatcher.evaluate(request,request.root,response,mergedArgs).asBoolean();
	}
}
