package io.bidmachine.util.taskmanager.handler

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
class DefaultHandlerTaskManager : HandlerTaskManager(Handler(Looper.getMainLooper()))
