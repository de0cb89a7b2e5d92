package extractor

/** Makes progressive (container-file) media sources: an extractor over the given data source provider. */
fun interface ExtractorFactory {
    fun a(dataSourceProvider: datasource.DataSourceProvider): app.core.TrackableMediaSource
}
