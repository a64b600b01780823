package app.filetype

import androidx.collection.ArrayMap
import app.item.CheckableItem
import java.io.File
import java.util.Collections

object FileTypes {

    // video file extensions
    private val videoExts = arrayOf("mkv", "mp4", "rmvb", "wmv", "avi", "flv")

    // music file extensions
    private val audioExts = arrayOf("aac", "flac", "mp3", "mid", "wav", "wma")

    // image file extensions
    private val imageExts = arrayOf("jpg", "jpeg", "gif", "bmp", "png")

    // excel file extensions
    private val excelExts = arrayOf("xls", "xlsx")

    // word file extensions
    private val wordExts = arrayOf("doc", "docx")

    // powerpoint file extensions
    private val pptExts = arrayOf("ppt", "pptx")

    // pdf file extensions
    private val pdfExts = arrayOf("pdf")

    // txt file extensions
    private val textExts = arrayOf("txt")

    // apk file extensions
    private val apkExts = arrayOf("apk")

    // rar file extensions
    private val rarExts = arrayOf("rar")

    // zip file extensions
    private val zipExts = arrayOf("zip")

    // file extension map, key: file extension, value: file type
    private val extensionTypes = ArrayMap<String, Int>()

    // video file extension map, key: file extension
    private val videoExtensionMap = ArrayMap<String, Int>()

    /**
     * 是不是视频文件
     *
     * @param file 判断的文件
     * @return true if the the file is a video file, false otherwise
     */
    fun isVideoFile(file: File): Boolean {
        // The match ignores case: "Movie.MKV" looks up "mkv".
        val extension = getFileExtension(file.absolutePath).toLowerCase()
        return videoExtensionMap.containsKey(extension)
    }

    /**
     * Sort files by their file extension
     *
     * @param fileList the unsorted file result list
     * @return sorted file result list
     */
    fun sortByExtension(fileList: ArrayList<CheckableItem>): ArrayList<CheckableItem> {
        val comparator = NameComparator()
        // Lists of size 0 or 1 come back untouched. Longer lists are sorted in place, so the
        // argument itself is returned.
        if (fileList.size > 1) {
            Collections.sort(fileList, comparator)
        }
        return fileList
    }

    /**
     * Sort file by the size
     *
     * @param descending true puts the largest files first, otherwise the smallest first
     * @return sorted file result list
     */
    fun sortBySize(
        fileList: ArrayList<CheckableItem>,
        descending: Boolean
    ): ArrayList<CheckableItem> {
        val comparator = SizeComparator(descending)
        if (fileList.size > 1) {
            Collections.sort(fileList, comparator)
        }
        return fileList
    }

    /**
     * Get file extension by absolute path
     *
     * @param filePath file name
     * @return file name extension
     */
    fun getFileExtension(filePath: String?): String {
        var extension = ""
        if (filePath != null) {
            val extensionPos = filePath.lastIndexOf(".")
            val lastSlashPos = filePath.lastIndexOf("/")
            // Examples: "/a/b.tar.gz" gives "gz". "/a.b/file" gives "" because the dot is before
            // the last slash. "/x/.hidden" gives "hidden". "file." gives "". A null path gives "".
            if (extensionPos > 0 && extensionPos > lastSlashPos) {
                extension = filePath.substring(extensionPos + 1, filePath.length)
            }
        }
        return extension.toLowerCase()
    }

    /**
     * Initial file extension map
     * Add file extension into hash map with given file type
     */
    fun initExtensionMap() {
        // This must run before isVideoFile or getFileType. Until then both maps are empty, so
        // every path reads as type 3 and never as video. Running it again rewrites the same
        // entries.
        for (extension in videoExts) {
            extensionTypes[extension] = 0
            videoExtensionMap[extension] = 0
        }
        for (extension in audioExts) {
            extensionTypes[extension] = 1
        }
        for (extension in imageExts) {
            extensionTypes[extension] = 4
        }
        for (extension in excelExts) {
            extensionTypes[extension] = 5
        }
        for (extension in wordExts) {
            extensionTypes[extension] = 6
        }

        for (extension in pptExts) {
            extensionTypes[extension] = 7
        }
        for (extension in pdfExts) {
            extensionTypes[extension] = 8
        }
        for (extension in textExts) {
            extensionTypes[extension] = 9
        }
        for (extension in apkExts) {
            extensionTypes[extension] = 10
        }
        for (extension in rarExts) {
            extensionTypes[extension] = 11
        }
        for (extension in zipExts) {
            extensionTypes[extension] = 12
        }
    }

    /**
     * Judge the file type by file extension
     *
     * @param path file absolute path
     * @return file type
     */
    fun getFileType(path: String): Int {

        val fileExtension = getFileExtension(path)
        // Any extension not in the map, including an empty one, gives 3.
        return if (extensionTypes.containsKey(fileExtension)) {
            extensionTypes[fileExtension]!!
        } else {
            3
        }
    }

    /**
     * Compare the file extension name
     */
    private class NameComparator : Comparator<CheckableItem> {
        override fun compare(f1: CheckableItem, f2: CheckableItem): Int {
            val name1 = getFileExtension(f1.file.absolutePath)
            val name2 = getFileExtension(f2.file.absolutePath)
            // Plain String.compareTo orders extensions by character code. Equal extensions keep
            // their input order because Collections.sort is stable.
            return name1.compareTo(name2)
        }
    }

    /**
     * Compare the file size
     */
    private class SizeComparator(private val descending: Boolean) : Comparator<CheckableItem> {
        override fun compare(f1: CheckableItem, f2: CheckableItem): Int {
            // The Long difference is compared by its sign, not cast to Int, which could overflow
            // or flip sign once sizes differ by more than 2 GiB. Equal sizes give 0, so the stable
            // sort keeps their order.
            val difference = f1.file.length() - f2.file.length()
            return if (difference > 0) {
                if (descending) -1 else 1
            } else if (difference == 0L) {
                0
            } else {
                if (descending) 1 else -1
            }
        }
    }
}
