import java.util.Vector;

/**
 * Places items within a width.
 */
public interface Layout {
    /**
     * Place each item at its preferred size.
     * @param items the items.
     * @param x the left of the area.
     * @param y the top of the area.
     * @param width the width of the area.
     * @return the height used.
     */
    int layout(Vector items, int x, int y, int width);
}
