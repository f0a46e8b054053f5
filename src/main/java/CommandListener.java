/**
 * Receives the screen commands and the item activations.
 */
public interface CommandListener {
    /**
     * Called when a command is chosen or an item is activated.
     * @param commandEvt what happened.
     */
    void onCommand(CommandEvent commandEvt);
}
