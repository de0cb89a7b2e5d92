package phases

import io.ktor.client.request.HttpRequestPipeline

/** The request pipeline phase ConfigBlockHandler role 2 intercepts: Ktor's first one. */
object PipelinePhases {
    @JvmField val interceptPhase = HttpRequestPipeline.Before
}
