package com.moloco.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufMessagesTest {

    private static GeneratedMessageLite defaultOf(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("DEFAULT_INSTANCE");
        field.setAccessible(true);
        return (GeneratedMessageLite) field.get(null);
    }

    private static Object builder(Class<?> type) throws Exception {
        return defaultOf(type).newBuilderForType();
    }

    @Test
    public void requestBuiltThroughTheBuildersSurvivesTheWire() throws Exception {
        UrlConfigBuilder url = (UrlConfigBuilder) builder(UrlConfig.class);
        url.setEnabled(true);
        url.setUploadUrl("http://127.0.0.1/upload");
        DeviceInfoBuilder2 device = (DeviceInfoBuilder2) builder(DeviceInfo3.class);
        device.setManufacturer("maker");
        device.clearManufacturer();
        device.setOsVersion();
        device.setScreenWidth(480);
        BidSessionBuilder session = BidSession.newBuilder();
        session.setBidSessionId("session-1");
        session.setCreatedAt(1000L);
        LimitsConfigBuilder limits = (LimitsConfigBuilder) builder(LimitsConfig.class);
        limits.setType(NetworkType.WIFI);
        SignalDataBuilder signals = (SignalDataBuilder) builder(SignalData.class);
        signals.setItems(Arrays.asList("a", "b"));
        LongListBuilder longs = (LongListBuilder) builder(LongListMessage.class);
        longs.setEntries(Arrays.asList(1L, 2L));

        RootMessageBuilder root = (RootMessageBuilder) builder(RootMessage.class);
        root.setConfig((UrlConfig) url.build());
        root.setSdkInfo((DeviceInfo3) device.build());
        root.setBidSession((BidSession) session.build());
        root.setMetrics((LimitsConfig) limits.build());
        root.setExtras((SignalData) signals.build());
        RootMessage message = (RootMessage) root.build();

        byte[] bytes = message.toByteArray();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("session-1") && text.contains(Build.VERSION.RELEASE));
        assertTrue(!text.contains("maker"));
        assertEquals(message, message.getParserForType().parseFrom(bytes));
        assertNotEquals(defaultOf(RootMessage.class), message);
        assertEquals(2, longs.build().toByteArray()[1]);
    }

    @Test
    public void unrecognizedEnumValuesHaveNoWireNumber() {
        assertEquals(1, NetworkType.WIFI.getNumber());
        assertThrows(IllegalArgumentException.class, NetworkType.UNRECOGNIZED::getNumber);
        assertThrows(IllegalArgumentException.class, AppSetIdScope.UNRECOGNIZED::getNumber);
        assertThrows(IllegalArgumentException.class, ConnectionType3.UNRECOGNIZED::getNumber);
    }
}
