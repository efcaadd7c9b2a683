package imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.tp.adx.sdk.util.ImageLoader;

public final class ImageLoadCallback implements ImageLoader.ImageLoaderListener{
	public final LoadImageTask task;
	public ImageLoadCallback(LoadImageTask task){
		this.task = task;
	}
	@Override public final void onFail(String url,String msg){}
	@Override public final void onSuccess(String url,Bitmap bitmap){
		ImageView view = task.view;
		if(view!=null&&bitmap!=null)view.setImageBitmap(bitmap);
	}
}
