/*
 * Unit tests of FileTypes: extensions, types looked up in the extension map, and the three sorts
 * of scanned items. The sort test makes sparse files in a temp directory, so the sizes are real
 * file lengths.
 */
package app.filetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.item.CheckableItem;

public class FileTypesTest {

    @Test
    public void extensionsComeAfterTheLastDotOfTheNameOnly() {
        FileTypes types = FileTypes.INSTANCE;
        // Only the text after the last dot of the name counts, lower-cased; a dot in a folder name
        // or a null path gives the empty string.
        assertEquals("gz", types.getFileExtension("/a/b.tar.gz"));
        assertEquals("", types.getFileExtension("/a.b/file"));
        assertEquals("mkv", types.getFileExtension("/x/Movie.MKV"));
        assertEquals("", types.getFileExtension(null));
    }

    @Test
    public void typesComeFromTheExtensionMapWithThreeForTheUnknown() {
        FileTypes types = FileTypes.INSTANCE;
        // The map must be built before lookups; unknown extensions and names with none both give
        // type 3.
        types.initExtensionMap();
        assertEquals(0, types.getFileType("/m/a.MP4"));
        assertEquals(10, types.getFileType("/m/a.apk"));
        assertEquals(3, types.getFileType("/m/a.xyz"));
        assertEquals(3, types.getFileType("/m/noext"));
        assertTrue(types.isVideoFile(new File("/m/a.avi")));
        assertFalse(types.isVideoFile(new File("/m/a.mp3")));
    }

    @Test
    public void sortsBySizeBothWaysAndByExtension() throws Exception {
        File dir = Files.createTempDirectory("types").toFile();
        ArrayList<CheckableItem> items = new ArrayList<>();
        String[] names = {"b.zip", "c.apk", "a.mp4"};
        // 3L << 31 is 6442450944 bytes, past Integer.MAX_VALUE, so the size order is checked with
        // a length that needs a long.
        long[] sizes = {3L << 31, 1, 2};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(sizes[i]);
            }
            items.add(new CheckableItem(file));
        }
        assertEquals(List.of("b.zip", "a.mp4", "c.apk"), names(FileTypes.INSTANCE.sortBySize(items, true)));
        assertEquals(List.of("c.apk", "a.mp4", "b.zip"), names(FileTypes.INSTANCE.sortBySize(items, false)));
        // Alphabetical apk, mp4, zip, which here happens to match smallest first.
        assertEquals(List.of("c.apk", "a.mp4", "b.zip"), names(FileTypes.INSTANCE.sortByExtension(items)));
    }

    static List<String> names(List<CheckableItem> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.file.getName()));
        return names;
    }
}
