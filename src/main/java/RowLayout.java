import java.util.Vector;

/**
 * Items in one row: those added as "Center" are centred in it, the others at its left.
 */
public final class RowLayout implements Layout {

    /**
     * Place the items in one row.
     * @see Layout#layout
     */
    public int layout(final Vector items, final int x, final int y, final int width) {
        Dimension[] sizes = new Dimension[items.size()];
        // Only the widths of items added as "Center" are summed, to centre them as one group.
        int centreWidth = 0;
        int height = 0;
        for (int i = 0; i < sizes.length; i++) {
            Item item = (Item) items.elementAt(i);
            sizes[i] = item.getPreferredSize(width);
            if ("Center".equals(item.constraint)) {
                centreWidth += sizes[i].getWidth();
            }
            height = Math.max(height, sizes[i].getHeight());
        }
        int leftX = x;
        // Width 100 with centred items 30 and 20 wide puts the group at x + 25.
        int centreX = x + (width - centreWidth) / 2;
        for (int i = 0; i < sizes.length; i++) {
            Item item = (Item) items.elementAt(i);
            if ("Center".equals(item.constraint)) {
                item.place(centreX, y, sizes[i]);
                centreX += sizes[i].getWidth();
            } else {
                // Left and centred items are placed independently, so they can overlap when the
                // row is too narrow.
                item.place(leftX, y, sizes[i]);
                leftX += sizes[i].getWidth();
            }
        }
        // The row is as high as its tallest item.
        return height;
    }
}
