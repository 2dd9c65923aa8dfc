/*
 * Value record for a downloadable video: source url, filename, local file and directory, creation
 * time, queue file path and expected size. The constructor applies defaults chosen by the mask
 * before checking the required strings. equals, hashCode and toString all cover the same seven
 * fields, and expectedFileSize is the only field that can change after construction.
 */
package unnamed;

import java.io.File;

public final class VideoAsset {
    public final String url;
    public final String filename;
    public final File localFile;
    public final File directory;
    public final long creationDate;
    public final String queueFilePath;
    /**
     * This field is non-final but takes part in equals and hashCode. Changing it while the asset
     * sits in a hash-based collection leaves the asset filed under its old hash.
     */
    public long expectedFileSize;

    // Bits 0x10, 0x20 and 0x40 of defaultsMask replace creationDate, queueFilePath and expectedFileSize with defaults.
    public VideoAsset(String url, String filename, File localFile, File directory, long creationDate, String queueFilePath, long expectedFileSize, int defaultsMask) {
        // Example: mask 0x30 sets creationDate to the current time and queueFilePath to an empty
        // string, while expectedFileSize keeps the passed value. Other mask bits are ignored.
        long currentTimeMillis = (defaultsMask & 16) != 0 ? System.currentTimeMillis() : creationDate;
        String path = (defaultsMask & 32) != 0 ? "" : queueFilePath;
        long fileSize = (defaultsMask & 64) != 0 ? 0L : expectedFileSize;
        Checks.checkParameter(url, "url");
        Checks.checkParameter(filename, "filename");
        // The check runs on the path after defaults are applied, so with bit 0x20 set the
        // queueFilePath argument is never checked.
        Checks.checkParameter(path, "queueFilePath");
        this.url = url;
        this.filename = filename;
        // localFile and directory skip the parameter checks; hashCode treats either one being null
        // as 0.
        this.localFile = localFile;
        this.directory = directory;
        this.creationDate = currentTimeMillis;
        this.queueFilePath = path;
        this.expectedFileSize = fileSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoAsset) {
            VideoAsset videoAsset = (VideoAsset) obj;
            return Checks.areEqual(this.url, videoAsset.url) && Checks.areEqual(this.filename, videoAsset.filename) && Checks.areEqual(this.localFile, videoAsset.localFile) && Checks.areEqual(this.directory, videoAsset.directory) && this.creationDate == videoAsset.creationDate && Checks.areEqual(this.queueFilePath, videoAsset.queueFilePath) && this.expectedFileSize == videoAsset.expectedFileSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, so equal assets always
        // yield equal hashes.
        int c = HashUtils.addStringHash(this.url.hashCode() * 31, 31, this.filename);
        File file = this.localFile;
        int i = 0;
        int hashCode = (c + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.directory;
        if (file2 != null) {
            i = file2.hashCode();
        }
        int i2 = hashCode + i;
        // Longs are folded to an int by XORing their high and low 32-bit halves, as Long.hashCode
        // does.
        int i3 = (i2 * 31) + ((int) (this.creationDate ^ (this.creationDate >>> 32)));
        return HashUtils.addStringHash(i3 * 31, 31, this.queueFilePath) + ((int) (this.expectedFileSize ^ (this.expectedFileSize >>> 32)));
    }

    @Override
    public final String toString() {
        return StringUtils.appendLongChar(new StringBuilder("VideoAsset(url=").append(this.url).append(", filename=").append(this.filename)
                .append(", localFile=").append(this.localFile).append(", directory=").append(this.directory).append(", creationDate=").append(this.creationDate)
                .append(", queueFilePath=").append(this.queueFilePath).append(", expectedFileSize="), this.expectedFileSize, ')');
    }
}
