import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet: starts on IntroScreen.
 */
public final class Tarot2013 extends MIDlet {

    /** The running MIDlet. */
    public static Tarot2013 instance;

    /** Loads the pictures from the jar. */
    public static Resources resources;

    /**
     * Construct the MIDlet and its resource loader.
     */
    public Tarot2013() {
        // Screens reach the MIDlet and the picture loader through these statics, so both are set
        // before startApp shows any screen.
        instance = this;
        resources = new Resources();
    }

    /**
     * Show a new IntroScreen.
     */
    protected void startApp() {
        new IntroScreen().show();
    }

    /**
     * Nothing to release while paused.
     */
    protected void pauseApp() {
    }

    /**
     * End the MIDlet.
     * @param unconditional ignored: the MIDlet always ends.
     * @throws MIDletStateChangeException never.
     */
    protected void destroyApp(final boolean unconditional)
        throws MIDletStateChangeException {
        // Ending does not depend on unconditional; TarotMenu calls this itself for Exit.
        notifyDestroyed();
    }
}
