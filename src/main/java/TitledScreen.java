import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * A Canvas with its title at the top and its items below, laid out by its layout. Taps, the
 * arrow keys and FIRE reach the items; content taller than the canvas scrolls.
 */
public class TitledScreen extends javax.microedition.lcdui.Canvas implements ItemListener {

    /** Pixels around the title text. */
    private static final int TITLE_PADDING = 2;

    /** Pixels scrolled by an arrow key when no item takes the focus. */
    private static final int SCROLL_STEP = 16;

    /** Pixels a pointer may move before a tap becomes a drag. */
    private static final int DRAG_SLOP = 4;

    private String title;
    private Layout layout = new FlowLayout(0);
    private Vector items = new Vector();
    private Vector focusables = new Vector();
    /**
     * Shares the focusables vector, so refilling it in place in layOut changes what the focus list
     * sees without replacing the list.
     */
    private SelectableList focus = new SelectableList(focusables);
    private Hashtable commands = new Hashtable();
    private CommandListener commandListener;
    private boolean laidOut;
    private int contentHeight;
    /**
     * Content pixels hidden above the view, kept from 0 to contentHeight - viewHeight by scrollBy.
     * The tests read this field by name, so renaming it breaks Phone.tapItem.
     */
    private int scrollY;
    private int pressY;
    private int lastY;
    private boolean dragged;

    /**
     * Construct an empty <code>TitledScreen</code>.
     * @param title the title drawn at the top.
     */
    public TitledScreen(final String title) {
        this.title = title;
        focus.addItemListener(this);
        // This goes to super because setCommandListener here only stores the toolkit listener. The
        // platform listener maps the soft key's platform command back to the toolkit one, which
        // becomes both source and command of the event.
        super.setCommandListener(new javax.microedition.lcdui.CommandListener() {
            public void commandAction(final javax.microedition.lcdui.Command c,
                                      final Displayable d) {
                Command command = (Command) commands.get(c);
                if (commandListener != null) {
                    commandListener.onCommand(new CommandEvent(command, command));
                }
            }
        });
    }

    /**
     * Set the layout of the items.
     * @param layout the layout.
     */
    public void setLayout(final Layout layout) {
        this.layout = layout;
        laidOut = false;
    }

    /**
     * Add an item below the others.
     * @param item the item.
     */
    public void add(final Item item) {
        items.addElement(item);
        laidOut = false;
    }

    /**
     * Put a command on a soft key.
     * @param command the command.
     */
    public void addCommand(final Command command) {
        javax.microedition.lcdui.Command c = new javax.microedition.lcdui.Command(
            command.getLabel(), javax.microedition.lcdui.Command.SCREEN, commands.size() + 1);
        commands.put(c, command);
        super.addCommand(c);
    }

    /**
     * Set the listener of the screen commands.
     * @param listener the listener.
     */
    public void setCommandListener(final CommandListener listener) {
        this.commandListener = listener;
    }

    /**
     * Make this screen current on the MIDlet's Display.
     */
    public void show() {
        Display.getDisplay(Tarot2013.instance).setCurrent(this);
    }

    /**
     * Scroll to the newly focused item and repaint.
     * @param oldIndex the focus index before.
     * @param newIndex the focus index now.
     */
    public void itemChanged(final int oldIndex, final int newIndex) {
        markFocus();
        Item item = focusedItem();
        if (item != null) {
            Bounds b = item.getBounds();
            int h = b.getSize().getHeight();
            // Scrolls only when the item is not wholly in view, and then by the least amount: up
            // to its top, or down to its bottom. With scrollY 0, a view of 100 and an item at y
            // 150 of height 40, it scrolls by 90. An item below that is taller than the view ends
            // with its bottom shown.
            if (!new Bounds(0, scrollY, getWidth(), viewHeight())
                    .containsRect(b.getX(), b.getY(), b.getSize().getWidth(), h)) {
                scrollBy(b.getY() < scrollY ? b.getY() - scrollY
                         : b.getY() + h - scrollY - viewHeight());
            }
        }
        repaint();
    }

    protected void paint(final javax.microedition.lcdui.Graphics lg) {
        // Lays out first so the bounds painted and the scroll limits are current.
        layOut();
        int width = getWidth();
        int top = titleHeight();
        Style style = Style.getDefault();
        Graphics g = new Graphics(lg);
        g.setClip(0, 0, width, getHeight());
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(style.getBackground());
        g.fillRect(0, 0, width, top);
        g.setColor(style.getForeground());
        char[] chars = title.toCharArray();
        // Centres the title, but a title wider than the canvas starts at the padding rather than
        // further left.
        style.getFont().drawChars(g, chars, 0, chars.length,
            Math.max(TITLE_PADDING, (width - style.getFont().stringWidth(title)) / 2),
            TITLE_PADDING);
        g.setClip(0, top, width, viewHeight());
        // Item bounds start at 0 just below the title; this shifts them into the view and up by
        // scrollY. The second translate undoes it, because translations add up on the platform
        // Graphics.
        lg.translate(0, top - scrollY);
        Item.paintAll(g, items);
        lg.translate(0, scrollY - top);
    }

