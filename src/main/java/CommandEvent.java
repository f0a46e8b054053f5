/**
 * A chosen command or an activated item.
 */
public final class CommandEvent {

    private Object source;
    private Command command;

    /**
     * Construct a <code>CommandEvent</code>.
     * @param source the Command, or the activated item.
     * @param command the Command, or null for an item.
     */
    public CommandEvent(final Object source, final Command command) {
        // For an item activation, command is null, so a listener must check getCommand for null or
        // compare by source.
        this.source = source;
        this.command = command;
    }

    /**
     * Get the source.
     * @return the Command, or the activated item.
     */
    public Object getSource() {
        return source;
    }

    /**
     * Get the command.
     * @return the Command, or null for an item.
     */
    public Command getCommand() {
        return command;
    }
}
