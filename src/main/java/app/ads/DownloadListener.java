package app.ads;

import app.cache.DownloadRegistry;
import app.cache.DownloadTask;
import app.callback.DownloadCallback;
import app.config.IoConfig;

import com.bytedance.sdk.component.ro.fm.fhx;
import com.bytedance.sdk.component.ro.fm.onz;
import com.bytedance.sdk.component.ro.fm.ro_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class DownloadListener implements com.bytedance.sdk.component.ro.fm.lb {
    public long timeout = 60000L;


    public final Object owner;

    public final long startOffset;

    public DownloadListener() {
        this.owner = new ConcurrentHashMap();
        this.startOffset = 60000;
    }

    // Copies the response body into the cache file, writing whenever the buffer is full or the body ends.
    @Override
    public void fm(ro_2 call, onz response) {
        long position = this.startOffset;
        int errorCode = 601;
        Closeable closeable = null;
        RandomAccessFile file = null;
        DownloadTask releasedTask;
        released: {
            rejected: {
                closed: {
                    fhx body;
                    InputStream stream;
                    DownloadTask closingTask;
                    closeBody: {
                        written: {
                            closeLeftover: {
                                Throwable error;
                                failure: {
                                    boolean successful;
                                    try {
                                        if (response == null) {
                                            DownloadTask task = (DownloadTask) this.owner;
                                            DownloadTask.notifyFailure(task, task.request, 601, "Network link failed.");
                                            body = null;
                                            stream = null;
                                            break closeLeftover;
                                        }
                                        successful = response.yz();
                                        if (!successful) {
                                            DownloadTask task = (DownloadTask) this.owner;
                                            DownloadTask.notifyFailure(task, task.request, response.lb(), response.jnr());
                                            break rejected;
                                        }
                                        body = response.ajl();
                                        stream = null;
                                        file = null;
                                    } catch (Throwable t) {
                                        error = t;
                                        stream = null;
                                        break failure;
                                    }
                                    readFailure: {
                                        long totalLength;
                                        try {
                                            body = response.ajl();
                                            if (successful && body != null) {
                                                totalLength = this.startOffset + body.fm();
                                                stream = body.lb();
                                            } else {
                                                stream = null;
                                                totalLength = 0L;
                                            }
                                            file = null;
                                        } catch (Throwable t) {
                                            error = t;
                                            break readFailure;
                                        }
                                        noStream: {
                                            try {
                                                if (stream == null) {
                                                    DownloadTask task = (DownloadTask) this.owner;
                                                    DownloadTask.notifyFailure(task, task.request, response.lb(), response.jnr());
                                                    break noStream;
                                                }
                                                file = new RandomAccessFile(((DownloadTask) this.owner).cacheFile, "rw");
                                            } catch (Throwable t) {
                                                error = t;
                                                break readFailure;
                                            }
                                            try {
                                                int bufferSize = IoConfig.bufferSize;
                                                byte[] buffer = new byte[bufferSize];
                                                int listenerIndex = 0;
                                                int buffered = 0;
                                                long received = 0L;
                                                while (true) {
                                                    int read = stream.read(buffer, buffered, bufferSize - buffered);
                                                    if (read == -1) {
                                                        if (buffered > 0) {
                                                            file.seek(position);
                                                            file.write(buffer, 0, buffered);
                                                            position += (long) buffered;
                                                            buffered = 0;
                                                        }
                                                        if (((DownloadTask) this.owner).request.dsz()
                                                                && totalLength == ((DownloadTask) this.owner).cacheFile.length()) {
                                                            DownloadTask.finish((DownloadTask) this.owner);
                                                        }
                                                        DownloadTask task = (DownloadTask) this.owner;
                                                        task.notifySuccess(task.request, response.lb());
                                                        closeable = file;
                                                        break closeLeftover;
                                                    }
                                                    if (((DownloadTask) this.owner).cancelled) {
                                                        DownloadTask task = (DownloadTask) this.owner;
                                                        com.bykv.vk.openvk.fm.fm.fm.lb.lb request = task.request;
                                                        int code = response.lb();
                                                        synchronized (DownloadCallback.class) {
                                                            ArrayList listeners = task.listeners;
                                                            int size = listeners.size();
                                                            while (listenerIndex < size) {
                                                                Object item = listeners.get(listenerIndex);
                                                                listenerIndex++;
                                                                DownloadCallback listener = (DownloadCallback) item;
                                                                if (listener != null) {
                                                                    listener.onCancelled(request, code);
                                                                }
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    buffered += read;
                                                    received += (long) read;
                                                    if (received % bufferSize != 0L && received != totalLength - this.startOffset) {
                                                        continue;
                                                    }
                                                    int intValue = Long.valueOf(position).intValue();
                                                    ((DownloadTask) this.owner).request.qhl();
                                                    long seekPosition = intValue;
                                                    file.seek(seekPosition);
                                                    file.write(buffer, 0, buffered);
                                                    position += (long) buffered;
                                                    buffered = 0;
                                                }
                                            } catch (Throwable t) {
                                                error = t;
                                                break readFailure;
                                            }
                                            DownloadTask.closeQuietly((DownloadTask) this.owner, file);
                                            break written;
                                        }
                                        closingTask = (DownloadTask) this.owner;
                                        break closeBody;
                                    }
                                    closeable = body;
                                }
                                try {
                                    DownloadTask task = (DownloadTask) this.owner;
                                    try {
                                        task.metaFile.delete();
                                        task.cacheFile.delete();
                                    } catch (Throwable ignored) {
                                    }
                                    DownloadTask failedTask = (DownloadTask) this.owner;
                                    DownloadTask.notifyFailure(failedTask, failedTask.request,
                                            response != null ? response.lb() : errorCode, error.getMessage());
                                } catch (Throwable t) {
                                    DownloadTask.closeQuietly((DownloadTask) this.owner, file);
                                    DownloadTask.closeQuietly((DownloadTask) this.owner, stream);
                                    DownloadTask.closeQuietly((DownloadTask) this.owner, closeable);
                                    DownloadTask.closeQuietly((DownloadTask) this.owner, response);
                                    ((DownloadTask) this.owner).request.irt();
                                    ((DownloadTask) this.owner).request.ajl();
                                    DownloadRegistry.remove(((DownloadTask) this.owner).request);
                                    throw t;
                                }
                                DownloadTask.closeQuietly((DownloadTask) this.owner, file);
                                DownloadTask.closeQuietly((DownloadTask) this.owner, stream);
                                DownloadTask.closeQuietly((DownloadTask) this.owner, closeable);
                                break closed;
                            }
                            DownloadTask.closeQuietly((DownloadTask) this.owner, closeable);
                        }
                        closingTask = (DownloadTask) this.owner;
                    }
                    DownloadTask.closeQuietly(closingTask, stream);
                    DownloadTask.closeQuietly((DownloadTask) this.owner, body);
                }
                releasedTask = (DownloadTask) this.owner;
                break released;
            }
            releasedTask = (DownloadTask) this.owner;
        }
        DownloadTask.closeQuietly(releasedTask, response);
        ((DownloadTask) this.owner).request.irt();
        ((DownloadTask) this.owner).request.ajl();
        DownloadRegistry.remove(((DownloadTask) this.owner).request);
    }

    @Override
    public void fm(ro_2 call, IOException exception) {
        DownloadTask task = (DownloadTask) this.owner;
        DownloadTask.notifyFailure(task, task.request, 601, exception.getMessage());
        DownloadRegistry.remove(task.request);
    }

    public DownloadListener(DownloadTask task, long startOffset) {
        this.owner = task;
        this.startOffset = startOffset;
    }
}
