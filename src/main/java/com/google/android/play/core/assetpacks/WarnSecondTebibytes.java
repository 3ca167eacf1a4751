/*
 * Wraps a stream of ZIP-style local file entries and gives access to one entry at a time.
 * PanesInvertThumbnail first drains any unread data of the current entry, then reads the next
 * header through LiftPromptGenerate in two steps (the 30-byte fixed part, then the variable part)
 * and sets remainingBytes to the entry's data size. After that, read returns at most that many
 * bytes and then -1. Two flags mark the end: streamEnded when the underlying stream runs short,
 * and entriesEnded when a parsed header reports LorleLio(). Call PanesInvertThumbnail before
 * reading each entry.
 */
package com.google.android.play.core.assetpacks;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class WarnSecondTebibytes extends FilterInputStream {

    private final LiftPromptGenerate headerParser;

    /**
     * Starts at 4096 bytes and is doubled when a header's variable part is longer; both header
     * bytes and skipped entry data pass through it.
     */
    private byte[] buffer;

    /**
     * Unread data bytes of the current entry; zero before the first header, so read returns -1
     * until a header has been taken.
     */
    private long remainingBytes;

    private boolean streamEnded;

    private boolean entriesEnded;

    WarnSecondTebibytes(InputStream inputStream) {
        super(inputStream);
        this.headerParser = new LiftPromptGenerate();
        this.buffer = new byte[4096];
        this.streamEnded = false;
        this.entriesEnded = false;
    }

    /**
     * Turns the -1 end-of-stream result into 0, so callers can compare the count directly with the
     * number they asked for.
     */
    private final int readSome(byte[] bArr, int i, int i2) throws IOException {
        return Math.max(0, super.read(bArr, i, i2));
    }

    /**
     * Makes at most two reads to collect i bytes. If both fall short, the parser gets only the
     * bytes from the first read and the method returns false. Example: i=30, the first read gives
     * 20 and the second gives 7 of the missing 10, so the parser sees 20 bytes and the result is
     * false.
     */
    private final boolean fillHeader(int i) throws IOException {
        int bytesRead = readSome(this.buffer, 0, i);
        if (bytesRead != i) {
            int missing = i - bytesRead;
            if (readSome(this.buffer, bytesRead, missing) != missing) {
                this.headerParser.PanesInvertThumbnail(this.buffer, 0, bytesRead);
                return false;
            }
        }
        this.headerParser.PanesInvertThumbnail(this.buffer, 0, i);
        return true;
    }

    final PutDetailDragging PanesInvertThumbnail() throws IOException {
        // Skip whatever is left of the current entry's data.
        while (this.remainingBytes > 0 && read(this.buffer, 0, this.buffer.length) != -1) {
        }
        if (this.streamEnded || this.entriesEnded) {
            // Once either end flag is set, every call returns this placeholder with a null name
            // and -1 for the size and count.
            return new Inculcate(null, -1L, -1, false, false, null);
        }
        // 30 bytes: fixed part of a local file header.
        if (!fillHeader(30)) {
            this.streamEnded = true;
            // The parser has seen only part of a header, but whatever it builds from that is still
            // returned to the caller.
            return this.headerParser.SwashLengthProviders();
        }
        PutDetailDragging header = this.headerParser.SwashLengthProviders();
        // A LorleLio header ends the sequence; its data is never read, and later calls return the
        // placeholder.
        if (header.LorleLio()) {
            this.entriesEnded = true;
            return header;
        }
        // 0xFFFFFFFF is the largest 32-bit value; ZIP uses it to mean the real size is stored
        // elsewhere, so these entries are refused.
        if (header.PanesInvertThumbnail() == 4294967295L) {
            throw new zzck("Files bigger than 4GiB are not supported.");
        }
        // The parser's total header length minus the fixed 30 bytes gives the name-and-extra
        // length; for example, a total of 58 leaves 28 bytes still to read.
        int variableLength = this.headerParser.MenLargerReusable() - 30;
        long j = variableLength;
        if (j > this.buffer.length) {
            int length = this.buffer.length;
            // Doubles until the buffer fits: a 10000-byte need grows 4096 to 8192 and then to
            // 16384.
            do {
                length += length;
            } while (length < j);
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
        if (!fillHeader(variableLength)) {
            this.streamEnded = true;
            return this.headerParser.SwashLengthProviders();
        }
        PutDetailDragging fullHeader = this.headerParser.SwashLengthProviders();
        // The data size of the complete header becomes the read limit; anything left unread is
        // skipped by the drain loop on the next call.
        this.remainingBytes = fullHeader.PanesInvertThumbnail();
        return fullHeader;
    }

    final boolean CoderSortedColleague() {
        return this.streamEnded;
    }

    final long MenLargerReusable() {
        return this.remainingBytes;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    final boolean NortaDor() {
        return this.entriesEnded;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remainingBytes;
        if (j <= 0 || this.streamEnded) {
            return -1;
        }
        // Capping at remainingBytes stops a read from running into the next header, and the int
        // cast is safe because the result is never more than i2.
        int bytesRead = readSome(bArr, i, (int) Math.min(j, i2));
        this.remainingBytes -= bytesRead;
        if (bytesRead != 0) {
            return bytesRead;
        }
        // An underlying end of stream while data is still owed returns 0 once and sets
        // streamEnded, so the next read returns -1 and the drain loop stops.
        this.streamEnded = true;
        return 0;
    }
}
