/**
 * An image that takes no focus.
 */
public final class Picture extends ImageItem {

    /**
     * Construct a <code>Picture</code>.
     * @param image the image.
     */
    public Picture(final RgbImage image) {
        // This is an ImageItem in frame mode, but it never takes focus, so the frame never shows.
        super(image);
        setFocusable(false);
    }
}
