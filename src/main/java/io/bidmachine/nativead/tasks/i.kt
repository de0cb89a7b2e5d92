package io.bidmachine.nativead.tasks

import android.net.Uri

/** Hears a native ad's media download task finish with the file's uri. */
interface i {
    fun e(task: d_2, uri: Uri)
}
