package download

/** A download's state: [failed] once an I/O error stopped it. */
class DownloadState {
    @JvmField
    var failed = false
}
