package com.moloco.sdk.acm.db

import androidx.room.RoomDatabase

/** The client-metrics Room database (its generated tables aren't in this build); transactions run through RoomDatabase. */
abstract class MetricsDb_Impl : RoomDatabase()
