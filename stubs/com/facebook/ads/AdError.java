// Stand-in for Facebook Audience Network's AdError (never produced: the stand-in network never answers).
package com.facebook.ads;

/**
 * It has no code or message here, unlike Audience Network's AdError, which offers getErrorCode and
 * getErrorMessage.
 */
public class AdError {
}
