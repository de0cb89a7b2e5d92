package app.ads

/** A DataStore preferences file by [name]; it lives at filesDir/datastore/<name>.preferences_pb. */
class PreferencesFile(@JvmField val name: String)
