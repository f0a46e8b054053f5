/*
 * Draws text from one image strip that holds every glyph side by side. The constructor turns the
 * strip into an alpha mask in which each pixel's red level becomes its opacity. To draw in a
 * colour, drawChars paints that colour into the mask and keeps the recoloured images in a table
 * keyed by colour, held through weak references. Each character is drawn by clipping to its cell
 * and shifting the whole strip so that only that glyph shows.
 */
import java.lang.ref.WeakReference;
import java.util.Hashtable;

final class ImageFont extends Font {
    /**
     * Maps an Integer colour to a WeakReference to the RgbImage recoloured for it. An entry whose
     * image has been collected is removed when it is looked up.
     */
    private Hashtable glyphCache;
    private String charSet;
    private int[] charOffsets;
    private int[] charAdvances;
    /**
     * The colour of the current glyphImage. It starts at 0, which matches the black mask the
     * constructor creates.
     */
    private int color;
    private int imageWidth;
    private int imageHeight;
    private RgbImage glyphImage;
    /**
     * A weak reference to the pixel array, so the array can be reused until memory reclaims it.
     * After that, getPixels reads the pixels back from glyphImage.
     */
    private WeakReference pixelCache;

    /**
     * A character missing from charSet has an advance of 0, and drawChars skips it without moving
     * x.
     */
    public final int charAdvance(char ch) {
        int idx = charSet.indexOf(ch);
        if (idx < 0) {
            return 0;
        }
        return charAdvances[idx];
    }

    public final int getLineHeight() {
        return imageHeight;
    }

    /**
     * Raises the opacity of every visible pixel by 30, capped at 255, and sets its colour to the
     * current one. Fully transparent pixels are left alone. For example, an alpha of 128 becomes
     * 158.
     */
    public final void brighten(byte b) {
        int[] pixels = getPixels();

        for (int i = 0; i < pixels.length; i++) {

            int glyphAlpha = pixels[i] >>> 24;

            if (glyphAlpha != 0) {
                pixels[i] = (Math.min(glyphAlpha + 30, 255) << 24) & 0xFF000000 | color;
            }
        }
    }

    private int[] getPixels() {

        if (pixelCache != null) {
            int[] pixels = (int[]) pixelCache.get();

            if (pixels != null) {
                return pixels;
            }
        }

        int[] pixels = glyphImage.getRGBData();
        pixelCache = new WeakReference(pixels);

        return pixels;
    }

    public ImageFont(RgbImage fontImage, int[] fontOffsets, int[] fontAdvances,
                     String fontCharSet) {
        glyphCache = new Hashtable();

        charOffsets = fontOffsets;
        charAdvances = fontAdvances;
        charSet = fontCharSet;

        imageWidth = fontImage.getWidth();
        imageHeight = fontImage.getHeight();

        int pixels[] = new int[imageWidth * imageHeight];

        fontImage.getRGB(pixels, 0, 0, 0, imageWidth, imageHeight);

        // keep the red channel as the glyph's alpha
        for (int i = 0; i < pixels.length; i++) {
            // For example, 0xFFC08040 masks to 0x00C00000 and shifts to 0xC0000000, which is black
            // at the red level's opacity.
            pixels[i] = (pixels[i] & 0x00FF0000) << 8;
        }

        glyphImage = RgbImage.create(pixels, imageWidth, imageHeight);
        pixelCache = new WeakReference(pixels);
    }

    final void drawChars(Graphics g, char[] chars, int offset, int length, int x,
            int y) {
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();

        int newColor = g.getColor();

        if (newColor != color) {

            int oldColor = color;
            Integer oldColorInteger = new Integer(oldColor);
            Integer newColorInteger = new Integer(newColor);

            Object prevImage = glyphCache.get(oldColorInteger);
            if (prevImage == null) {
                WeakReference ref = new WeakReference(glyphImage);
                glyphCache.put(oldColorInteger, ref);
            }
            color = newColor;

            boolean foundInCache = false;

            WeakReference reference = (WeakReference) glyphCache.get(
                    newColorInteger);

            if (reference != null) {
                RgbImage reconstructedImage = (RgbImage) reference.get();
                if (reconstructedImage != null) {
                    foundInCache = true;
                    glyphImage = reconstructedImage;

                    // Keeps the table near 20 entries by dropping whichever key the Hashtable
                    // enumerates first. That order is not defined, so any colour may be evicted.
                    if ((glyphCache.size() > 20)) {
                        Object key = glyphCache.keys().nextElement();
                        glyphCache.remove(key);
                    }
                } else {
                    glyphCache.remove(newColorInteger);
                }
            }

            if (!foundInCache) {
                if (glyphCache.size() > 20) {
                    Object key = glyphCache.keys().nextElement();
                    glyphCache.remove(key);
                }

                // The colour is masked to 24 bits so the OR below keeps each pixel's alpha. For
                // example, alpha 0xC0 with colour 0x00FF0000 gives 0xC0FF0000.
                color = newColor & 0x00FFFFFF;

                int[] pixels = getPixels();

                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = pixels[i] & 0xFF000000 | color;
                }

                glyphImage = RgbImage.create(pixels, imageWidth, imageHeight);

            }
        }

        if (clipY <= (y + imageHeight) && (clipY + clipH) >= y) {

            for (int i = 0; i < length; i++) {

                char ch = chars[i + offset];

                int idx = charSet.indexOf(ch);

                if (idx < 0) {
                    continue;
                }

                // Narrows the clip to this glyph's cell, then draws the strip shifted left by the
                // glyph's offset. With offset 40, advance 8 and x 10, the clip spans 10 to 18 and
                // the strip is drawn at -30, so strip column 40 lands on 10.
                g.clipRect(x, y, charAdvances[idx], imageHeight);

                if (g.getClipWidth() > 0 && g.getClipHeight() > 0) {
                    g.drawImage(glyphImage, x - charOffsets[idx], y);
                }

                x += charAdvances[idx];
                // Restores the caller's clip, because clipRect only ever shrinks it and the next
                // glyph needs the full area.
                g.setClip(clipX, clipY, clipW, clipH);
            }
        }
    }

    public final int charsWidth(char[] chars, int offset, int length) {

        int width = 0;

        for (int i = 0; i < length; i++) {
            width += charAdvance(chars[i + offset]);
        }
        return width;
    }

    public final int stringWidth(String string) {
        if (string == null || string.length() == 0) {
            return 0;
        }

        char[] chars = string.toCharArray();

        return charsWidth(chars, 0, chars.length);
    }

    /**
     * Baseline, descent and leading are all 0 for this font. Its only vertical metric is the strip
     * height returned by getLineHeight.
     */
    public final int getBaseline() {
       
        return 0;
    }

    public final int getDescent() {
        
        return 0;
    }

    public final int getLeading() {
        
        return 0;
    }

    /**
     * Compares only charSet and charOffsets, not color or advances. A null argument is not equal.
     */
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (obj != null && obj.getClass() == this.getClass()) {
            ImageFont oFont = (ImageFont) obj;

            if (charSet.equals(oFont.charSet)) {
                for (int i = 0; i < charOffsets.length; i++) {
                    if (charOffsets[i] != oFont.charOffsets[i]) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }


}
