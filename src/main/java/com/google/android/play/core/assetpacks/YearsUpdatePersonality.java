/*
 * Output stream that splits the bytes written to it into entries, each a header followed by its
 * data, and sends every entry to one of three places. It parses headers with LiftPromptGenerate,
 * and remainingBytes and metadataOffset decide whether the next bytes start a header. For a
 * LorleLio header, the header and every later byte go to sliceWriter at a running offset. For a
 * PlusSamplesKeyboard header without DateUnsavedRomanian, the header goes to
 * BezelEraserCompression and the data to a file under destinationDir. For any other header, the
 * header and data go to sliceWriter, the data at the offset just past the header.
 */
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class YearsUpdatePersonality extends OutputStream {

    private final File destinationDir;

    private final UsesBouncesExpansion sliceWriter;

    private PutDetailDragging currentHeader;

    /**
     * Write position in sliceWriter after a LorleLio header; while it is nonzero, no further
     * headers are parsed.
     */
    private long metadataOffset;

    private FileOutputStream fileOutput;

    /**
     * Data bytes of the current entry not yet written; zero means the next input starts a header.
     */
    private long remainingBytes;

    private final LiftPromptGenerate headerParser = new LiftPromptGenerate();

    YearsUpdatePersonality(File file, UsesBouncesExpansion usesBouncesExpansion) {
        this.destinationDir = file;
        this.sliceWriter = usesBouncesExpansion;
    }

    /**
     * Compares canonical paths so that names such as "../x" or symlinks cannot leave
     * destinationDir. The trailing separator matters: without it, a base of /data/out would also
     * accept /data/outside/x.
     */
    private File resolveEntryFile(String name) throws IOException {
        File file = new File(this.destinationDir, name);
        String base = this.destinationDir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Entry is outside of the target directory: " + name);
        }
        return file;
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        int written;
        // Each pass either takes a header from the input or writes one piece of data, moving i
        // forward and i2 down by the same amount.
        while (i2 > 0) {
            long j = this.remainingBytes;
            // Nothing pending: the next bytes belong to a header.
            if (j == 0 && this.metadataOffset == 0) {
                int consumed = this.headerParser.PanesInvertThumbnail(bArr, i, i2);
                // A -1 from the parser ends this call without taking a header.
                if (consumed == -1) {
                    return;
                }
                i += consumed;
                i2 -= consumed;
                PutDetailDragging header = this.headerParser.SwashLengthProviders();
                this.currentHeader = header;
                if (header.LorleLio()) {
                    this.remainingBytes = 0L;
                    UsesBouncesExpansion usesBouncesExpansion = this.sliceWriter;
                    byte[] headerBytes = this.currentHeader.CoderSortedColleague();
                    usesBouncesExpansion.FeetRejectSubgroup(headerBytes, 0, headerBytes.length);
                    // Later bytes are placed right after the header bytes just written.
                    this.metadataOffset = this.currentHeader.CoderSortedColleague().length;
                } else if (this.currentHeader.PlusSamplesKeyboard() && !this.currentHeader.DateUnsavedRomanian()) {
                    this.sliceWriter.BezelEraserCompression(this.currentHeader.CoderSortedColleague());
                    File file = resolveEntryFile(this.currentHeader.SwashLengthProviders());
                    // Missing parent directories are created; FileOutputStream then creates the
                    // file or truncates it if it exists.
                    file.getParentFile().mkdirs();
                    this.remainingBytes = this.currentHeader.PanesInvertThumbnail();
                    this.fileOutput = new FileOutputStream(file);
                } else {
                    UsesBouncesExpansion usesBouncesExpansion2 = this.sliceWriter;
                    byte[] headerBytes2 = this.currentHeader.CoderSortedColleague();
                    usesBouncesExpansion2.FeetRejectSubgroup(headerBytes2, 0, headerBytes2.length);
                    this.remainingBytes = this.currentHeader.PanesInvertThumbnail();
                }
            }
            // Such headers get no data write; the loop starts again with the same offset and
            // length.
            if (this.currentHeader.DateUnsavedRomanian()) {
                continue;
            } else if (this.currentHeader.LorleLio()) {
                // Every byte left in this call is written with no size cap, since the data length
                // of this header is ignored.
                this.sliceWriter.NortaDor(this.metadataOffset, bArr, i, i2);
                this.metadataOffset += i2;
                written = i2;
            } else if (this.currentHeader.PlusSamplesKeyboard()) {
                // Limited to what the entry still needs; the cast is safe because the value never
                // exceeds i2.
                written = (int) Math.min(i2, this.remainingBytes);
                this.fileOutput.write(bArr, i, written);
                long left = this.remainingBytes - written;
                this.remainingBytes = left;
                // The file is closed after its last byte, so the next pass reads a new header.
                if (left == 0) {
                    this.fileOutput.close();
                }
            } else {
                written = (int) Math.min(i2, this.remainingBytes);
                // The offset is header length plus data already written: with a 40-byte header, a
                // 100-byte size and 70 bytes remaining, writing starts at 40 + 100 - 70 = 70.
                this.sliceWriter.NortaDor((this.currentHeader.CoderSortedColleague().length + this.currentHeader.PanesInvertThumbnail()) - this.remainingBytes, bArr, i, written);
                this.remainingBytes -= written;
            }
            i += written;
            i2 -= written;
        }
    }
}
