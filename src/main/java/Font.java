/**
 * The font that text items measure and draw with: the platform's default font.
 * <code>ImageFont</code> is the bitmap kind.
 */
public class Font {

    /**
     * The default font is fetched on each call and not stored, so every Font measures and draws
     * the same way.
     */
    private static javax.microedition.lcdui.Font platform() {
        return javax.microedition.lcdui.Font.getDefaultFont();
    }

    /**
     * Get the height of one line.
     * @return the line height in pixels.
     */
    public int getLineHeight() {
        return platform().getHeight();
    }

    /**
     * Measure a string.
     * @param string the text.
     * @return its width in pixels.
     */
    public int stringWidth(final String string) {
        return platform().stringWidth(string);
    }

    /**
     * Draw characters in the color of g, their top left at x, y.
     */
    void drawChars(final Graphics g, final char[] chars, final int offset, final int length,
                   final int x, final int y) {
        // The lcdui Graphics keeps this font set after the call.
        g.drawChars(platform(), chars, offset, length, x, y);
    }
}
