package support

import android.content.Context
import exitinfo.AppExitInfoProvider

/** A context-bound service of the given kind; kind 24 reads the process exit records. */
class ContextBoundFactory(context: Context, @JvmField val kind: Int) : AppExitInfoProvider(context)
