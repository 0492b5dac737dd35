package command;

/**
 * What a ClickCallback runs.
 */
public interface ClickAction {
    void call();
}
