/*
 * A single-method interface, so any unit of work can be passed around and then run.
 */
package app.common.core.actions;

/**
 * A piece of work that ActionRunner runs.
 */
public interface Action {
    void run();
}
