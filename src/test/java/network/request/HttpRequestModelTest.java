package network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ads.internal.TimeoutConfig;
import io.ktor.client.engine.HttpClientEngineCapabilityKt;
import io.ktor.client.plugins.HttpTimeoutCapability;
import io.ktor.client.request.RequestBodyKt;
import io.ktor.client.utils.EmptyContent;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLParserKt;
import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.reflect.TypeInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The request model on the Ktor client: building and copying a request, and the pipeline phases. */
public class HttpRequestModelTest {

    @Test
    public void buildsRequestAndCopiesItIntoAnotherBuilder() {
        HttpRequestBuilder source = new HttpRequestBuilder();
        URLParserKt.takeFrom(source.headers, "http://127.0.0.1:8080/v1/ads?slot=7");
        source.body.append("X-Sdk", "1");
        source.setMethod(HttpMethod.Companion.getPost());
        source.setAttributeKey(new TypeInfo(Reflection.getOrCreateKotlinClass(String.class), null));
        TimeoutConfig timeout = new TimeoutConfig();
        timeout.setConnectTimeoutMs(500L);
        source.setCallHandler(timeout);

        HttpRequestBuilder target = new HttpRequestBuilder();
        target.body.append("Keep", "yes");
        target.takeFrom(source);

        assertEquals(HttpMethod.Companion.getPost(), target.method);
        assertEquals("http://127.0.0.1:8080/v1/ads?slot=7", target.headers.buildString());
        assertEquals("1", target.body.get("X-Sdk"));
        assertEquals("yes", target.body.get("Keep"));
        assertSame(EmptyContent.INSTANCE, target.executionContext);
        assertEquals(Reflection.getOrCreateKotlinClass(String.class),
                ((TypeInfo) target.attributes.get(RequestBodyKt.getBodyTypeAttributeKey())).getType());
        // each builder keeps its own supervisor job
        assertNotSame(source.callContext, target.callContext);

        HttpRequestData data = new HttpRequestData(target.headers.build(), target.method, target.body.build(),
                EmptyContent.INSTANCE, target.callContext, target.attributes);
        assertEquals(Collections.singleton(HttpTimeoutCapability.INSTANCE), data.capabilities);
        assertSame(timeout, ((java.util.Map) target.attributes.get(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY()))
                .get(HttpTimeoutCapability.INSTANCE));
        assertEquals("HttpRequestData(url=http://127.0.0.1:8080/v1/ads?slot=7, method=HttpMethod(value=POST))", data.toString());
    }

    @Test
    public void rejectsNullMethodAndClearsBodyTypeWhenSourceHasNone() {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        assertThrows(NullPointerException.class, () -> builder.setMethod(null));
        assertEquals(HttpMethod.Companion.getGet(), builder.method);

        builder.setAttributeKey(new TypeInfo(Reflection.getOrCreateKotlinClass(String.class), null));
        builder.takeFrom(new HttpRequestBuilder());
        assertNull(builder.attributes.getOrNull(RequestBodyKt.getBodyTypeAttributeKey()));

        // without capabilities the request data carries an empty set
        assertEquals(Collections.emptySet(), new HttpRequestData(builder.headers.build(), builder.method,
                builder.body.build(), EmptyContent.INSTANCE, builder.callContext, builder.attributes).capabilities);
        assertThrows(NullPointerException.class, () -> new HttpRequestData(builder.headers.build(), null,
                builder.body.build(), EmptyContent.INSTANCE, builder.callContext, builder.attributes));
    }

    @Test
    public void pipelinesRunTheirFivePhasesInOrder() throws Exception {
        assertEquals(Arrays.asList("Before", "State", "Transform", "Render", "Send"), names(new PipelineStage(0)));
        assertEquals(Arrays.asList("Before", "State", "Monitoring", "Engine", "Receive"), names(new PipelineStage(1)));
        assertNotSame(PipelineStage.beforePhase, PipelineStage.beforeReceivePhase);

        PipelineStage send = new PipelineStage(1);
        List<String> ran = new ArrayList<>();
        // registered out of order; they run in phase order
        for (PipelinePhase phase : new PipelinePhase[]{PipelineStage.receivePhase, PipelineStage.beforeReceivePhase, PipelineStage.enginePhase}) {
            send.intercept(phase, (ctx, subject, cont) -> {
                ran.add(phase.getName() + ":" + subject);
                return Unit.INSTANCE;
            });
        }
        Object result = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> send.execute(new HttpRequestBuilder(), "body", cont));
        assertEquals(Arrays.asList("Before:body", "Engine:body", "Receive:body"), ran);
        assertEquals("body", result);
    }

    private static List<String> names(PipelineStage stage) {
        List<String> out = new ArrayList<>();
        for (Object phase : stage.getItems()) {
            out.add(((PipelinePhase) phase).getName());
        }
        return out;
    }
}
