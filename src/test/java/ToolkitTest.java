/*
 * Checks the toolkit rules that the screens rely on: geometry, listener order in SelectableList,
 * ImageFont measuring and colouring, the three layouts, TextItem sizing and TitledScreen input
 * handling. The MIDlet starts once for the whole class. Most tests build fresh objects and check
 * them directly. Only the last test shows a screen on the running phone and drives it through
 * Phone's key, tap and soft key calls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The toolkit rules that the jobs rest on, through the classes as the screens join them.
 */
public class ToolkitTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    /**
     * Only the size matters to the layouts, so the pixel array is left as created.
     */
    private static ImageItem image(final int width, final int height) {
        return new ImageItem(RgbImage.create(new int[width * height], width, height));
    }

    private static Vector items(final Item[] items) {
        Vector v = new Vector();
        for (int i = 0; i < items.length; i++) {
            v.addElement(items[i]);
        }
        return v;
    }

    @Test
    public void boundsAndDimensionGeometry() {
        Bounds b = new Bounds(0, 0, 10, 10);
        // Overlap is strict: rectangles that only share an edge, or one with zero width, do not
        // overlap.
        assertTrue(b.overlaps(5, 5, 10, 10));
        assertFalse("touching is apart", b.overlaps(10, 0, 5, 5));
        assertFalse("empty never overlaps", b.overlaps(2, 2, 0, 5));
        // Points and rectangles on the far edge count as inside: 4 + 6 reaches 10 and fits, while
        // 4 + 7 reaches 11 and does not.
        assertTrue(b.containsPoint(10, 10));
        assertFalse(b.containsPoint(11, 0));
        assertTrue(b.containsRect(4, 0, 6, 10));
        assertFalse(b.containsRect(4, 0, 7, 10));
        // The copy owns its own size, so narrowing it leaves the original at width 10.
        Bounds copy = new Bounds(b);
        copy.getSize().setWidth(3);
        assertEquals(10, b.getSize().getWidth());
        assertEquals(new Dimension(10, 20), new Dimension(10, 20));
        assertEquals(15853, new Dimension(10, 20).hashCode());
    }

    @Test
    public void selectableListCallsItemAndSelectionListenersWithOldAndNewIndex() {
        final Vector calls = new Vector();
        ItemListener listener = new ItemListener() {
            public void itemChanged(final int oldIndex, final int newIndex) {
                calls.addElement(oldIndex + ">" + newIndex);
            }
        };
        Vector shared = new Vector();
        SelectableList list = new SelectableList(shared);
        SelectionListener selection = new SelectionListener() {
            public void selectionChanged(final int oldIndex, final int newIndex) {
                calls.addElement("selection " + oldIndex + ">" + newIndex);
            }
        };
        list.addItemListener(listener);
        list.addSelectionListener(selection);
        // The first call moves from the initial 0 to 2. The repeat still notifies, as 2>2, and
        // item listeners run before selection listeners each time. After removal, the move to 0
        // records nothing.
        list.setSelectedIndex(2);
        list.setSelectedIndex(2);
        list.removeItemListener(listener);
        list.removeSelectionListener(selection);
        list.setSelectedIndex(0);
        assertEquals("[0>2, selection 0>2, 2>2, selection 2>2]", calls.toString());
        // The list reads the shared Vector live: while it is empty index 0 gives null, after the
        // add index 0 gives the new element, and index -1 gives null.
        assertNull(list.getItem(0));
        shared.addElement("a");
        assertEquals("a", list.getItem(0));
        assertNull(list.getItem(-1));
    }

    /** Glyph 'A' in strip columns 0-2 and 'B' in 3-5; B shows only its middle column. */
    private static ImageFont font(final int red) {
        // Inked cells get an opaque colour and the rest opaque black. The drawing checks below
        // show that black cells stay undrawn and inked cells take the Graphics colour.
        int[] strip = new int[12];
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 6; col++) {
                strip[row * 6 + col] = col < 3 || col == 4 ? 0xFF000000 | red << 16 : 0xFF000000;
            }
        }
        return new ImageFont(RgbImage.create(strip, 6, 2), new int[] {0, 3},
                             new int[] {3, 3}, "AB");
    }

    private static int[] draw(final ImageFont font, final int[] colors, final String text) {
        // A new mutable MIDP image starts white, so undrawn pixels read 0xFFFFFF; each colour
        // draws the text on its own two-pixel band.
        Image image = Image.createImage(6, 2 * colors.length);
        Graphics g = new Graphics(image.getGraphics());
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            font.drawChars(g, text.toCharArray(), 0, text.length(), 0, 2 * i);
        }
        int[] pixels = new int[6 * 2 * colors.length];
        image.getRGB(pixels, 0, 6, 0, 0, 6, 2 * colors.length);
        return pixels;
    }

    @Test
    public void imageFontMeasuresAndDrawsInEachColourWithItsCache() {
        ImageFont font = font(255);
        // 'x' is not in the font and adds no width, leaving 3 + 3.
        assertEquals(6, font.stringWidth("AxB"));
        assertEquals(2, font.getLineHeight());
        // Red returns after blue, so a stale cached colour would show in the third band.
        int[] colors = {0xFF0000, 0x0000FF, 0xFF0000, 0x00FF00};
        int[] pixels = draw(font, colors, "BA");
        // In "BA", B's left and right columns stay blank and only its middle column 1 is inked;
        // A's first column lands at x 3.
        for (int i = 0; i < colors.length; i++) {
            int row = 2 * i * 6;
            assertEquals(0xFFFFFF, pixels[row] & 0xFFFFFF);
            assertEquals(colors[i], pixels[row + 1] & 0xFFFFFF);
            assertEquals(0xFFFFFF, pixels[row + 2] & 0xFFFFFF);
            assertEquals(colors[i], pixels[row + 3] & 0xFFFFFF);
        }
    }

    @Test
    public void imageFontBrightenRaisesAlphaBy30Capped() {
        ImageFont font = font(200);
        font.brighten((byte) 0);
        int[] pixels = draw(font, new int[] {0x0000FF}, "A");
        // The red value 200 acts as the ink's alpha. Blue drawn over white leaves red near 255 -
        // 230, which is 200 raised by 30. With 240, the raised 270 is held at 255 and gives pure
        // blue. Each check allows 2 for rounding.
        assertEquals(255 - 230, pixels[0] >> 16 & 0xFF, 2);
        font = font(240);
        font.brighten((byte) 0);
        pixels = draw(font, new int[] {0x0000FF}, "A");
        assertEquals(0, pixels[0] >> 16 & 0xFF, 2);
    }

    @Test
    public void layoutsPlaceItems() {
        ImageItem a = image(20, 10);
        ImageItem b = image(20, 10);
        ImageItem c = image(20, 10);
        // Two 20-wide items fit across 50 and the third wraps to a new row starting at x 0; the
        // returned 30 is the height the items take.
        assertEquals(30, new FlowLayout(2).layout(items(new Item[] {a, b, c}), 0, 0, 50));
        assertEquals(26, b.getBounds().getX());
        assertEquals(16, c.getBounds().getY());
        assertEquals(0, c.getBounds().getX());

        Panel panel = new Panel(new RowLayout());
        panel.add(null, a);
        panel.add("Center", b);
        // The panel is placed at 5, 7 with its preferred size for a width of 100. The item with no
        // constraint stays at the panel's left edge, and the Center one starts 38 further right on
        // the same top line.
        panel.place(5, 7, panel.getPreferredSize(100));
        assertEquals(5, a.getBounds().getX());
        assertEquals(5 + 38, b.getBounds().getX());
        assertEquals(7, b.getBounds().getY());

        ImageItem tall = image(20, 20);
        b.setAlignment(javax.microedition.lcdui.Graphics.HCENTER
                       | javax.microedition.lcdui.Graphics.VCENTER);
        c.setAlignment(4);
        Item[] grid = {a, tall, image(20, 10), b, c};
        // Items fill rows of two across 60 pixels, so index 1 sits at x 30 and index 4 opens the
        // third row at y 48; three rows of 24 give the returned 72. The centred b lies 3 right and
        // 5 down inside its cell, while c keeps its cell's left edge.
        assertEquals(3 * 24, new GridLayout(3, 2).layout(items(grid), 0, 0, 60));
        assertEquals(30, tall.getBounds().getX());
        assertEquals(3, b.getBounds().getX() - 30);
        assertEquals(5 + 24, b.getBounds().getY());
        assertEquals(0, c.getBounds().getX());
        assertEquals(48, c.getBounds().getY());
    }

    @Test
    public void textItemWrapsAtSpacesAndKeepsItsBreaks() {
        Font font = Style.getDefault().getFont();
        // The width leaves exactly enough room for "aaa bbb" plus 3 on each side; the expected
        // heights add 8 to the lines of text.
        int width = 2 * 3 + font.stringWidth("aaa bbb");
        TextItem text = new TextItem("aaa bbb ccc\nd", 3, 4, 0);
        // Without wrapping only the line break splits the text, giving two lines as wide as "aaa
        // bbb ccc". With wrapping, "ccc" no longer fits and moves to its own line, making three.
        assertEquals(new Dimension(width - font.stringWidth("aaa bbb") + font.stringWidth(
            "aaa bbb ccc"), 2 * font.getLineHeight() + 8), text.getPreferredSize(width));
        text.setWrapping(true);
        assertEquals(new Dimension(width, 3 * font.getLineHeight() + 8),
                     text.getPreferredSize(width));
    }

    @Test
    public void keysTapsAndCommandsReachTheItems() throws Exception {
        final Vector events = new Vector();
        CommandListener listener = new CommandListener() {
            public void onCommand(final CommandEvent commandEvt) {
                events.addElement(commandEvt);
            }
        };
        TitledScreen screen = new TitledScreen("Test");
        screen.setLayout(new FlowLayout(0));
        ImageItem first = image(40, 20);
        TextItem text = new TextItem("no focus", 0, 0, 0);
        text.setFocusable(false);
        text.setWrapping(true);
        // The 300-tall image makes the content outgrow the screen, so focusing it must scroll; the
        // unfocusable text is left out of the focus order.
        ImageItem second = image(40, 300);
        Item[] all = {first, text, second};
        for (int i = 0; i < all.length; i++) {
            all[i].setCommandListener(listener);
            screen.add(all[i]);
        }
        Command go = new Command("Go");
        screen.addCommand(go);
        screen.setCommandListener(listener);
        screen.show();
        Phone.waitFor(TitledScreen.class);

        // DOWN moves focus from first to second, the next focusable wholly below that shares its
        // columns, and FIRE activates it.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        Phone.settle();
        assertSame(second, ((CommandEvent) events.lastElement()).getSource());
        assertTrue(second.focused && !first.focused);
        assertTrue("scrolled to the focused item",
                   ((Integer) Phone.field(screen, "scrollY")).intValue() > 0);
        // With no focusable below, DOWN scrolls by a step instead and the focus stays put.
        Phone.key(Canvas.DOWN);
        Phone.settle();
        assertTrue("nothing below takes focus: the key scrolls", second.focused);

        // UP gives focus back to first. Tapping the unfocusable text hits no focusable item, so
        // the count stays at the one event from FIRE.
        Phone.key(Canvas.UP);
        Phone.tapItem(text);
        Phone.settle();
        assertEquals(1, events.size());
        Phone.tapItem(first);
        Phone.settle();
        assertSame(first, ((CommandEvent) events.lastElement()).getSource());
        // An item's own activation carries no Command.
        assertNull(((CommandEvent) events.lastElement()).getCommand());

        // The soft key fires the lcdui Command built by addCommand, which the screen maps back to
        // go as both source and command.
        Phone.softKey("Go");
        Phone.settle();
        assertSame(go, ((CommandEvent) events.lastElement()).getSource());
        assertSame(go, ((CommandEvent) events.lastElement()).getCommand());
    }
}
