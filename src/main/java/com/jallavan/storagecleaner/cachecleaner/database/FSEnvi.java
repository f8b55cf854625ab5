/*
 * Classifies a file by its first four bytes, read as a little-endian int, and hands it to the
 * matching Envi scan, returning that scan's int code, or 0 for an unmatched header or any
 * exception. Two branches first run CRC32 over the whole file, then reopen it and pass the fresh
 * stream with the checksum to the scan. The static fields are overwritten on every call.
 */
package com.jallavan.storagecleaner.cachecleaner.database;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.util.zip.CRC32;

public class FSEnvi {

    private static int code = 0;
    private static int firstDword;
    private static FileInputStream toScan;
    private static CRC32 checksum;
    private static int temp;


    public static int scanFile(String filename) {
        try {
            code = 0;
            toScan = new FileInputStream(filename);
            BufferedInputStream toScanBuff = new BufferedInputStream(toScan);
            // mark and reset put the buffer back at byte 0, so the CRC loops and scanDOS read the
            // header bytes too.
            toScanBuff.mark(4);
            byte[] b1 = new byte[4];
            toScanBuff.read(b1, 0, 4);
            toScanBuff.reset();
            int temp4 = b1[3] & 0xff;
            // Bytes 01 02 03 04 give 0x04030201. For a file under four bytes, the unread array
            // slots stay zero.
            firstDword = (temp4 << 24) | (b1[2] & 0xff) << 16 | (b1[1] & 0xff) << 8 | (b1[0] & 0xff);
            if (firstDword == 0x04034b50) {
                code = Envi.scanApk(filename);
            } else if (firstDword == 0x0A786564) {
                checksum = new CRC32();
                while ((temp = toScanBuff.read()) != -1) {
                    checksum.update(temp);
                }
                toScanBuff.close();
                // The CRC loop consumed the stream, so it is reopened here. Storing the new stream
                // in toScan lets finally close it.
                toScan = new FileInputStream(filename);
                toScanBuff = new BufferedInputStream(toScan);
                code = Envi.scanDex(toScanBuff, (int) checksum.getValue());
            } else if (firstDword == 0x464c457F) {
                checksum = new CRC32();
                while ((temp = toScanBuff.read()) != -1) {
                    checksum.update(temp);
                }
                toScanBuff.close();
                toScan = new FileInputStream(filename);
                toScanBuff = new BufferedInputStream(toScan);
                code = Envi.scanELF(toScanBuff, (int) checksum.getValue());
            } else if (firstDword == 0x214F3558) {
                code = Envi.scanDOS(toScanBuff);
            } else {
                code = 0;
            }
            toScanBuff.close();
        } catch (Exception err) {
            return 0;
        } finally {
            if (toScan != null) {
                try {
                    toScan.close();
                } catch (Exception ignored) {
                }
            }
        }
        return code;
    }
}
