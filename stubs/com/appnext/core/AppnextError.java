// Stand-in for Appnext's AppnextError (never produced: the stand-in network never answers).
package com.appnext.core;

public class AppnextError {
}
