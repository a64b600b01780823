/*
 * Gives a list item a file type, looked up from its file path only when the type is still unknown.
 * It then asks the adapter, on the main thread, to refresh that item's icon in the given holder.
 */
package app.clean

import android.util.Log
import app.filetype.FileTypes
import app.item.CheckableItem
import com.bridalia.cleantv.MainActivity
import com.owen.adapter.CommonViewHolderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileScanTask constructor(
        private val adapter: MainActivity.MyAdapter,
        private val item: CheckableItem,
        private val holder: CommonViewHolderHelper
) {
    suspend fun run() {
        // -1 means the type is unset. Any other value is reused without reading the path again.
        if (item.type != -1) { // type was already get
            withContext(Dispatchers.Main) {
                Log.d("qgwt", "from 2")
                adapter.updateFileIcon(item, holder)
            }
        } else { // type is unknown
            // Runs in the caller's context. Only the write to item.type and the icon update move
            // to Dispatchers.Main.
            val type = FileTypes.getFileType(item.file.absolutePath)
            withContext(Dispatchers.Main) {
                item.type = type
                Log.d("qgwt", "from 1")
                adapter.updateFileIcon(item, holder)
            }
        }

    }
}
