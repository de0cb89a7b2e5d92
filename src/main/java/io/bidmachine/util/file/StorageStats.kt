package io.bidmachine.util.file

import java.io.File

/** Free space of the volume a folder is on, in percent of its total. */
class StorageStats(val freeSpacePercent: Int) {
    companion object {
        @JvmStatic
        fun of(dir: File): StorageStats =
            StorageStats(if (dir.totalSpace > 0) (dir.usableSpace * 100 / dir.totalSpace).toInt() else 0)
    }
}
