// Stand-in for Appnext's internal operation config (obfuscated): what to run and when.
package com.appnext.base.a.b;

public class c_2 {
    /** Config key; the last run is stored under key + "_lastupdate". */
    public String key;
    /** "off" or empty: not scheduled. */
    public String status;
    /** A time "HHmm" ("time" mode) or an amount of units ("interval" mode). */
    public String value;
    /** The unit of the interval. */
    public String unit;
    /** "time", "interval" or "once". */
    public String mode;
    /** The operation's action name; its hash tells scheduled operations apart. */
    public String action;

    public String getKey() {
        return key;
    }

    public String bb() {
        return status;
    }

    public String bc() {
        return value;
    }

    public String bd() {
        return unit;
    }

    public String bf() {
        return mode;
    }

    public String bg() {
        return action;
    }
}
