/**
 * A set of 4 rectangle-like coordinates.
 */
public final class Bounds {

    private int xPos;
    private int yPos;
    /**
     * The constructor taking a Dimension keeps the caller's object, and getSize returns this same
     * object. Changing it resizes this Bounds.
     */
    private Dimension size;

    /**
     * Construct a <code>Bounds</code> at the origin with zero size.
     */
    public Bounds() {
        size = new Dimension();
    }

    /**
     * Construct a new <code>Bounds</code> with coordinates x and y
     * and size size.
     * @param x the x coordinate
     * @param y the y coordinate
     * @param size the size
     * @see Dimension
     */
    public Bounds(final int x, final int y, final Dimension size) {
        this.xPos = x;
        this.yPos = y;
        this.size = size;
    }

    /**
     * Construct a new <code>Bounds</code> with coordinates x and y
     * and a size of width and height.
     * @param x the x coordinate
     * @param y the y coordinate
     * @param width the width
     * @param height the height
     * @see Dimension
     */
    public Bounds(final int x, final int y, final int width, final int height) {
        this.xPos = x;
        this.yPos = y;
        this.size = new Dimension(width, height);
    }

    /**
     * Copy Constructor for class <code>Bounds</code>.
     * @param other the <code>Bounds</code> to be copied
     */
    public Bounds(final Bounds other) {
        // Builds a new Dimension instead of sharing other.size, so resizing the copy leaves the
        // original alone.
        this(other.xPos, other.yPos, other.size.getWidth(),
             other.size.getHeight());
    }

    /**
     * Get the size of the <code>Bounds</code>.
     * @return the size
     */
    public final Dimension getSize() {
	return this.size;
    }
    
    /**
     * Get the <code>Bounds</code>'s x positon.
     * @return the x coordinate.
     */
    public final int getX() {
        return this.xPos;
    }

    /**
     * Get the <code>Bounds</code>'s y position.
     * @return the y coordinate.
     */
    public final int getY() {
        return this.yPos;
    }

    /**
     * Get the <code>String</code> representation of the
     * <code>Bounds</code>.
     * @return the <code>String</code>.
     */
    public final String toString() {
        return new StringBuffer().append("x = ").append(this.xPos)
            .append(" y = ").append(this.yPos)
            .append(" size = ").append(this.size).toString();
    }

    /**
     * Sets the <code>Bound<code>'s x coordinate.
     * @param x
     */

    public final void setX(final int x) {
	    this.xPos = x;
    }

    /**
     * Sets the <code>Bound<code>'s y coordinate.
     * @param y
     */
    public final void setY(final int y) {
	this.yPos = y;
    }

  /**
   * Checks if the <code>Bounds</code> contains the supplied rectangle.
   * Returns true if the supplied rectangle is fully contained within
   * this <code>Bounds</code>; false otherwise.
   * @param x
   * @param y
   * @param width
   * @param height
   * @return a boolean.
   */
    public final boolean containsRect(final int x, final int y,
				      final int width, final int height) {
        // Edges are inclusive: with xPos 0 and width 10, a rectangle at x 4 with width 6 is
        // contained because 4 + 6 = 10.
        if (this.xPos <= x
            && this.yPos <= y
            && this.xPos + this.size.getWidth() >= x + width
            && this.yPos + this.size.getHeight() >= 
            y + height){
	    return true;
	}
        return false;
    }

    /**
     * Checks if the <code>Bounds</code> contains the supplied point.
     * Returns true if the supplied point is within
     * this <code>Bounds</code>; false otherwise.
     * @param x
     * @param y
     * @return a boolean.
     */
    public final boolean containsPoint(final int x, final int y) {
        // The far edges count as inside: with xPos 0 and width 10, both x 0 and x 10 return true.
        // This gives width + 1 columns.
        if (this.xPos <= x
            && this.yPos <= y
            && this.xPos + this.size.getWidth() >= x
            && this.yPos + this.size.getHeight() >= y) {
	    return true;
	}
        return false;
    }

    /**
     * Checks if the supplied rectangle overlaps the <code>Bounds</code>.
     * Returns true if the supplied rectangle overlaps
     * this <code>Bounds</code>; false otherwise.
     * @param x
     * @param y
     * @param width
     * @param height
     * @return a boolean.
     */
    public final boolean overlaps(final int x, final int y,
				      final int width, final int height) {
	int w = this.size.getWidth();
	int h = this.size.getHeight();
	return rectsOverlap(this.xPos, this.yPos, w, h,
				     x, y, width, height);
    }

    /**
     * Checks if the provided rects overlap each other.
     * Returns true if the provided rects overlap; false if they are
     * apart or if any width or height is not positive.
     * @param x1
     * @param y1
     * @param w1
     * @param h1
     * @param x2
     * @param y2
     * @param w2
     * @param h2
     * @return a boolean.
     */
    public static boolean rectsOverlap(int x1, int y1, int w1, int h1,
				    int x2, int y2, int w2, int h2) {
	// An empty or negative size on either side means no overlap with anything.
	if (w2 <= 0 || h2 <= 0 || w1 <= 0 || h1 <= 0) {
	    return false;
	}
	int r2 = w2 + x2;
	int b2 = h2 + y2;
	int r1 = w1 + x1;
	int b1 = h1 + y1;
	// Rectangles that only touch count as apart: x 0 width 10 and x 10 width 5 give r1 = 10 <= x2
	// = 10. The r >= x halves always hold here because every size is positive after the check
	// above.
	if (r2 >= x2 && r2 <= x1 || b2 >= y2 && b2 <= y1
	    || r1 >= x1 && r1 <= x2 || b1 >= y1 && b1 <= y2) {
	    return false;
	}
	return true;
    }
}
