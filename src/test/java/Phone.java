import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper: runs the MIDlet in MicroEmulator's headless phone and works it as a user would,
 * through the emulator's key, pointer and soft key entry points.
 */
final class Phone {

    private Phone() {
    }

    /** Start the MIDlet and wait for its first screen. */
    static Displayable start() throws InterruptedException {
        Tarot2013.instance = null;
        // The system class loader makes the MIDlet's classes the test's own, so statics such as
        // Tarot2013.instance and Style are shared.
        Headless.main(new String[] {"--appclassloader", "system", "Tarot2013"});
        return waitFor(IntroScreen.class);
    }

    static Displayable current() {
        return Display.getDisplay(Tarot2013.instance).getCurrent();
    }

    /** Poll until the current screen is of the class, as setCurrent takes effect later. */
    static Displayable waitFor(final Class screenClass) throws InterruptedException {
        // Polls up to 100 × 20 ms, two seconds, then fails naming the screen found.
        for (int i = 0; i < 100 && !screenClass.isInstance(current()); i++) {
            Thread.sleep(20);
        }
        if (!screenClass.isInstance(current())) {
            throw new AssertionError("expected " + screenClass + " but was " + current());
        }
        return current();
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(Tarot2013.instance).getDisplayAccess();
    }

    /** Press and release the key of a game action, such as Canvas.FIRE. */
    static void key(final int gameAction) {
        // Game actions map to device key codes through the current canvas, so the current screen
        // must be a Canvas.
        int code = ((Canvas) current()).getKeyCode(gameAction);
        display().keyPressed(code);
        display().keyReleased(code);
    }

    /** Tap the canvas at x, y. */
    static void tap(final int x, final int y) {
        display().pointerPressed(x, y);
        // Press and release at one point never pass the drag slop, so the screen takes this as a
        // tap.
        display().pointerReleased(x, y);
    }

    /** Drag the pointer up by dy pixels, which scrolls the content down. */
    static void dragUp(final int x, final int y, final int dy) {
        display().pointerPressed(x, y);
        // This is a single move of dy. A dy of 4 or less stays under the screen's drag slop, so
        // the release then counts as a tap at the lower point.
        display().pointerDragged(x, y - dy);
        display().pointerReleased(x, y - dy);
    }

    /** Press the soft key that shows the label. */
    static void softKey(final String label) {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            javax.microedition.lcdui.Command c = ((CommandUI) commands.elementAt(i)).getCommand();
            // The first command with the label wins.
            if (c.getLabel().equals(label)) {
                display().commandAction(c, current());
                return;
            }
        }
        throw new AssertionError("no soft key " + label);
    }

    /** The height of a screen's title bar: a line of the default font and its padding. */
    static int titleHeight() {
        // The 4 is the 2 pixels of padding above and below in TitledScreen.titleHeight; the two
        // must agree.
        return Style.getDefault().getFont().getLineHeight() + 4;
    }

    /** A private field of a screen, such as its items. */
    static Object field(final Object screen, final String name) throws Exception {
        Class c = screen.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(screen);
            } catch (NoSuchFieldException e) {
                // Superclasses are searched too, because scrollY is declared by TitledScreen and
                // not by its subclasses.
                c = c.getSuperclass();
            }
        }
    }

    /** Wait until the events sent so far have been handled. */
    static void settle() throws InterruptedException {
        final Object done = new Object();
        // The lock is taken before posting, so notifyAll cannot run before wait releases it; wait
        // gives up after two seconds.
        synchronized (done) {
            Display.getDisplay(Tarot2013.instance).callSerially(new Runnable() {
                public void run() {
                    synchronized (done) {
                        done.notifyAll();
                    }
                }
            });
            done.wait(2000);
        }
    }

    /** Scroll the current screen towards an item with a drag, then tap the item's middle. */
    static void tapItem(final Item item) throws Exception {
        // Forces the lazy layout so the bounds are current. Since y 0 is on the title bar, nothing
        // is activated.
        tap(0, 0);
        settle();
        Bounds b = item.getBounds();
        // Drags the item's top toward the top of the view: from scrollY 0, an item at y 300 gives
        // a drag of 300.
        dragUp(1, 100, b.getY() - ((Integer) field(current(), "scrollY")).intValue());
        settle();
        // scrollY is read again because scrollBy clamps to the content height.
        int scrollY = ((Integer) field(current(), "scrollY")).intValue();
        tap(b.getX() + b.getSize().getWidth() / 2,
            titleHeight() + b.getY() - scrollY + b.getSize().getHeight() / 2);
    }
}
