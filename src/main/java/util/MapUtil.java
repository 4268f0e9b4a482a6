package util;

import java.util.HashMap;

public final class MapUtil {
    private MapUtil() {
    }

    // Puts two int values under their keys.
    public static void putPair(int first, HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }
}
