package app.cache2;

import app.anim.HideBarsTask;

import j$.util.DesugarCollections;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class DiskCacheLimiter {
	public final File directory;
	public final Map entries;
	public final AtomicInteger fileCount;
	public final int maxFiles;
	public final long maxBytes;
	public final AtomicLong totalBytes;

	public DiskCacheLimiter(File cacheDir) {
		this.entries = DesugarCollections.synchronizedMap(new HashMap());
		this.directory = cacheDir;
		this.maxBytes = 50000000L;
		this.maxFiles = Integer.MAX_VALUE;
		this.totalBytes = new AtomicLong();
		this.fileCount = new AtomicInteger();
		new Thread(new HideBarsTask(this, 10)).start();
	}

	public static void add(DiskCacheLimiter diskCacheLimiter, File file) {
		AtomicLong atomicLong = diskCacheLimiter.totalBytes;
		AtomicInteger atomicInteger = diskCacheLimiter.fileCount;
		for (int count = atomicInteger.get(); count + 1 > diskCacheLimiter.maxFiles; count = atomicInteger.addAndGet(-1)) {
			atomicLong.addAndGet(-diskCacheLimiter.evictOldest());
		}
		atomicInteger.addAndGet(1);
		long length = file.length();
		for (long size = atomicLong.get(); size + length > diskCacheLimiter.maxBytes && !diskCacheLimiter.entries.isEmpty(); size = atomicLong.addAndGet(-diskCacheLimiter.evictOldest())) {
		}
		atomicLong.addAndGet(length);
		Long valueOf = Long.valueOf(System.currentTimeMillis());
		file.setLastModified(valueOf.longValue());
		diskCacheLimiter.entries.put(file, valueOf);
	}

	public final long evictOldest() {
		File file;
		if (this.entries.isEmpty()) {
			return 0L;
		}
		Set<Map.Entry> entrySet = this.entries.entrySet();
		synchronized (this.entries) {
			Long l = null;
			file = null;
			for (Map.Entry entry : entrySet) {
				if (file == null) {
					file = (File) entry.getKey();
					l = (Long) entry.getValue();
				} else {
					Long l2 = (Long) entry.getValue();
					if (l2 < l) {
						file = (File) entry.getKey();
						l = l2;
					}
				}
			}
		}
		long length = file.length();
		if (file.delete()) {
			this.entries.remove(file);
			return length;
		}
		return length;
	}
}
