/**
 * Class to represent two coordinates.  Sometimes used to determine size.
 */

public final class Dimension {

    /**
     * Both values are 0 when the default constructor is used.
     */
    private int width;
    private int height;

    /**
     * Default constructor
     */
    public Dimension() {
    }

    /**
     * Construct a <code>Dimension</code> with two specified ints.
     * @param width the width value
     * @param height the height value
     */
    public Dimension(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**Set the <code>Dimension</code>'s width.
     * @param width the width to set
     */
    public final void setWidth(final int width) {
	this.width = width;
    }

    /**
     * Set the <code>Dimension</code>'s height.
     * @param height the height to set
     */
    public final void setHeight(final int height) {
	this.height = height;
    }

    /**
     * Get the width.
     * @return a integer containing the width
     */    
    public final int getWidth() {
        return width;
    }

    /**
     * Get the height.
     * @return a integer containing the height
     */
    public final int getHeight() {
        return height;
    }
/**
     * Get the <code>String</code> representation of the dimension
     * @return the String object
     */
    public final String toString() {
        return new StringBuffer().append("width = ").
            append(width).append(" height = ").append(height).toString();
    }

    /**
     * Overridden hashCode method conforms with the Object API.
     * @return a valid hash code for the <code>Dimension</code>
     * @see java.lang.Object#hashCode()
     */
    public final int hashCode() {
	// For width 10 and height 20: (213 + 10) * 71 + 20 = 15853. Because the setters change the
	// hash, a Dimension used as a key must not be resized.
	int result = 213 + width;
	result = 71 * result + height;
	return result;
    }

   /**
     * Two <code>Dimension</code>s are equal if width and height match.
     * @param other the <code>Dimension</code> to compare with
     * @return true if both dimensions are equal
     */
    public final boolean equals(final Object other) {
	// A non-Dimension and null are never equal.
	if (other instanceof Dimension
	    && ((Dimension)other).width == width 
	    && ((Dimension)other).height == height ) {
		return true;
	    }
	return false;
    }
}
