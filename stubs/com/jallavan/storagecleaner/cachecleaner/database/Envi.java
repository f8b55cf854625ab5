// Stand-in for the app's scan engine (no package serves it): it looks the checksum or the leading
// text of the file it is handed up in envi_signatures.txt, the signature list beside this class.
package com.jallavan.storagecleaner.cachecleaner.database;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Each scan returns the code of the first matching signature (its number in the list), or 0 when
 * none matches. Dex and ELF files match by the CRC32 of the whole file, DOS files by their start.
 */
public class Envi {
    private static List<String[]> signatures;

    /** Scans every dex, ELF and DOS file packed in the APK, as FSEnvi tells them by header. */
    public static int scanApk(String filename) throws IOException {
        try (ZipFile apk = new ZipFile(filename)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                try (BufferedInputStream in = new BufferedInputStream(apk.getInputStream(entry))) {
                    in.mark(4);
                    String header = new String(readStart(in, 4), StandardCharsets.ISO_8859_1);
                    in.reset();
                    int code = 0;
                    if (header.equals("dex\n")) {
                        code = scanDex(in, (int) entry.getCrc());
                    } else if (header.equals("\u007fELF")) {
                        code = scanELF(in, (int) entry.getCrc());
                    } else if (header.equals("X5O!")) {
                        code = scanDOS(in);
                    }
                    if (code != 0) {
                        return code;
                    }
                }
            }
        }
        return 0;
    }

    public static int scanDex(InputStream in, int checksum) {
        return lookUp("dex", String.format("%08x", checksum));
    }

    public static int scanELF(InputStream in, int checksum) {
        return lookUp("elf", String.format("%08x", checksum));
    }

    public static int scanDOS(InputStream in) throws IOException {
        String start = new String(readStart(in, 256), StandardCharsets.ISO_8859_1);
        for (String[] signature : getSignatures()) {
            if (signature[1].equals("dos") && start.startsWith(signature[2])) {
                return Integer.parseInt(signature[0]);
            }
        }
        return 0;
    }

    /** The name of the threat with this code, or null. */
    public static String getName(int code) {
        for (String[] signature : getSignatures()) {
            if (Integer.parseInt(signature[0]) == code) {
                return signature[3];
            }
        }
        return null;
    }

    private static int lookUp(String kind, String value) {
        for (String[] signature : getSignatures()) {
            if (signature[1].equals(kind) && signature[2].equalsIgnoreCase(value)) {
                return Integer.parseInt(signature[0]);
            }
        }
        return 0;
    }

    private static byte[] readStart(InputStream in, int max) throws IOException {
        byte[] buffer = new byte[max];
        int count = 0;
        int read;
        while (count < max && (read = in.read(buffer, count, max - count)) != -1) {
            count += read;
        }
        byte[] start = new byte[count];
        System.arraycopy(buffer, 0, start, 0, count);
        return start;
    }

    /** The list's lines "code kind signature name"; blank lines and lines starting with # are skipped. */
    private static synchronized List<String[]> getSignatures() {
        if (signatures == null) {
            signatures = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Envi.class.getResourceAsStream("envi_signatures.txt"), StandardCharsets.ISO_8859_1))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.trim().split("\\s+");
                    if (fields.length == 4 && !fields[0].startsWith("#")) {
                        signatures.add(fields);
                    }
                }
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return signatures;
    }
}
