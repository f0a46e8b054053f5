/**
 * The style an item paints with. Until a style is applied, the item paints no background and
 * takes its font and focus color from the default style.
 */
public final class Appearance {

    private Style style;

    /**
     * Make the item paint with a style, its background included.
     * @param style the style.
     */
    public void apply(final Style style) {
        // Passing null goes back to no background and the default style's font and focus color.
        this.style = style;
    }

    /**
     * Get the applied style.
     * @return the style, or null when none was applied.
     */
    public Style getStyle() {
        return style;
    }
}
