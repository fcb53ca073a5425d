/*
 * Callback interface with a single no-argument event method.
 */
package app.overlay;

public interface OverlayCallback {

    void onEvent();
}
