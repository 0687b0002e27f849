/*
 * Runs the given Action at once on the calling thread, adding nothing around it.
 */
package app.common.core.actions;

public class ActionRunner {
    public static void run(Action action) {
        action.run();
    }
}
