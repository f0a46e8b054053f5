/**
 * An image kept as ARGB pixels, row by row.
 */
public final class RgbImage {

    private int[] pixels;
    private int width;
    private int height;
    private javax.microedition.lcdui.Image image;

    private RgbImage(final int[] pixels, final int width, final int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    /**
     * Create an image from a copy of the pixels.
     * @param rgb ARGB pixels, width by height.
     * @param width the width.
     * @param height the height.
     * @return the image.
     */
    public static RgbImage create(final int[] rgb, final int width, final int height) {
        // The copy keeps later changes to the caller's array out of this image. rgb must hold at
        // least width * height pixels.
        int[] copy = new int[width * height];
        System.arraycopy(rgb, 0, copy, 0, copy.length);
        return new RgbImage(copy, width, height);
    }

    /**
     * Get a copy of all the pixels.
     * @return ARGB pixels, width by height.
     */
    public int[] getRGBData() {
        // The caller gets a copy, so pixels can only be set through create, and the cached lcdui
        // Image stays in step with them.
        int[] copy = new int[pixels.length];
        System.arraycopy(pixels, 0, copy, 0, copy.length);
        return copy;
    }

    /**
     * Copy a region of the pixels, w to a row, into dest.
     * @param dest where the pixels go.
     * @param offset the index in dest of the first pixel.
     * @param x the region's left.
     * @param y the region's top.
     * @param w the region's width.
     * @param h the region's height.
     */
    public void getRGB(final int[] dest, final int offset, final int x, final int y,
                       final int w, final int h) {
        for (int row = 0; row < h; row++) {
            // Source rows are width apart, while dest rows are w apart starting at offset. A
            // region past the image edge makes arraycopy throw.
            System.arraycopy(pixels, (y + row) * width + x, dest, offset + row * w, w);
        }
    }

    /**
     * Get the width.
     * @return the width in pixels.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Get the height.
     * @return the height in pixels.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Get the pixels as an lcdui Image with alpha, made on the first call.
     */
    javax.microedition.lcdui.Image toImage() {
        // The Image is made once and reused; that is correct because pixels never change after
        // creation.
        if (image == null) {
            // The true argument keeps the alpha, so transparent pixels show what was painted under
            // them.
            image = javax.microedition.lcdui.Image.createRGBImage(pixels, width, height, true);
        }
        return image;
    }
}
