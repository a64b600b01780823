package app.item;

import java.io.File;

/**
 * A file found by the scan. New items start selected, and their type stays -1 until FileScanTask
 * reads it from the extension.
 */
public final class CheckableItem {

    public final File file;

    public boolean checked = true;

    public int type = -1;

    public CheckableItem(File file) {
        this.file = file;
    }
}
