package io.bidmachine.util.taskmanager.handler

import android.os.Handler

/** Runs tasks on a handler's thread. */
open class HandlerTaskManager(val handler: Handler)
