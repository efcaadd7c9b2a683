package app.cache2;

import app.episode.EpisodeIndexMapper;

import com.zalratec.belrirel.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;

public final class CacheManager {
	public static final HashMap instances = new HashMap();
	public DiskCacheLimiter cache;

	public static CacheManager getInstance() {
		File file = new File(FileUtils.CACHE_DIR, "data");
		String str = String.valueOf(file.getAbsoluteFile()) + "_" + android.os.Process.myPid();
		HashMap hashMap = instances;
		CacheManager manager = (CacheManager) hashMap.get(str);
		if (manager == null) {
			manager = new CacheManager();
			try {
				if (!file.exists() && !file.mkdirs()) {
					throw new RuntimeException("can't make dirs in " + file.getAbsolutePath());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			manager.cache = new DiskCacheLimiter(file);
			hashMap.put(file.getAbsolutePath() + "_" + android.os.Process.myPid(), manager);
		}
		return manager;
	}

	public final Object get(String str) {
		RandomAccessFile randomAccessFile = null;
		byte[] bArr = null;
		boolean expired = false;
		try {
			String str2 = "" + str.hashCode();
			DiskCacheLimiter diskCacheLimiter = this.cache;
			File file = new File(diskCacheLimiter.directory, str2);
			Long valueOf = Long.valueOf(System.currentTimeMillis());
			file.setLastModified(valueOf.longValue());
			diskCacheLimiter.entries.put(file, valueOf);
			if (file.exists()) {
				randomAccessFile = new RandomAccessFile(file, "r");
				int length = (int) randomAccessFile.length();
				byte[] bArr2 = new byte[length];
				randomAccessFile.read(bArr2);
				if (EpisodeIndexMapper.isExpired(bArr2)) {
					expired = true;
				} else {
					bArr = bArr2;
					if (EpisodeIndexMapper.hasTimestamp(bArr2)) {
						// the stored data starts after the first space
						int i = 0;
						while (true) {
							if (i >= bArr2.length) {
								i = -1;
								break;
							} else if (bArr2[i] == 32) {
								break;
							} else {
								i++;
							}
						}
						bArr = EpisodeIndexMapper.copyOfRange(bArr2, i + 1, bArr2.length);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			bArr = null;
		} finally {
			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
		}
		if (expired) {
			remove(str);
			return null;
		}
		if (bArr != null) {
			ByteArrayInputStream byteArrayInputStream = null;
			ObjectInputStream objectInputStream = null;
			try {
				byteArrayInputStream = new ByteArrayInputStream(bArr);
				objectInputStream = new ObjectInputStream(byteArrayInputStream);
				return objectInputStream.readObject();
			} catch (Exception e5) {
				e5.printStackTrace();
				return null;
			} finally {
				if (byteArrayInputStream != null) {
					try {
						byteArrayInputStream.close();
					} catch (IOException e6) {
						e6.printStackTrace();
					}
				}
				if (objectInputStream != null) {
					try {
						objectInputStream.close();
					} catch (IOException e7) {
						e7.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	public final void put(String str, Serializable serializable) {
		ObjectOutputStream objectOutputStream = null;
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(serializable);
			writeBytes(str, byteArrayOutputStream.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				objectOutputStream.close();
			} catch (IOException e) {
				// close failures are ignored
			}
		}
	}

	public final void writeBytes(String str, byte[] bArr) {
		DiskCacheLimiter diskCacheLimiter = this.cache;
		File file3 = new File(diskCacheLimiter.directory, "" + str.hashCode());
		String str2 = FileUtils.TTS_DIR;
		try {
			if (file3.getParentFile().exists()) {
				file3.createNewFile();
				file3.getAbsolutePath();
			} else {
				FileUtils.ensureDir(file3.getParentFile().getAbsolutePath());
				file3.createNewFile();
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(file3);
			fileOutputStream.write(bArr);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (IOException e3) {
					e3.printStackTrace();
				}
			}
			DiskCacheLimiter.add(diskCacheLimiter, file3);
		}
	}

	public final void remove(String str) {
		String str2 = "" + str.hashCode();
		DiskCacheLimiter diskCacheLimiter = this.cache;
		File file = new File(diskCacheLimiter.directory, str2);
		Long valueOf = Long.valueOf(System.currentTimeMillis());
		file.setLastModified(valueOf.longValue());
		diskCacheLimiter.entries.put(file, valueOf);
		file.delete();
	}
}
