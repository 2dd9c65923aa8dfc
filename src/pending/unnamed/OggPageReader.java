/*
 * Reassembles Ogg packets from pages. readPage reads a page header, skips it, then sums
 * segment-table lacing values (255 means the packet continues) to append whole or partial packets
 * to payload until one is complete. A packet that spans pages is completed on later pages.
 * pendingSegmentSize holds the index of the next lacing entry to read, or -1 when a new page
 * header is needed, and hasPendingSegment marks that payload holds a finished packet, which is
 * cleared on the next call.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    /**
     * 65025 is 255 segments of up to 255 bytes, the largest body of one page; ensureCapacity grows
     * it for packets spanning pages.
     */
    public final ByteArrayBuffer payload = new ByteArrayBuffer(new byte[65025], 0);
    public int segmentIndex;
    public boolean hasPendingSegment;
    public final PageHeader header = new PageHeader();
    public int pendingSegmentSize = -1;

    /**
     * Sums lacing values from startIndex until one is below 255 or the table ends, leaving
     * segmentIndex as the count of entries used; for the table [255, 255, 10] from 0 it returns
     * 520 with segmentIndex 3.
     */
    public final int readSegmentLength(int startIndex) {
        int size = 0;
        this.segmentIndex = 0;
        int segment;
        do {
            segment = this.segmentIndex;
            PageHeader pageHeader = this.header;
            if (startIndex + segment >= pageHeader.segmentCount) {
                break;
            }
            int[] segmentTable = pageHeader.segmentTable;
            this.segmentIndex = segment + 1;
            segment = segmentTable[startIndex + segment];
            size += segment;
        } while (segment == 255);
        return size;
    }

    public final boolean readPage(MediaInput input) throws EOFException, MediaParseException {
        Checks.checkArgument(input != null);
        // A packet returned by the previous call is dropped here, so payload only stays valid
        // until the next readPage.
        if (this.hasPendingSegment) {
            this.hasPendingSegment = false;
            ByteArrayBuffer buffer = this.payload;
            buffer.reset(0);
        }
        while (!this.hasPendingSegment) {
            if (this.pendingSegmentSize < 0) {
                PageHeader pageHeader = this.header;
                if (!pageHeader.skipToNextPage(input, -1L) || !pageHeader.populate(input, true)) {
                    return false;
                }
                int bytesToSkip = pageHeader.headerSize;
                int firstSegment;
                // Header flag bit 1 marks a page that continues an earlier packet; when payload is
                // empty its start was never read, so that first part is skipped with the header.
                if ((pageHeader.type & 1) != 1 || this.payload.limit != 0) {
                    firstSegment = 0;
                } else {
                    bytesToSkip += readSegmentLength(0);
                    firstSegment = this.segmentIndex + 0;
                }
                try {
                    input.skipFully(bytesToSkip);
                    this.pendingSegmentSize = firstSegment;
                } catch (EOFException e) {
                    return false;
                }
            }
            int readSegmentLength = readSegmentLength(this.pendingSegmentSize);
            int nextSegment = this.pendingSegmentSize + this.segmentIndex;
            if (readSegmentLength > 0) {
                int capacity = this.payload.limit + readSegmentLength;
                ByteArrayBuffer buffer = this.payload;
                buffer.ensureCapacity(capacity);
                byte[] data = buffer.data;
                int offset = buffer.limit;
                try {
                    input.readFully(data, offset, readSegmentLength, false);
                    ByteArrayBuffer target = this.payload;
                    target.setLimit(target.limit + readSegmentLength);
                    // The packet is complete once its last lacing value is below 255; a 255 there
                    // means it goes on in the next page.
                    this.hasPendingSegment = this.header.segmentTable[nextSegment - 1] != 255;
                } catch (EOFException e) {
                    return false;
                }
            }
            // When the page's segments are used up, -1 makes the next loop pass read a new page
            // header.
            this.pendingSegmentSize = nextSegment == this.header.segmentCount ? -1 : nextSegment;
        }
        return true;
    }
}
