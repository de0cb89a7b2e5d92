package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The HTTP timeout settings: unset by default, only positive connect timeouts accepted. */
public class TimeoutConfigTest {

    @Test
    public void startsUnsetAndRejectsNonPositiveConnectTimeout() {
        TimeoutConfig config = (TimeoutConfig) TimeoutConfigFactory.FACTORY.invoke();
        assertNull(config.getConnectTimeoutMs());
        assertEquals(new TimeoutConfig(), config);
        config.setConnectTimeoutMs(1L);
        assertEquals(1 * 31 * 31, config.hashCode());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> config.setConnectTimeoutMs(0L));
        assertEquals(Long.valueOf(1), config.getConnectTimeoutMs());
        assertEquals(true, e.getMessage().startsWith("Only positive timeout values are allowed"));
    }
}
