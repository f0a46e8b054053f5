import java.util.Vector;

/**
 * Base of the screen items: bounds, preferred size, alignment, focus, listener and appearance.
 */
public abstract class Item implements Painter {

    private Bounds bounds = new Bounds();
    private int alignment;
    private boolean focusable = true;
    private CommandListener commandListener;
    private Appearance appearance = new Appearance();

    /** Whether the item has its screen's focus. */
    boolean focused;

    /** The constraint the item was added to a <code>Panel</code> with, or null. */
    String constraint;

    /**
     * Get the size the item wants.
     * @param width the width available.
     * @return the preferred size.
     */
    public abstract Dimension getPreferredSize(int width);

    /**
     * Get where the item was placed.
     * @return the bounds.
     */
    public Bounds getBounds() {
        return bounds;
    }

    /**
     * Place the item.
     * @param x the left.
     * @param y the top.
     * @param size the size, kept as it is.
     */
    void place(final int x, final int y, final Dimension size) {
        // A new Bounds is made on each placement; the Dimension passed in is held, not copied.
        bounds = new Bounds(x, y, size);
    }

    /**
     * Set how a layout aligns the item in its cell.
     * @param alignment lcdui Graphics anchor bits: HCENTER or RIGHT, VCENTER or BOTTOM; others
     * align left and top.
     */
    public void setAlignment(final int alignment) {
        this.alignment = alignment;
    }

    /**
     * Get the alignment.
     * @return the alignment.
     */
    public int getAlignment() {
        return alignment;
    }

    /**
     * Set whether the item can take focus.
     * @param focusable true when it can.
     */
    public void setFocusable(final boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * Set the listener told when the item is tapped or FIRE is pressed on it.
     * @param listener the listener.
     */
    public void setCommandListener(final CommandListener listener) {
        this.commandListener = listener;
    }

    /**
     * Get the appearance.
     * @return the appearance.
     */
    public Appearance getAppearance() {
        return appearance;
    }

    /**
     * Tell the listener that the item was activated, with the item as the source.
     */
    void activate() {
        if (commandListener != null) {
            commandListener.onCommand(new CommandEvent(this, null));
        }
    }

    /**
     * Append the item to v when it can take focus.
     */
    void addFocusable(final Vector v) {
        // Panel overrides this to add its items, so a screen gets every focusable item in the
        // order they were added.
        if (focusable) {
            v.addElement(this);
        }
    }

    /**
     * Get the applied style, or the default one.
     */
    Style getStyle() {
        Style style = appearance.getStyle();
        // An item with no style applied still gets a font and a focus color, from the shared
        // default style.
        return style == null ? Style.getDefault() : style;
    }

    /**
     * Fill b with the applied style's background; nothing when no style was applied.
     */
    void paintBackground(final Graphics g, final Bounds b) {
        // Without an applied style nothing is filled, so whatever was painted under the item shows
        // through.
        if (appearance.getStyle() != null) {
            g.setColor(appearance.getStyle().getBackground());
            g.fillRect(b.getX(), b.getY(), b.getSize().getWidth(), b.getSize().getHeight());
        }
    }

    /**
     * Frame b in the focus color when the item has focus.
     */
    void paintFocus(final Graphics g, final Bounds b) {
        if (focused) {
            g.setColor(getStyle().getFocusColor());
            // One less than the size, because lcdui drawRect covers one extra pixel in each
            // direction.
            g.drawRect(b.getX(), b.getY(), b.getSize().getWidth() - 1,
                       b.getSize().getHeight() - 1);
        }
    }

    /**
     * Paint each item that overlaps the clip of g.
     */
    static void paintAll(final Graphics g, final Vector items) {
        // The clip is read once. Items outside it are skipped, and later items paint over earlier
        // ones where they overlap.
        Bounds view = new Bounds(g.getClipX(), g.getClipY(), g.getClipWidth(),
                                 g.getClipHeight());
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.elementAt(i);
            Bounds b = item.getBounds();
            if (view.overlaps(b.getX(), b.getY(), b.getSize().getWidth(),
                              b.getSize().getHeight())) {
                item.paintIn(g, b);
            }
        }
    }
}
