/*
 * Stores event bytes in a working queue file and rolls it over into gzip-compressed files in a
 * separate directory. Bytes are handed to the queue file. Rolling closes it, compresses its file
 * under the given name, deletes it and opens a new queue at the same path. Rolled files can be
 * listed, taken up to a count or deleted after sending. d() closes the queue and deletes its file.
 */
package io.fabric.sdk.android.services.events;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.QueueFile;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class GZIPQueueFileEventStorage implements EventsStorage {
    public File f;
    public final Context a;
    public final File b;
    public final String c;
    public final File d;
    public QueueFile e;

    /**
     * The queue file is queueFileName inside parentDirectory, and the output directory is
     * directoryName inside it, created by e() if absent.
     */
    public GZIPQueueFileEventStorage(Context context, File parentDirectory, String queueFileName, String directoryName) throws IOException {
        this.a = context;
        this.b = parentDirectory;
        this.c = directoryName;
        this.d = new File(this.b, queueFileName);
        this.e = new QueueFile(this.d);
        e();
    }

    public final void e() {
        this.f = new File(this.b, this.c);
        if (!this.f.exists()) {
            this.f.mkdirs();
        }
    }

    @Override
    public void a(byte[] bytes) throws IOException {
        this.e.b(bytes, 0, bytes.length);
    }

    @Override
    public int a() {
        return this.e.o();
    }

    @Override
    public void a(String newFileName) throws IOException {
        // The queue must be closed before its file is read and deleted; it is then reopened at the
        // same path, whose file has just been deleted.
        this.e.close();
        a(this.d, new File(this.f, newFileName));
        this.e = new QueueFile(this.d);
    }

    public final void a(File sourceFile, File gzFile) throws IOException {
        FileInputStream inputStream = null;
        GZIPOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = new GZIPOutputStream(new FileOutputStream(gzFile));
            CommonUtils.a(inputStream, outputStream, new byte[1024]);
        } finally {
            CommonUtils.a(inputStream, "Failed to close file input stream");
            CommonUtils.a((Closeable) outputStream, "Failed to close output stream");
            // The source is deleted in finally, so its events are dropped even if compression
            // fails partway.
            sourceFile.delete();
        }
    }

    @Override
    public boolean b() {
        return this.e.k();
    }

    @Override
    public List c() {
        return Arrays.asList(this.f.listFiles());
    }

    /**
     * Files come in listFiles() order, which is not sorted, and the loop stops once count is
     * reached; with 5 files and count 3 the first 3 are returned. Because the check follows the
     * add, a count of 0 still returns one file.
     */
    @Override
    public List a(int count) {
        List<File> files = new ArrayList();
        for (File file : this.f.listFiles()) {
            files.add(file);
            if (files.size() >= count) {
                break;
            }
        }
        return files;
    }

    @Override
    public void a(List files) {
        for (File file : (List<File>) files) {
            CommonUtils.b(this.a, String.format("deleting sent analytics file %s", new Object[]{file.getName()}));
            file.delete();
        }
    }

    @Override
    public void d() {
        try {
            this.e.close();
        } catch (IOException e) {
        }
        this.d.delete();
    }

    /**
     * For example, with o() at 1000 and 200 new bytes, a limit of 1204 fits exactly, while 1203
     * does not.
     */
    @Override
    public boolean a(int eventsSize, int eventsLimit) {
        // Current queue size plus a 4-byte header and the new events must fit in the limit
        return this.e.o() + 4 + eventsSize <= eventsLimit;
    }
}
