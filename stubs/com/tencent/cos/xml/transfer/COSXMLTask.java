// Stand-in for Tencent COS (com.tencent.cos.xml): an upload or download running on a background thread.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listeners may be set after the task has started; a result that came first is then reported
 * when the result listener is set. A cancelled task stops and reports nothing.
 */
public abstract class COSXMLTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    final CosXmlService service;
    final CosXmlRequest request;
    volatile boolean cancelled;

    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private boolean finished;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLTask(CosXmlService service, CosXmlRequest request) {
        this.service = service;
        this.request = request;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean report;
        synchronized (this) {
            resultListener = listener;
            report = finished;
        }
        if (report) report(listener);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    void start() {
        EXECUTOR.execute(() -> {
            CosXmlResult done = null;
            CosXmlClientException client = null;
            CosXmlServiceException server = null;
            try {
                done = run();
            } catch (CosXmlClientException e) {
                client = e;
            } catch (CosXmlServiceException e) {
                server = e;
            } catch (IOException | RuntimeException e) {
                client = new CosXmlClientException(e);
            }
            if (cancelled) return;
            CosXmlResultListener listener;
            synchronized (this) {
                finished = true;
                result = done;
                clientException = client;
                serviceException = server;
                listener = resultListener;
            }
            if (listener != null) report(listener);
        });
    }

    /** Does the transfer; returns null when cancelled. */
    abstract CosXmlResult run() throws CosXmlClientException, CosXmlServiceException, IOException;

    void onProgress(long complete, long target) {
        CosXmlProgressListener listener = progressListener;
        if (listener != null) listener.onProgress(complete, target);
    }

    /**
     * Copies from, after its first offset bytes, onto to cut to offset bytes, chunk bytes at a
     * time, with a
     * progress report after each chunk. Returns false if the task was cancelled on the way.
     */
    boolean copy(File from, File to, long offset, int chunk) throws IOException {
        long total = from.length();
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        if (offset > 0) {
            try (RandomAccessFile stored = new RandomAccessFile(to, "rw")) {
                stored.setLength(offset);
            }
        }
        // Reads and writes local files where the real SDK transfers over the network, so cancel
        // and progress act only between chunks.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to, offset > 0)) {
            long skipped = 0;
            while (skipped < offset) skipped += in.skip(offset - skipped);
            byte[] buffer = new byte[chunk];
            long done = offset;
            int n;
            while ((n = readFully(in, buffer)) > 0) {
                if (cancelled) return false;
                out.write(buffer, 0, n);
                done += n;
                onProgress(done, total);
            }
        }
        return !cancelled;
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) break;
            read += n;
        }
        return read;
    }

    private void report(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
