/**
 * Interface to define unifying method of class that want to paint within
 * a given <code>Bounds</code>.
 */

public interface Painter {
  /**
   * Paint method that does the work.
   * @param g the graphics context.
   * @param newBounds the bounds of the rectangle.
   */
    void paintIn(Graphics g, Bounds newBounds);
}
