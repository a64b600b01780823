package app.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A null or blank path names no file.
     */
    public static boolean isInvalidPath(String path) {
        return path == null || path.trim().isEmpty();
    }

    /**
     * The size of every file below the folder, counted recursively.
     */
    public static long getDirSize(File dir) {
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += child.isDirectory() ? getDirSize(child) : getFileSize(child);
            }
        }
        return size;
    }

    /**
     * The file's length, 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }
}
