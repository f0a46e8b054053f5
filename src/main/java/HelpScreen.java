/**
 * Shows a read-only help page made of three wrapped text blocks (about, information and
 * disclaimer), with a Back command that leads to a newly built CardPickScreen.
 */
public final class HelpScreen extends TitledScreen implements CommandListener {

    private TextItem aboutText;
    private TextItem disclaimerText;
    private TextItem infoText;

    private Command backCommand;

    public HelpScreen() {
        super("Help");
        setLayout(new FlowLayout(2));
        aboutText = new TextItem("About\n"
                + "Developer Name:-Sample Studio\n"
                + "Application Name : Tarot 2013\n"
                + " Application Version : 1.0\n"
                + "Copyright 2012 Sample Studio. This application is designed,owned and copyright of Sample Studio.\n"
                + "Visit www,samplestudio.example for Terms and Conditions.\n",
                5, 7, 0);

        // The text blocks are made non-focusable so focus does not stop on them, and wrapping lets
        // long lines fit the screen width.
        aboutText.setFocusable(false);
        aboutText.setWrapping(true);

        infoText = new TextItem("Information\n"
                + "You can navigate through the application using navigation buttons as indicated.",
                5, 6, 0);
        infoText.setFocusable(false);
        infoText.setWrapping(true);

        disclaimerText = new TextItem("Disclaimer\n"
                + "The usage of the application is subject to terms and conditions as mentioned on the website www.samplestudio.example",
                5, 7, 0);
        disclaimerText.setFocusable(false);
        disclaimerText.setWrapping(true);

        // The blocks are added in this order, so the about text comes first and the disclaimer
        // last.
        add(aboutText);
        add(infoText);
        add(disclaimerText);

        this.backCommand = new Command("Back");
        addCommand (backCommand);
        this.setCommandListener(this);

    }

    public final void onCommand(final CommandEvent commandEvt) {
        // This handler compares getCommand rather than getSource. Back is the only command added,
        // and it shows a new CardPickScreen rather than the one that opened help.
        if (commandEvt.getCommand().equals(backCommand)) {
            		new CardPickScreen().show();
          
        }
    }
}
