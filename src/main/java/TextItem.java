import java.util.Vector;

/**
 * Text with its own line breaks, optionally wrapped at spaces to the width it gets.
 */
public final class TextItem extends Item {

    private String text;
    private int hMargin;
    private int vMargin;
    private int color;
    private boolean wrapping;
    private Vector lines = new Vector();

    /**
     * Construct a <code>TextItem</code>.
     * @param text the text; '\n' starts a new line.
     * @param hMargin the margin left and right of the text.
     * @param vMargin the margin above and below the text.
     * @param color the text color, 0xRRGGBB.
     */
    public TextItem(final String text, final int hMargin, final int vMargin, final int color) {
        this.text = text;
        this.hMargin = hMargin;
        this.vMargin = vMargin;
        this.color = color;
    }

    /**
     * Set whether long lines wrap at spaces to the width.
     * @param wrapping true to wrap.
     */
    public void setWrapping(final boolean wrapping) {
        this.wrapping = wrapping;
    }

    /**
     * Break the text into lines: the whole width when wrapping, else the widest line.
     * @param width the width available.
     * @return the preferred size.
     */
    public Dimension getPreferredSize(final int width) {
        Font font = getStyle().getFont();
        // lines is rebuilt on each measurement, and paintIn draws whatever the last call produced,
        // at the width it was given.
        lines.removeAllElements();
        int start = 0;
        // The <= test still reads the part after a trailing '\n', so "a\n" gives lines "a" and "",
        // and empty text gives one empty line.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end);
            while (wrapping && font.stringWidth(line) > width - 2 * hMargin) {
                // The last space that leaves a part that fits; a word too long stays whole.
                int cut = line.lastIndexOf(' ');
                // The search moves left one space at a time until the part before it fits inside
                // the margins.
                while (cut > 0 && font.stringWidth(line.substring(0, cut)) > width - 2 * hMargin) {
                    cut = line.lastIndexOf(' ', cut - 1);
                }
                if (cut <= 0) {
                    // When no part fits, the break goes at the first space after the first
                    // character, so a long word stays whole on its own line.
                    cut = line.indexOf(' ', 1);
                }
                // Without any space the line is kept whole and may draw past the margin.
                if (cut < 0) {
                    break;
                }
                lines.addElement(line.substring(0, cut));
                // The space at the cut is dropped, so the next line does not start with it.
                line = line.substring(cut + 1);
            }
            lines.addElement(line);
            start = end + 1;
        }
        int textWidth = 0;
        for (int i = 0; i < lines.size(); i++) {
            textWidth = Math.max(textWidth, font.stringWidth((String) lines.elementAt(i)));
        }
        // When wrapping, the item takes the whole width offered, however short its lines are.
        return new Dimension(wrapping ? width : textWidth + 2 * hMargin,
                             lines.size() * font.getLineHeight() + 2 * vMargin);
    }

    /**
     * Paint the lines in the text color.
     * @param g the graphics context.
     * @param b the bounds.
     */
    public void paintIn(final Graphics g, final Bounds b) {
        paintBackground(g, b);
        Font font = getStyle().getFont();
        // The item's own color is used, not the style's foreground.
        g.setColor(color);
        for (int i = 0; i < lines.size(); i++) {
            char[] chars = ((String) lines.elementAt(i)).toCharArray();
            // Lines are spaced one line height apart, starting vMargin below the top of the item.
            font.drawChars(g, chars, 0, chars.length, b.getX() + hMargin,
                           b.getY() + vMargin + i * font.getLineHeight());
        }
        paintFocus(g, b);
    }
}
