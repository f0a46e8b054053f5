/**
 * Wraps the lcdui Graphics that a screen paints with.
 */
public final class Graphics {

    private javax.microedition.lcdui.Graphics g;

    /**
     * Construct a <code>Graphics</code> that draws on g.
     * @param g the lcdui Graphics.
     */
    public Graphics(final javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    /** @return the clip's left. */
    public int getClipX() {
        return g.getClipX();
    }

    /** @return the clip's top. */
    public int getClipY() {
        return g.getClipY();
    }

    /** @return the clip's width. */
    public int getClipWidth() {
        return g.getClipWidth();
    }

    /** @return the clip's height. */
    public int getClipHeight() {
        return g.getClipHeight();
    }

    /**
     * Narrow the clip to its intersection with a rectangle.
     */
    public void clipRect(final int x, final int y, final int width, final int height) {
        g.clipRect(x, y, width, height);
    }

    /**
     * Set the clip to a rectangle.
     */
    public void setClip(final int x, final int y, final int width, final int height) {
        g.setClip(x, y, width, height);
    }

    /** @return the current color, 0xRRGGBB. */
    public int getColor() {
        return g.getColor();
    }

    /**
     * Set the current color.
     * @param color 0xRRGGBB.
     */
    public void setColor(final int color) {
        g.setColor(color);
    }

    /**
     * Fill a rectangle in the current color.
     */
    public void fillRect(final int x, final int y, final int width, final int height) {
        g.fillRect(x, y, width, height);
    }

    /**
     * Outline a rectangle in the current color.
     */
    public void drawRect(final int x, final int y, final int width, final int height) {
        // lcdui outlines width + 1 by height + 1 pixels, so callers pass one less to stay inside a
        // box.
        g.drawRect(x, y, width, height);
    }

    /**
     * Draw an image with its alpha, its top left at x, y.
     * @param image the image.
     */
    public void drawImage(final RgbImage image, final int x, final int y) {
        // The TOP | LEFT anchor makes x and y the image's top left corner.
        g.drawImage(image.toImage(), x, y, javax.microedition.lcdui.Graphics.TOP
                    | javax.microedition.lcdui.Graphics.LEFT);
    }

    /**
     * Draw characters with a platform font in the current color, their top left at x, y.
     */
    void drawChars(final javax.microedition.lcdui.Font font, final char[] chars,
                   final int offset, final int length, final int x, final int y) {
        // The font stays set on the lcdui Graphics after this call.
        g.setFont(font);
        // With the TOP | LEFT anchor, y is the top of the characters, not their baseline.
        g.drawChars(chars, offset, length, x, y,
                    javax.microedition.lcdui.Graphics.TOP
                    | javax.microedition.lcdui.Graphics.LEFT);
    }
}
