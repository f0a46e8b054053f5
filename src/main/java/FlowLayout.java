import java.util.Vector;

/**
 * Items left to right, starting a new line when the next one does not fit.
 */
public final class FlowLayout implements Layout {

    private int gap;

    /**
     * Construct a <code>FlowLayout</code>.
     * @param gap the pixels between items and between lines.
     */
    public FlowLayout(final int gap) {
        this.gap = gap;
    }

    /**
     * Place the items in lines.
     * @see Layout#layout
     */
    public int layout(final Vector items, final int x, final int y, final int width) {
        // lineX is where the next item goes on the current line; lineY is the top of that line.
        int lineX = x;
        int lineY = y;
        int lineHeight = 0;
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.elementAt(i);
            Dimension size = item.getPreferredSize(width);
            // The lineX > x test keeps an item wider than the area on a line of its own instead of
            // starting an empty line first.
            if (lineX > x && lineX + size.getWidth() > x + width) {
                lineX = x;
                lineY += lineHeight + gap;
                lineHeight = 0;
            }
            item.place(lineX, lineY, size);
            lineX += size.getWidth() + gap;
            lineHeight = Math.max(lineHeight, size.getHeight());
        }
        // Width 100, gap 2, items 60x10 and 50x20: the second starts a new line at 12, so this
        // returns 12 + 20 = 32.
        return lineY + lineHeight - y;
    }
}
