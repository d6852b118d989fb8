package state;

/**
 * A state that a StateListener is told of.
 */
public class State {
}
