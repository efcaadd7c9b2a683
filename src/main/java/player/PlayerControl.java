package player;

public interface PlayerControl{
	void onEvent(int type,int event,String msg);
	void destroy();
	void setLooping(boolean b);
	void startPlayback(int position,String url,boolean loop);
	void setDataSource(String url,boolean isLocal);
	void pause(boolean b);
}
