// Stand-in for Appnext's internal interval helper (obfuscated).
package com.appnext.base.b;

public class k {
    /** The interval of amount units ("second", "minute", "hour", "day", plural allowed) in ms, or -1. */
    public static long i(String amount, String unit) {
        try {
            long n = Long.parseLong(amount.trim());
            String u = unit.trim().toLowerCase();
            if (u.endsWith("s")) {
                u = u.substring(0, u.length() - 1);
            }
            switch (u) {
                case "second": return n * 1000L;
                case "minute": return n * 60000L;
                case "hour": return n * 3600000L;
                case "day": return n * 86400000L;
                default: return -1;
            }
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
