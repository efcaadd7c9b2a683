package disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.n_2;
import registry.DisposableRegistry;

public final class CompositeDisposable implements Disposable,DisposableRegistry{
	public OpenHashSet<Disposable> disposables;
	public volatile boolean disposed;
	public static void disposeAll(OpenHashSet<Disposable> set){
		if(set!=null){
			Object[] array = set.keys();
			List<Throwable> errors = null;
			for(Object itm:array){
				if(itm instanceof Disposable){
					try{
						((Disposable)itm).dispose();
					}catch(Throwable e){
						n_2.z(e);
						if(errors==null)errors = new ArrayList<>();
						errors.add(e);
					}
				}
			}
			if(errors!=null){
				if(errors.size()==1)throw ExceptionHelper.wrapOrThrow(errors.get(0));
				throw new CompositeException(errors);
			}
		}
	}
	@Override public final boolean remove(Disposable disposable){
		ObjectHelper.requireNonNull(disposable,"disposables is null");
		if(disposed)return false;
		synchronized(this){
			if(disposed)return false;
			OpenHashSet<Disposable> set = disposables;
			if(set==null)return false;
			// open addressing: the set probes linearly from the spread hash until a match or an empty slot
			return set.remove(disposable);
		}
	}
	@Override public final boolean add(Disposable d){
		ObjectHelper.requireNonNull(d,"disposable is null");
		if(!(disposed)){
			synchronized(this){
				if(!(disposed)){
					OpenHashSet<Disposable> set = disposables;
					if(set==null){
						// 16 slots with a 0.75 load factor
						set = new OpenHashSet<Disposable>();
						disposables = set;
					}
					set.add(d);
					return true;
				}
			}
		}
		d.dispose();
		return false;
	}
	@Override public final boolean removeAndDispose(Disposable disposable){
		if(remove(disposable)){
			disposable.dispose();
			return true;
		}
		return false;
	}
	@Override public final void dispose(){
		if(disposed)return;
		OpenHashSet<Disposable> set;
		synchronized(this){
			if(disposed)return;
			disposed = true;
			set = disposables;
			disposables = null;
		}
		disposeAll(set);
	}
	public final int size(){
		if(disposed)return 0;
		else synchronized(this){
			if(!(disposed)){
				OpenHashSet<Disposable> set = disposables;
				return set!=null?set.size():0;
			}
		}
		return 0;
	}
	@Override public final boolean isDisposed(){
		return disposed;
	}
}
