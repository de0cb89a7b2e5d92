package com.unity3d.ads.core.domain.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.AssetCacheTracker;
import com.unity3d.ads.core.data.model.LoadResult;
import com.unity3d.ads.core.data.model.exception.GatewayException;
import com.unity3d.ads.core.data.model.exception.UnityAdsNetworkException;
import com.unity3d.ads.core.domain.LoadContext;
import com.unity3d.ads.core.log.Logger;
import diagnostics.AdFormat;
import diagnostics.OperativeEventErrorType;
import diagnostics.OperativeEventType;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class SendLoadErrorEventTest {
    private final List<Object[]> sent = new ArrayList<>();
    private final List<String> logged = new ArrayList<>();
    private boolean failSend;

    private final GetOperativeEventApi api = new GetOperativeEventApi() {
        @Override
        public Object invoke(OperativeEventType type, ByteString opportunityId, ByteString trackingToken,
                ByteString eventPayload, String playerServerId, AdFormat adFormat, Continuation<? super Unit> c) {
            if (failSend) {
                throw new IllegalStateException("offline");
            }
            sent.add(new Object[] {type, trackingToken, eventPayload, playerServerId, adFormat});
            return Unit.INSTANCE;
        }
    };
    private final Logger logger = new Logger() {
        @Override
        public void error(String message, Throwable throwable) {
            logged.add(message);
        }
    };

    private void send(LoadResult.Failure failure, LoadContext context) throws Exception {
        SendLoadErrorEvent event = new SendLoadErrorEvent(api, logger);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> event.invoke(failure, ByteString.copyFromUtf8("opp"), context, true, cont));
    }

    @Test
    public void gatewayTimeoutIsSentAsLoadErrorWithCacheMetrics() throws Exception {
        AssetCacheTracker tracker = new AssetCacheTracker();
        tracker.record(new AssetCacheTracker.Snapshot(true, null, null, 3, null));
        AdObject ad = new AdObject(ByteString.copyFromUtf8("opp"), "placement", ByteString.copyFromUtf8("trk"), "player-1", tracker, kotlinx.coroutines.CoroutineScopeKt.MainScope(), null);
        send(new LoadResult.Failure("timeout", null, null, new GatewayException("gw slow", null), null), new LoadContext(ad, null));

        Object[] call = sent.get(0);
        assertEquals(OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR, call[0]);
        assertEquals("trk", ((ByteString) call[1]).toStringUtf8());
        assertEquals("player-1", call[3]);
        assertEquals(AdFormat.AD_FORMAT_BANNER, call[4]);
        CodedInputStream payload = ((ByteString) call[2]).newCodedInput();
        assertEquals(1 << 3, payload.readTag());
        assertEquals(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT.getNumber(), payload.readEnum());
        assertEquals((2 << 3) | 2, payload.readTag());
        assertEquals("gw slow", payload.readString());
        assertEquals(5 << 3, payload.readTag());
        assertEquals(true, payload.readBool());
        assertEquals(8 << 3, payload.readTag());
        assertEquals(3, payload.readInt32());
    }

    @Test
    public void unmappedFailuresAreDroppedAndSendErrorsOnlyLogged() throws Exception {
        assertNull(SendLoadErrorEvent.Companion.errorTypeFor(
                new LoadResult.Failure("timeout", null, null, new UnityAdsNetworkException("down", null), null)));
        assertEquals(OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED,
                SendLoadErrorEvent.Companion.errorTypeFor(new LoadResult.Failure("asset_cache", null, null, null, null)));
        send(new LoadResult.Failure("other", null, null, null, null), null);
        assertEquals(0, sent.size());

        failSend = true;
        send(new LoadResult.Failure("gateway", "debug", null, null, null), null);
        assertEquals(List.of("Failed to send load_error operative event"), logged);
    }
}
