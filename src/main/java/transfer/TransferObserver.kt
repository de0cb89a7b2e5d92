package transfer

/** Told of the bytes a media source transfers. */
fun interface TransferObserver {
    fun onBytesTransferred(bytes: Long)
}
