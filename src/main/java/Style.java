/**
 * Colors and font that an item's <code>Appearance</code> paints with.
 */
public final class Style {

    /**
     * The constructor is private, so the default style is the only Style that can exist.
     */
    private static Style defaultStyle;

    private int background = 0xD8E0F0;
    private int foreground = 0x202050;
    private int focusColor = 0xC04000;
    private Font font = new Font();

    private Style() {
    }

    /**
     * Get the default style.
     * @return the shared default <code>Style</code>.
     */
    public static Style getDefault() {
        // Made on the first call and shared from then on, so all items without an applied style
        // use the same object.
        if (defaultStyle == null) {
            defaultStyle = new Style();
        }
        return defaultStyle;
    }

    /** @return the background color. */
    public int getBackground() {
        return background;
    }

    /** @return the text color of titles. */
    public int getForeground() {
        return foreground;
    }

    /** @return the color that shows focus. */
    public int getFocusColor() {
        return focusColor;
    }

    /** @return the font. */
    public Font getFont() {
        return font;
    }
}
