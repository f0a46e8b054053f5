/*
 * Shows a menu of two wrapping text entries, each on its own line, and an Exit soft key, with
 * every event going to this screen's onCommand. The event's source tells them apart: an activated
 * entry is its own source, while a chosen command is the Command itself.
 */
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The menu that continue opens: picking a card, help, and an Exit command.
 */
public final class TarotMenu extends TitledScreen implements CommandListener {

    private TextItem pickEntry;
    private TextItem helpEntry;
    private Command exitCommand;

    public TarotMenu() {
        super("Menu");
        setLayout(new FlowLayout(4));
        pickEntry = new TextItem("Pick a card", 10, 6, 0);
        pickEntry.setWrapping(true);
        pickEntry.setCommandListener(this);
        add(pickEntry);
        helpEntry = new TextItem("Help", 10, 6, 0);
        helpEntry.setWrapping(true);
        helpEntry.setCommandListener(this);
        add(helpEntry);

        exitCommand = new Command("Exit");
        addCommand(exitCommand);
        this.setCommandListener(this);
    }

    public final void onCommand(final CommandEvent commandEvt) {
        // The first entry builds and shows a new CardPickScreen and the second a new HelpScreen;
        // Exit ends the MIDlet through destroyApp, and any exception from it is only printed.
        if (commandEvt.getSource().equals(pickEntry)) {
            new CardPickScreen().show();
        } else if (commandEvt.getSource().equals(helpEntry)) {
            new HelpScreen().show();
        } else if (commandEvt.getSource().equals(exitCommand)) {
            try {
                Tarot2013.instance.destroyApp(true);
            } catch (MIDletStateChangeException e) {
                e.printStackTrace();
            }
        }
    }
}
