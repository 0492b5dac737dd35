package command;

/**
 * A click command bound from a view model to a view (ViewEvents.bindClick/bindFocus).
 */
public class ClickCallback<T> {

    private final ClickAction action;

    public ClickCallback(ClickAction action) {
        this.action = action;
    }

    public void onClick() {
        if (action != null) {
            action.call();
        }
    }

    /**
     * A value-carrying event (a focus change); the action takes no value, so it just runs.
     */
    public void onValue(T value) {
        onClick();
    }
}
