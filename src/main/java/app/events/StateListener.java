/*
 * Callbacks for State additions and removals, plus start and stop hooks.
 */
package app.events;

import state.State;

public interface StateListener {

    void start();

    void onStateAdded(State state);

    void onStateRemoved(State state);

    void stop();
}
