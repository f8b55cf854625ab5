package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model;

import java.util.Arrays;
import java.util.List;

/**
 * Type code of a file from its extension, as the item adapter's placeholders read it: 1 audio,
 * 2 video, 3 document, 4 apk, 5 vcf, 6 zip/rar, 7 pdf, 0 image (and anything else).
 */
public class TypeFile {
    private static final List<String> AUDIO = Arrays.asList("mp3", "aac", "amr", "m4a", "ogg", "wav", "flac");
    private static final List<String> VIDEO = Arrays.asList("3gp", "mp4", "mkv", "webm", "avi");
    private static final List<String> DOCUMENT = Arrays.asList("doc", "docx", "html", "txt", "xml", "xlsx", "ppt", "pptx");

    public static int getType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        if (AUDIO.contains(extension)) {
            return 1;
        } else if (VIDEO.contains(extension)) {
            return 2;
        } else if (DOCUMENT.contains(extension)) {
            return 3;
        } else if (extension.equals("apk")) {
            return 4;
        } else if (extension.equals("vcf")) {
            return 5;
        } else if (extension.equals("zip") || extension.equals("rar")) {
            return 6;
        } else if (extension.equals("pdf")) {
            return 7;
        }
        return 0;
    }
}
