/*
 * Declares a single no-argument callback, onAdClosed, for code that reacts to an ad closing.
 */
package app.listeners;

public interface AdCloseListener {
    void onAdClosed();
}
