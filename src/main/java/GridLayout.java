import java.util.Vector;

/**
 * Rows by columns cells of equal size, filled row by row; each item is placed in its cell by
 * its alignment.
 */
public final class GridLayout implements Layout {

    private int rows;
    private int columns;

    /**
     * Construct a <code>GridLayout</code>.
     * @param rows the number of rows.
     * @param columns the number of columns.
     */
    public GridLayout(final int rows, final int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Place the items in cells as high as the highest item.
     * @see Layout#layout
     */
    public int layout(final Vector items, final int x, final int y, final int width) {
        // columns must be above zero. Width 100 with 3 columns gives cells 33 wide, and 1 pixel is
        // left unused.
        int cellWidth = width / columns;
        // All cells take the height of the tallest item, so one tall item makes every row tall.
        int cellHeight = 0;
        Dimension[] sizes = new Dimension[items.size()];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = ((Item) items.elementAt(i)).getPreferredSize(cellWidth);
            cellHeight = Math.max(cellHeight, sizes[i].getHeight());
        }
        for (int i = 0; i < sizes.length; i++) {
            Item item = (Item) items.elementAt(i);
            // Only HCENTER or RIGHT and VCENTER or BOTTOM move the item; any other bits leave it
            // at the cell's left and top.
            int a = item.getAlignment();
            int dx = cellWidth - sizes[i].getWidth();
            int dy = cellHeight - sizes[i].getHeight();
            dx = (a & javax.microedition.lcdui.Graphics.HCENTER) != 0 ? dx / 2
                : (a & javax.microedition.lcdui.Graphics.RIGHT) != 0 ? dx : 0;
            dy = (a & javax.microedition.lcdui.Graphics.VCENTER) != 0 ? dy / 2
                : (a & javax.microedition.lcdui.Graphics.BOTTOM) != 0 ? dy : 0;
            // Item i goes in column i % columns and row i / columns; with 3 columns, item 4 is in
            // column 1 of row 1.
            item.place(x + (i % columns) * cellWidth + dx,
                       y + (i / columns) * cellHeight + dy, sizes[i]);
        }
        // The height follows rows, not the item count, so items past rows * columns are placed
        // below the returned height.
        return rows * cellHeight;
    }
}
