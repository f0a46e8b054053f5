import java.util.Vector;

/**
 * An item holding items, laid out by its layout across the width it gets.
 */
public final class Panel extends Item {

    private Layout layout;
    private Vector items = new Vector();

    /**
     * Construct an empty <code>Panel</code>; it takes no focus itself.
     * @param layout the layout of its items.
     */
    public Panel(final Layout layout) {
        this.layout = layout;
        // The panel's items still take focus through addFocusable; only the panel itself does not.
        setFocusable(false);
    }

    /**
     * Add an item.
     * @param constraint the layout's constraint, such as "Center".
     * @param item the item.
     */
    public void add(final String constraint, final Item item) {
        // The constraint is kept on the item, and a layout such as RowLayout reads it there.
        item.constraint = constraint;
        items.addElement(item);
    }

    /**
     * The whole width, and the height of the laid out items.
     * @param width the width available.
     * @return the preferred size.
     */
    public Dimension getPreferredSize(final int width) {
        // Measuring runs the layout at 0, 0, which places the items there for now; place lays them
        // out again at the real position.
        return new Dimension(width, layout.layout(items, 0, 0, width));
    }

    void place(final int x, final int y, final Dimension size) {
        super.place(x, y, size);
        // The items must be placed again here, or they keep the positions from the last
        // measurement.
        layout.layout(items, x, y, size.getWidth());
    }

    void addFocusable(final Vector v) {
        // The panel's own focusable flag is not checked here: its focusable items are added in
        // place of it.
        for (int i = 0; i < items.size(); i++) {
            ((Item) items.elementAt(i)).addFocusable(v);
        }
    }

    /**
     * Paint the background and the items.
     * @param g the graphics context.
     * @param b the bounds.
     */
    public void paintIn(final Graphics g, final Bounds b) {
        paintBackground(g, b);
        // Items are painted after the background, so they show over it.
        paintAll(g, items);
    }
}
