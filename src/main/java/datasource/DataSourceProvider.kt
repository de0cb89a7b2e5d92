package datasource

/** Gives the data sources a media source reads from. */
fun interface DataSourceProvider {
    fun createDataSource(): Any?
}