    protected void keyPressed(final int keyCode) {
        // The focusables must be listed before any focus move.
        layOut();
        int action = getGameAction(keyCode);
        // FIRE does nothing when no item is focusable.
        if (action == FIRE) {
            if (focusedItem() != null) {
                focusedItem().activate();
            }
            return;
        }
        boolean vertical = action == UP || action == DOWN;
        // Up and left step back in focus order, down and right step forward; other keys give 0 and
        // do nothing.
        int step = action == UP || action == LEFT ? -1
            : action == DOWN || action == RIGHT ? 1 : 0;
        int next = step == 0 ? -1 : nextFocus(step, vertical);
        if (next >= 0) {
            focus.setSelectedIndex(next);
        } else if (vertical) {
            scrollBy(step * SCROLL_STEP);
        }
    }

    protected void keyRepeated(final int keyCode) {
        keyPressed(keyCode);
    }

    protected void pointerPressed(final int x, final int y) {
        pressY = y;
        lastY = y;
        dragged = false;
    }

    protected void pointerDragged(final int x, final int y) {
        // Once past the slop, the gesture stays a drag until the next press. Each move scrolls by
        // the change since the last one: moving from 100 to 90 scrolls the content down by 10.
        if (dragged || Math.abs(y - pressY) > DRAG_SLOP) {
            dragged = true;
            scrollBy(lastY - y);
            lastY = y;
        }
    }

    /**
     * A tap, not a drag, focuses and activates the focusable item under the pointer.
     */
    protected void pointerReleased(final int x, final int y) {
        layOut();
        // A drag never activates anything, and a tap on the title bar is ignored.
        if (dragged || y < titleHeight()) {
            return;
        }
        for (int i = 0; i < focus.getCount(); i++) {
            Item item = (Item) focus.getItem(i);
            // Turns view y into content y: with a title of 14 and scrollY 30, a tap at y 50 is
            // content y 66. Only focusable items can be hit, and the first in focus order wins.
            if (item.getBounds().containsPoint(x, y - titleHeight() + scrollY)) {
                focus.setSelectedIndex(i);
                item.activate();
                return;
            }
        }
    }

    /**
     * Lay out the items and list the focusable ones, once after each change.
     */
    private void layOut() {
        if (!laidOut) {
            laidOut = true;
            contentHeight = layout.layout(items, 0, 0, getWidth());
            focusables.removeAllElements();
            for (int i = 0; i < items.size(); i++) {
                ((Item) items.elementAt(i)).addFocusable(focusables);
            }
            // Flags are refreshed because the set of focusables may have changed.
            markFocus();
        }
    }

    private void markFocus() {
        for (int i = 0; i < focus.getCount(); i++) {
            ((Item) focus.getItem(i)).focused = i == focus.getSelectedIndex();
        }
    }

    private Item focusedItem() {
        // Null when nothing is focusable, since getItem gives null for an index outside the list.
        return (Item) focus.getItem(focus.getSelectedIndex());
    }

    /**
     * The index of the next focusable item in the step's direction; going up or down, the next
     * one wholly above or below the focused item that shares some of its columns. -1 for none.
     */
    private int nextFocus(final int step, final boolean vertical) {
        Item item = focusedItem();
        if (item == null) {
            return -1;
        }
        Bounds from = item.getBounds();
        // Left and right take the neighbour in focus order wherever it sits; up and down scan on
        // until an item qualifies.
        for (int i = focus.getSelectedIndex() + step; i >= 0 && i < focus.getCount(); i += step) {
            Bounds to = ((Item) focus.getItem(i)).getBounds();
            if (!vertical) {
                return i;
            }
            boolean beyond = step > 0
                ? to.getY() >= from.getY() + from.getSize().getHeight()
                : to.getY() + to.getSize().getHeight() <= from.getY();
            // Strips of height 1 at y 0 compare only the horizontal spans.
            if (beyond && Bounds.rectsOverlap(from.getX(), 0, from.getSize().getWidth(), 1,
                                              to.getX(), 0, to.getSize().getWidth(), 1)) {
                return i;
            }
        }
        return -1;
    }

    private void scrollBy(final int dy) {
        // The upper limit is negative when the content is shorter than the view, and then scrollY
        // stays 0.
        scrollY = Math.max(0, Math.min(scrollY + dy, contentHeight - viewHeight()));
        repaint();
    }

    private int titleHeight() {
        // Phone.titleHeight repeats this sum, with 2 pixels of padding above and below, so both
        // must change together.
        return Style.getDefault().getFont().getLineHeight() + 2 * TITLE_PADDING;
    }

    private int viewHeight() {
        return getHeight() - titleHeight();
    }
}
