package app.clean

import android.os.Environment
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clean.util.PrefsUtils
import app.filetype.FileTypes
import app.item.CheckableItem
import app.util.FileUtils
import com.bridalia.cleantv.CleanActivity
import com.bridalia.cleantv.MainActivity
import com.bridalia.cleantv.MyApplication
import com.owen.tvrecyclerview.widget.TvRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Finds the large files on the device's storage and deletes the selected ones.
 */
class FileScanner private constructor() {

    /**
     * Scans the storage for files of at least "fileSizeNum" MB on a background dispatcher, sorts
     * them by [sort] (0 largest first, 1 smallest first, 2 by extension) and shows them in the
     * activity's list.
     */
    fun start(
        activity: MainActivity,
        scope: CoroutineScope,
        recyclerView: TvRecyclerView,
        countCallback: (Int) -> Unit,
        listener: MainActivity.FileFoundListener,
        sort: Int
    ) {
        val minSize = PrefsUtils.getPrefs(activity).getInt("fileSizeNum", 10) * 1024L * 1024L
        scope.launch(Dispatchers.IO) {
            val found = ArrayList<CheckableItem>()
            scan(Environment.getExternalStorageDirectory(), minSize, found, listener)
            withContext(Dispatchers.Main) { listener.onSortingStart() }
            when (sort) {
                0 -> FileTypes.sortBySize(found, true)
                1 -> FileTypes.sortBySize(found, false)
                2 -> FileTypes.sortByExtension(found)
            }
            withContext(Dispatchers.Main) {
                activity.fileList.addAll(found)
                recyclerView.adapter?.notifyDataSetChanged()
                countCallback(found.size)
                activity.mProgressLoading.visibility = View.INVISIBLE
                activity.mLoadingTxt.visibility = View.INVISIBLE
                if (found.isEmpty()) {
                    activity.showEmptyState()
                }
            }
        }
    }

    private suspend fun scan(dir: File, minSize: Long, found: MutableList<CheckableItem>, listener: MainActivity.FileFoundListener) {
        for (file in dir.listFiles() ?: return) {
            if (file.isDirectory) {
                scan(file, minSize, found, listener)
            } else if (file.length() >= minSize) {
                found.add(CheckableItem(file))
                withContext(Dispatchers.Main) { listener.onFileFound() }
            }
        }
    }

    /**
     * Deletes the checked items that MyApplication holds (a folder with its content) on a
     * background dispatcher, telling the listener each path and the total size freed so far.
     */
    fun deleteFiles(activity: CleanActivity, listener: CleanActivity.DeleteListener) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            var freed = 0L
            for (item in MyApplication.instance.items) {
                if (!item.checked) {
                    continue
                }
                val file = item.file
                val size = if (file.isDirectory) FileUtils.getDirSize(file) else FileUtils.getFileSize(file)
                if (file.deleteRecursively()) {
                    freed += size
                }
                val freedText = Formatter.formatFileSize(activity, freed)
                withContext(Dispatchers.Main) { listener.onDeleteProgress(file.absolutePath, freedText) }
            }
            withContext(Dispatchers.Main) { listener.onDeleteFinished() }
        }
    }

    companion object {
        val instance: FileScanner by lazy { FileScanner() }
    }
}
