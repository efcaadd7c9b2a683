package app.ads;

import java.util.HashMap;

public final class MapEntryRemovalTask extends BaseTask{
	public final Key2 key;
	public final AdSession3 holder;
	public MapEntryRemovalTask(AdSession3 holder,Key2 key){
		this.holder = holder;
		this.key = key;
	}
	@Override
	public final void execute(){
		((HashMap)holder.pending).remove(key);
	}
}
