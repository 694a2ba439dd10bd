package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import selnoVo.MyMidlet;

/**
 * The game canvas: the text it was last given and a command bar with Exit.
 */
public class a extends ad {

    public static a a_4;

    public static cm a_8;

    private static String text;

    private co exit = new co("Exit", MyMidlet.a_4, 1002);

    private int pointX;

    private int pointY;

    private boolean clicked;

    public a() {
        a_4 = this;
    }

    public static void a_3(String line) {
        text = line;
    }

    public void run() {
        // Connects synchronously to MyMidlet.a_5:a_6 before super.run(). The outcome goes to cg,
        // which raises event 1000 with the session or 1001 with null.
        x.a().a_5.a(MyMidlet.a_5, MyMidlet.a_6);
        super.run();
    }

    protected void paint(Graphics g) {
        // Display paints each half into its own image, so the clip is this game's area.
        int width = g.getClipWidth();
        int height = g.getClipHeight();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);
        g.setColor(0x000000);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // The text is wrapped at its spaces to the width of this half.
        String rest = text == null ? "" : text;
        for (int y = 0; rest.length() > 0; y += g.getFont().getHeight()) {
            int end = rest.length();
            // Moves the end back to the last space until the line fits. A first word wider than
            // the half has no space after index 0, so it is drawn whole and overflows.
            while (g.getFont().stringWidth(rest.substring(0, end)) > width && rest.lastIndexOf(' ', end - 1) > 0) {
                end = rest.lastIndexOf(' ', end - 1);
            }
            g.drawString(rest.substring(0, end), 0, y, Graphics.TOP | Graphics.LEFT);
            // Trim drops the space at the break, and ends the loop when only spaces remain.
            rest = rest.substring(end).trim();
        }
        g.setColor(0x404040);
        g.fillRect(0, height - m, width, m);
        g.setColor(0xFFFFFF);
        // Centres the caption in the bottom strip: a strip of 20 and a font of 14 put it 3 below
        // the strip's top.
        g.drawString(exit.a, width / 2, height - m + (m - g.getFont().getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode) {
        if (getGameAction(keyCode) == FIRE) {
            exit.a();
        }
    }

    public void a(int x, int y) {
        pointX = x;
        pointY = y;
    }

    public void b(int x, int y) {
        a(x, y);
    }

    /**
     * c records the point and marks a click, which b then handles once.
     */
    public void c(int x, int y) {
        a(x, y);
        clicked = true;
    }

    public void b() {
        // A click in the command bar performs Exit.
        if (clicked) {
            clicked = false;
            // Only y is tested, so any x in the strip counts.
            if (pointY >= getHeight() - m) {
                exit.a();
            }
        }
    }
}
