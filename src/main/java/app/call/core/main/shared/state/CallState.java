/*
 * A flag for whether the call screen is up, shared across the whole process through a static
 * field.
 */
package app.call.core.main.shared.state;

public class CallState {
    public static boolean isCallScreenShown = false;
}
