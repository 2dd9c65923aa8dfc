/*
 * Fetcher with two kinds chosen at construction. Kind 0 resolves a content Uri to a File by
 * querying its "_data" column through the ContentResolver. Any other kind converts a byte array
 * with a ByteArrayConverter. The same two fields hold different types per kind, so the constructor
 * arguments must match the kind. cancel and cleanup do nothing for either kind, and both kinds
 * report a LOCAL data source.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriFetcher implements DataFetcher {
    public static final String[] PROJECTION = {"_data"};
    public final int kind;
    /**
     * Holds a Context for kind 0 and the byte array to convert for the other kind.
     */
    public final Object context;
    /**
     * Holds the content Uri for kind 0 and the ByteArrayConverter for the other kind.
     */
    public final Object uri;

    public ContentUriFetcher(int kind, Object context, Object uri) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    private final void cancelFileLoad() {
    }

    private final void cancelByteLoad() {
    }

    private final void cleanupFileLoad() {
    }

    private final void cleanupByteLoad() {
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return File.class;
            default:
                // For byte loads the data class is whatever the converter reports.
                return ((ByteArrayConverter) this.uri).getDataClass();
        }
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
    }

    @Override
    public final void cleanup() {
        int kind = this.kind;
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        switch (this.kind) {
            case 0:
                ContentResolver contentResolver = ((Context) this.context).getContentResolver();
                String[] projection = PROJECTION;
                Cursor query = contentResolver.query((Uri) this.uri, projection, null, null, null);
                String filePathFromCursor = null;
                if (query != null) {
                    try {
                        // An empty cursor leaves the path null, which ends in onLoadFailed below.
                        if (query.moveToFirst()) {
                            int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                            filePathFromCursor = query.getString(columnIndexOrThrow);
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even when the column
                        // is missing and getColumnIndexOrThrow throws.
                        query.close();
                    }
                }
                // isEmpty covers both a null and an empty path, so either reports
                // FileNotFoundException through the callback instead of throwing.
                if (!TextUtils.isEmpty(filePathFromCursor)) {
                    callback.onDataReady(new File(filePathFromCursor));
                    return;
                }
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + ((Uri) this.uri)));
                return;
            default:
                // The converted result is delivered straight to the callback on the calling
                // thread.
                callback.onDataReady(((ByteArrayConverter) this.uri).convert((byte[]) this.context));
                return;
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }
}
