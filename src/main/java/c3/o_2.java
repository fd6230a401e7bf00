package c3;

import b3.c_2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class o_2 {

    /** Maps each pair's a to its b, keeping the order of the pairs. */
    public static Map<Object, Object> j(c_2[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (c_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
