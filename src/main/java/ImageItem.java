/**
 * An image that takes focus: a tap, or FIRE while it has focus, calls its listener.
 */
public class ImageItem extends Item {

    /** Focus shown as a frame around the image. */
    public static final int SELECTION_FRAME = 1;

    /** Focus shown as the focus color filling the padding around the image. */
    public static final int SELECTION_FILL = 2;

    /** Pixels around the image, where focus shows. */
    private static final int PADDING = 2;

    private RgbImage image;
    private int selectionMode = SELECTION_FRAME;

    /**
     * Construct an <code>ImageItem</code>.
     * @param image the image.
     */
    public ImageItem(final RgbImage image) {
        this.image = image;
    }

    /**
     * Pick how focus is shown.
     * @param selectionMode SELECTION_FRAME or SELECTION_FILL.
     */
    public void setSelectionMode(final int selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * The image's size and its padding.
     * @param width ignored.
     * @return the preferred size.
     */
    public Dimension getPreferredSize(final int width) {
        // A 40x30 image wants 44x34 whatever the width.
        return new Dimension(image.getWidth() + 2 * PADDING, image.getHeight() + 2 * PADDING);
    }

    /**
     * Paint the image and, with focus, its selection mode.
     * @param g the graphics context.
     * @param b the bounds.
     */
    public void paintIn(final Graphics g, final Bounds b) {
        paintBackground(g, b);
        // The fill covers the whole bounds, and the image is drawn over it, so the focus color
        // shows in the padding.
        if (focused && selectionMode == SELECTION_FILL) {
            g.setColor(getStyle().getFocusColor());
            g.fillRect(b.getX(), b.getY(), b.getSize().getWidth(), b.getSize().getHeight());
        }
        // Drawing after the background and the fill keeps the image on top of both.
        g.drawImage(image, b.getX() + PADDING, b.getY() + PADDING);
        // In fill mode no frame is drawn; a mode that is neither constant shows no focus at all.
        if (selectionMode == SELECTION_FRAME) {
            paintFocus(g, b);
        }
    }
}
