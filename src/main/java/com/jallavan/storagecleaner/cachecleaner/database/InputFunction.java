package com.jallavan.storagecleaner.cachecleaner.database;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.InflaterInputStream;

public class InputFunction {
    /**
     * Inflates the zlib-compressed stream into the file at pathTo, replacing any existing file.
     */
    public static void d(InputStream in, String pathTo) throws IOException {
        doCopy(new InflaterInputStream(in), new FileOutputStream(pathTo));
    }

    /**
     * Copies in 8192-byte chunks until end of stream. It closes the output and then the input once
     * the loop has finished, whether or not it completed normally.
     */
    private static void doCopy(InputStream in, OutputStream out) throws IOException {
        byte[] buff = new byte[8192];
        BufferedInputStream in1 = new BufferedInputStream(in);
        int count;
        try {
            while ((count = in1.read(buff, 0, 8192)) != -1) {
                out.write(buff, 0, count);
            }
        } finally {
            try {
                out.close();
            } finally {
                in.close();
            }
        }
    }
}
