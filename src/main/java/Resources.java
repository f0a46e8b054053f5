import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the pictures that the MIDlet jar holds.
 */
public final class Resources {

    /**
     * Get the PNG /name from the jar.
     * @param name the file name, such as "1.png".
     * @return its pixels as an <code>RgbImage</code>.
     */
    public RgbImage getImage(final String name) {
        Image image;
        try {
            // The leading slash makes the name a path from the root of the jar.
            image = Image.createImage("/" + name);
        } catch (IOException e) {
            // The IOException becomes unchecked, so callers need no try, and the message names the
            // missing picture.
            throw new RuntimeException("no picture " + name);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        // A scan length of width stores the pixels row by row, as RgbImage expects.
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        return RgbImage.create(pixels, width, height);
    }
}
