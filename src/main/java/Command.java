/**
 * A screen command, shown on a soft key.
 */
public final class Command {

    /**
     * Command does not override equals, so two Commands with the same label are still different
     * commands.
     */
    private String label;

    /**
     * Construct a <code>Command</code>.
     * @param label the text on the soft key.
     */
    public Command(final String label) {
        this.label = label;
    }

    /**
     * Get the label.
     * @return the text on the soft key.
     */
    public String getLabel() {
        return label;
    }
}
