package app.callbacks;

/**
 * Marker for the number locator screen; it declares no methods.
 */
public interface NumberLocatorListener {
}
