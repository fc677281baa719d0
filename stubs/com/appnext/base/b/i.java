// Stand-in for Appnext's internal settings store (obfuscated): values kept in memory.
package com.appnext.base.b;

import java.util.HashMap;
import java.util.Map;

public class i {
    public static final i jD = new i();

    public final Map<String, Long> longs = new HashMap<>();

    public synchronized long getLong(String key, long defaultValue) {
        Long value = longs.get(key);
        return value == null ? defaultValue : value;
    }
}
