/*
 * One-method contract whose boolean result is defined by each implementation.
 */
package app.listeners.telephony;

/**
 * Ends the current call. PhoneCallReceiver takes it from the platform's TelecomManager.
 */
public interface EndCallInterface {
    boolean endCall();
}
