/*
 * Walks each user job end to end: every test starts the MIDlet afresh in MicroEmulator's headless
 * phone through Phone. It then moves between screens with keys, taps and soft keys, and waits for
 * each expected screen class. Each start clears Tarot2013.instance, so the instance read after a
 * start is the newest MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The jobs, each from the MIDlet as MicroEmulator starts it, with taps, keys and soft keys.
 */
public class JobsTest {

    /**
     * Two FIREs reach the grid: the first leaves the intro screen, and the second picks the menu's
     * focused entry.
     */
    private static CardPickScreen openCardPickScreen() throws Exception {
        Phone.start();
        Phone.key(Canvas.FIRE);
        Phone.waitFor(TarotMenu.class);
        Phone.key(Canvas.FIRE);
        return (CardPickScreen) Phone.waitFor(CardPickScreen.class);
    }

    /**
     * Polls up to 50 times, 20 ms apart, for the emulator to leave this MIDlet after Exit, then
     * fails if the MIDlet is still current.
     */
    private static void assertEnded(final Tarot2013 midlet) throws InterruptedException {
        for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(20);
        }
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void startOpensIntroScreen() throws Exception {
        IntroScreen intro = (IntroScreen) Phone.start();
        // The tap lands in the title bar, where a TitledScreen only lays out its items and
        // activates none of them; settle waits for that before the width is read.
        Phone.tap(0, 0);
        Phone.settle();
        Item text = (Item) Phone.field(intro, "introText");
        assertEquals("wrapped to the width", intro.getWidth(),
                     text.getBounds().getSize().getWidth());
    }

    @Test
    public void continueOpensTarotMenuByTapOrFire() throws Exception {
        Phone.start();
        Phone.key(Canvas.FIRE);
        Phone.waitFor(TarotMenu.class);
        // A fresh start tries the other route, tapping the continue button instead of pressing
        // FIRE.
        IntroScreen intro = (IntroScreen) Phone.start();
        Phone.tapItem((Item) Phone.field(intro, "continueButton"));
        Phone.waitFor(TarotMenu.class);
    }

    @Test
    public void tarotMenuOpensCardPickScreenHelpScreenAndExits() throws Exception {
        Phone.start();
        Phone.key(Canvas.FIRE);
        TarotMenu menu = (TarotMenu) Phone.waitFor(TarotMenu.class);
        Phone.tapItem((Item) Phone.field(menu, "pickEntry"));
        Phone.waitFor(CardPickScreen.class);

        Phone.start();
        Phone.key(Canvas.FIRE);
        Phone.waitFor(TarotMenu.class);
        // DOWN moves the menu focus one entry on, so FIRE opens help instead of the grid.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        Phone.waitFor(HelpScreen.class);

        Phone.start();
        Phone.key(Canvas.FIRE);
        Phone.waitFor(TarotMenu.class);
        Phone.softKey("Exit");
        assertEnded(Tarot2013.instance);
    }

    @Test
    public void card17TapAndFireOpenResultScreenWhoseBackOpensTheGrid() throws Exception {
        CardPickScreen grid = openCardPickScreen();
        Phone.tapItem((Item) Phone.field(grid, "card17"));
        Phone.waitFor(ResultScreen.class);
        Phone.softKey("Back");
        Phone.waitFor(CardPickScreen.class);
        Phone.key(Canvas.RIGHT);
        Phone.key(Canvas.FIRE);
        Phone.waitFor(ResultScreen.class);
    }

    @Test
    public void resultScreenShowsThatCardsPictureAndReading() throws Exception {
        Phone.start();
        int[] previous = null;
        // Each result screen is painted into an offscreen image. The pixel 10 right of and 10
        // below the title bar must match the card picture's top-left pixel, with both forced
        // opaque so only the colour counts. Pictures cycle through six files: index 7 gives 7 % 6
        // + 1, so 2.png.
        for (int index = 0; index < 24; index++) {
            ResultScreen screen = new ResultScreen(index);
            Image shot = Image.createImage(screen.getWidth(), screen.getHeight());
            screen.paint(shot.getGraphics());
            int[] pixels = new int[shot.getWidth() * shot.getHeight()];
            shot.getRGB(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
            int[] card = Tarot2013.resources.getImage((index % 6) + 1 + ".png").getRGBData();
            assertEquals(card[0] | 0xFF000000,
                pixels[(Phone.titleHeight() + 10) * shot.getWidth() + 10] | 0xFF000000);
            // Indexes 0 and 6 share 1.png, so the pixel check cannot tell them apart; only the
            // whole frame, compared with the one kept at index 0, shows that their readings
            // differ.
            if (index == 6) {
                assertFalse("index 6 reads as index 0", java.util.Arrays.equals(previous, pixels));
            }
            if (index == 0) {
                previous = pixels;
            }
        }
    }

    @Test
    public void helpOpensHelpScreenWhoseBackOpensTheGrid() throws Exception {
        openCardPickScreen();
        Phone.softKey("Help");
        Phone.waitFor(HelpScreen.class);
        Phone.softKey("Back");
        Phone.waitFor(CardPickScreen.class);
    }

    @Test
    public void exitFromCardPickScreenEndsTheMidlet() throws Exception {
        openCardPickScreen();
        Phone.softKey("Exit");
        assertEnded(Tarot2013.instance);
    }
}
