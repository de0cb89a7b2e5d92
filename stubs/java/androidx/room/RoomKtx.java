package androidx.room;

import java.util.Map;

/**
 * Stand-in for room-ktx's reach into a database's backing-field map (room-ktx isn't in this build; the
 * map is package-private in room-runtime): where the coroutine helpers keep their query and
 * transaction dispatchers.
 */
public final class RoomKtx {
    private RoomKtx() {
    }

    public static Map<String, Object> backingFieldMap(RoomDatabase database) {
        return database.getBackingFieldMap();
    }
}
