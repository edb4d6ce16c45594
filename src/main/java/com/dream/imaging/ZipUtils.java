/*
 * Computes a CRC32 over a ZIP file's central directory. findEndOfCentralDirectory scans backward
 * for the end record and reads the size and offset of the central directory. readCrc then
 * checksums that byte range, and computeCrc runs both steps on one file handle, which it always
 * closes.
 */
package com.dream.imaging;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipUtils {

    /**
     * Holds unsigned 32-bit values from the end record, and readCrc consumes both.
     */
    public static class EndOfCentralDirectory {
        public long centralDirectorySize;
        public long centralDirectoryOffset;
    }

    public static long computeCrc(File data) throws IOException {
        RandomAccessFile dataHandle = new RandomAccessFile(data, "r");
        try {
            EndOfCentralDirectory end = findEndOfCentralDirectory(dataHandle);
            return readCrc(dataHandle, end);
        }finally {
            dataHandle.close();
        }
    }

    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile data) throws IOException, ZipException {
        long fileLength = data.length();
        // The 22-byte fixed record sits at the very end unless a trailing comment follows it, so
        // the search window extends 65536 bytes further back.
        long maxSizeOfEndOfCentralDirectoryRecord = 22;
        long maxEocdSearch = 22 + 65536;

        long endSignatureStartOffsetMaybe = fileLength - maxSizeOfEndOfCentralDirectoryRecord;
        if (endSignatureStartOffsetMaybe < 0) {
            throw new ZipException("File too short to be a zip file: " + data.length());
        }

        long endSignatureStartOffsetMinMaybe = fileLength - maxEocdSearch;
        // For example, a 100-byte file starts scanning at 78 and, since 100 - 65558 is negative,
        // continues down to offset 0.
        long endSignatureStartOffsetMin = (endSignatureStartOffsetMinMaybe >= 0) ? (endSignatureStartOffsetMinMaybe) : 0;

        long position = endSignatureStartOffsetMaybe;
        // readInt is big-endian but the record stores its signature little-endian, so the
        // comparison uses the byte-reversed constant.
        int expectedSignature = Integer.reverseBytes(0x06054b50);
        // The check runs before the loop condition, so a 22-byte file is still tested once, at
        // offset 0.
        do {
            data.seek(position);
            int maybeSignature = data.readInt();
            if (maybeSignature == expectedSignature) {
                data.skipBytes(2); // number of this disk
                data.skipBytes(2); // disk where the central directory starts
                data.skipBytes(2); // number of the central directory records on this disk
                data.skipBytes(2); // number of central directory records
                EndOfCentralDirectory result = new EndOfCentralDirectory();
                // Masking after the byte swap keeps the value unsigned, so a stored 0xFFFFFFFF
                // becomes 4294967295 rather than -1.
                result.centralDirectorySize = Integer.reverseBytes(data.readInt()) & 0xFFFFFFFFL;
                result.centralDirectoryOffset = Integer.reverseBytes(data.readInt()) & 0xFFFFFFFFL;
                return result;
            }
            position--;
        } while (position >= endSignatureStartOffsetMin);
        throw new ZipException("End Of Central Directory signature not found");
    }


    public static long readCrc(RandomAccessFile data, EndOfCentralDirectory end) throws IOException {
        CRC32 crc = new CRC32();
        long size = end.centralDirectorySize;
        data.seek(end.centralDirectoryOffset);

        byte[] buffer = new byte[16384];
        // Each read asks for at most the bytes still needed, capped at 16384, so the int cast is
        // safe. For example, 40000 bytes arrive as 16384, 16384 and 7232, and reaching end of file
        // stops the loop early.
        int read = data.read(buffer, 0, (int) Math.min(buffer.length, size));
        while (read != -1) {
            crc.update(buffer, 0, read);
            size -= read;

            if (size == 0) {
                break;
            }

            read = data.read(buffer, 0, (int) Math.min(buffer.length, size));
        }

        return crc.getValue();
    }
}
