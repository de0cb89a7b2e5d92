package io.bidmachine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** JSON to collections and back, and URL decoding. */
@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {

    @Test
    public void normalizesJsonBothWays() throws Exception {
        Object map = DataUtils.INSTANCE.normalizeJson(new JSONObject("{\"a\":[1,{\"b\":null}],\"c\":\"x\"}"));
        assertEquals(Map.of("a", List.of(1, java.util.Collections.singletonMap("b", null)), "c", "x"), map);
        assertNull(DataUtils.INSTANCE.normalizeJson(JSONObject.NULL));
        JSONObject back = (JSONObject) DataUtils.INSTANCE.normalizeCollection(map);
        assertEquals(1, back.getJSONArray("a").getInt(0));
        assertEquals(JSONObject.NULL, back.getJSONArray("a").getJSONObject(1).get("b"));
        assertEquals(2, ((JSONArray) DataUtils.INSTANCE.normalizeCollection(List.of("p", "q"))).length());
    }

    @Test
    public void decodesOnlyWhatIsNotAlreadyAUrl() {
        assertEquals("https://a.b/?q=%20", DataUtils.INSTANCE.safeUrlDecode("https://a.b/?q=%20"));
        assertEquals("https://a.b/?q=1", DataUtils.INSTANCE.safeUrlDecode("https%3A%2F%2Fa.b%2F%3Fq%3D1"));
        assertEquals("%zz", DataUtils.INSTANCE.safeUrlDecode("%zz"));
        assertNull(DataUtils.INSTANCE.safeUrlDecode(""));
    }
}
