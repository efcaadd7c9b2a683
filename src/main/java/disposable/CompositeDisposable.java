package disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.c_2;
import io.reactivex.internal.util.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.n_2;
import registry.DisposableRegistry;

public final class CompositeDisposable implements Disposable,DisposableRegistry{
	public d_2 disposables;
	public volatile boolean disposed;
	public static void disposeAll(d_2 set){
		if(set!=null){
			Object[] array = set.d;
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
				if(errors.size()==1)throw c_2.c(errors.get(0));
				throw new CompositeException(errors);
			}
		}
	}
	@Override public final boolean remove(Disposable disposable){
		checks.ObjectChecks.requireNonNull(disposable,"disposables is null");
		if(disposed)return false;
		synchronized(this){
			if(disposed)return false;
			d_2 set = disposables;
			if(set==null)return false;
			Object[] array = set.d;
			int mask = set.a;
			// open addressing: spread the hash, then probe linearly until a match or an empty slot
			int hash = (disposable.hashCode())*-1640531527;
			int pos = (hash^hash>>>16)&mask;
			Object k = array[pos];
			if(k==null)return false;
			while(!(k.equals(disposable))){
				pos = (pos+1)&mask;
				k = array[pos];
				if(k==null)return false;
			}
			set.b(pos,mask,array);
			return true;
		}
	}
	@Override public final boolean add(Disposable d){
		checks.ObjectChecks.requireNonNull(d,"disposable is null");
		if(!(disposed)){
			synchronized(this){
				if(!(disposed)){
					d_2 set = disposables;
					if(set==null){
						set = new d_2();
						// 16 slots with a 0.75 load factor
						int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
						set.a = capacity-1;
						set.c = (int)(0.75F*capacity);
						set.d = new Object[capacity];
						disposables = set;
					}
					set.a(d);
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
		d_2 set;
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
				d_2 set = disposables;
				return set!=null?(set.b):0;
			}
		}
		return 0;
	}
	@Override public final boolean isDisposed(){
		return disposed;
	}
}
