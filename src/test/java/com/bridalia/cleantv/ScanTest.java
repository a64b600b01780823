/*
 * Creates files of chosen sizes and checks what MainActivity's scan lists. Files large enough must
 * appear largest first, with their row details. The empty-state view must show when nothing
 * qualifies, and scanning must wait for granted permissions. makeFourFiles and text are reused by
 * the other tests.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.item.CheckableItem;

public class ScanTest extends AppTest {

    /**
     * Sizes are 200, 30, 12 and 1 MB. Three pass the default size limit (shown as 10 in settings)
     * and the 1 MB note does not, so game.apk is expected first.
     */
    static void makeFourFiles() throws Exception {
        makeFile("movie.mp4", 12 * MB);
        makeFile("game.apk", 200 * MB);
        makeFile("pics/photos.zip", 30 * MB);
        makeFile("note.txt", MB);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLargeFilesLargestFirstWithTheirDetails() throws Exception {
        makeFourFiles();
        MainActivity activity = scan();

        List<String> names = new ArrayList<>();
        for (CheckableItem item : activity.fileList) {
            names.add(item.file.getName());
        }
        // Largest first: 200 MB, then 30 MB, then 12 MB.
        assertEquals(List.of("game.apk", "photos.zip", "movie.mp4"), names);
        assertEquals("Found 3 large files", activity.file_count.getText().toString());
        // Every found file starts checked, so the selected count equals the list size.
        assertEquals(3, activity.selectedCount);

        RecyclerView list = activity.recyclerview_file;
        // Waits until three rows exist and the last item's type is no longer -1, so row 1's
        // details are read only after they are set.
        idleUntil(() -> list.getChildCount() == 3 && activity.fileList.get(2).type != -1);
        View row = list.getLayoutManager().findViewByPosition(1);
        File zip = activity.fileList.get(1).file;
        assertEquals("photos.zip", text(row, R.id.file_title));
        assertEquals(zip.getAbsolutePath(), text(row, R.id.file_path));
        assertEquals("zip", text(row, R.id.file_suffix));
        // Compared with Formatter's output rather than a fixed string, since formatFileSize
        // depends on the context's locale.
        assertEquals(Formatter.formatFileSize(activity, 30 * MB), text(row, R.id.file_size));
        ImageView icon = row.findViewById(R.id.file_img);
        assertEquals(R.drawable.file_icon_zip, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, activity.mNothingFileFound.getVisibility());
    }

    @Test
    public void showsTheNothingFoundViewWhenNoFileIsLargeEnough() throws Exception {
        // The only file is 1 MB, below the limit, so the list must stay empty.
        makeFile("note.txt", MB);
        MainActivity activity = scan();
        assertTrue(activity.fileList.isEmpty());
        assertEquals(View.VISIBLE, activity.mNothingFileFound.getVisibility());
        assertEquals(View.INVISIBLE, activity.mDeleteAll.getVisibility());
        assertEquals(View.INVISIBLE, activity.mSelectAll.getVisibility());
        assertEquals(View.INVISIBLE, activity.mUnselectAll.getVisibility());
    }

    @Test
    public void scansOnlyOnceThePermissionIsGranted() throws Exception {
        makeFourFiles();
        // Built without scan(), so the permission request runs as on a first launch; exactly two
        // permissions must be asked for.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);

        // -1 is PERMISSION_DENIED. The sleep and idle give any scan a chance to run, yet the list
        // must stay empty and the loading text visible.
        activity.onRequestPermissionsResult(0, asked, new int[]{-1, -1});
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.fileList.isEmpty());
        assertEquals(View.VISIBLE, activity.mLoadingTxt.getVisibility());

        // 0 is PERMISSION_GRANTED for both, after which the scan must fill the list with the three
        // large files.
        activity.onRequestPermissionsResult(0, asked, new int[]{0, 0});
        idleUntil(() -> activity.fileList.size() == 3);
    }
}
