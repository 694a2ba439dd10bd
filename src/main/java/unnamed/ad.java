/*
 * Abstract full-screen canvas base and image helpers. Touch callbacks are final and forward to the
 * abstract a (drag), b (press) and c (release), which subclasses implement. run drives a
 * fixed-rate loop that calls the no-arg b() once per frame and then repaints and waits for the
 * paint to finish. Static helpers register a.a_4 with the veltania Display, draw an image rotated
 * about a point, and build a tinted copy of an image.
 */
package unnamed;

import selnoVo.MyMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import veltania.microedition.lcdui.Canvas;
import veltania.microedition.lcdui.Display;

public abstract class ad extends Canvas implements Runnable {

    /**
     * Static, so it is shared by every instance; run sets it before looping.
     */
    private static boolean running;
    
    public static int m = 24;

    /**
     * Shows a.a_4 through the veltania Display, which holds at most two canvases side by side.
     */
    public static void a(MyMidlet midlet) {
    	Display.getDisplay(midlet).setCurrent(a.a_4);
    }
    
    public ad() {        
        this.setFullScreenMode(true);        
    }

    public final void pointerDragged(int x, int y) {
        a(x, y);
    }

    public final void pointerPressed(int x, int y) {
        b(x, y);
    }

    public final void pointerReleased(int x, int y) {
        c(x, y);
    }

    public abstract void a(int x, int y);

    public abstract void b(int x, int y);

    public abstract void c(int x, int y);

    /**
     * Per-frame update hook, called before each repaint.
     */
    public abstract void b();

    /**
     * After a 100 ms start delay, each frame runs b(), then repaint plus serviceRepaints, which
     * blocks until paint returns, so deltaTime covers both update and drawing. The target frame is
     * 40 ms: 15 ms of work sleeps 25 ms more, and 40 ms or more yields for 1 ms only. Exceptions
     * from sleeping are printed and the loop continues.
     */
    public void run() {

        try {
            Thread.sleep(100);
        } catch (Exception ex) {
        }

        running = true;

        while (running) {

            long startTime = System.currentTimeMillis();
            this.b();
            this.repaint();
            this.serviceRepaints();
            long deltaTime = System.currentTimeMillis() - startTime;

            try {
                if (deltaTime < 40L) {
                    long sleepStart;
                    // repeat until the full frame time has actually elapsed
                    do {
                        sleepStart = System.currentTimeMillis();
                        Thread.sleep(40L - deltaTime);
                    } while (System.currentTimeMillis() - sleepStart < 40L - deltaTime);
                } else {
                    Thread.sleep(1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws image into g rotated by angle about centerX,centerY, with the same width and height as
     * the source. The two values from ba are scaled by 256/1000, so a value of 1000 becomes 256
     * (one pixel in fixed point) and 500 becomes 128.
     */
    public static Image a(Image image, int angle, Graphics g, int centerX, int centerY) {
        int width = image.getWidth();
        int height = image.getHeight();
        int workSpace[] = new int[width * height];
        image.getRGB(workSpace, 0, width, 0, 0, width, height);
        int rotatedImage[] = new int[width * height];

        float cosine = ba.b(angle);
        float sine = ba.c(angle);
        // rotation factors in fixed point with 8 fractional bits
        int cosFixed = (int) (256.0f * cosine) / 1000;
        int sinFixed = (int) (256.0f * sine) / 1000;

        // nearest-neighbour sampling, source coordinates clamped to the image
        int row = -(height >> 1);
        for (int j = 0; j < height; j++) {
            int destPos = j * width;
            // Start of each output row: the source point for the left edge, offset from the image
            // centre by row and by half the width. Each step right adds sinFixed to x and
            // subtracts cosFixed from y.
            int srcX = row * cosFixed - (width >> 1) * sinFixed + (width >> 1 << 8);
            int srcY = row * sinFixed + (width >> 1) * cosFixed + (height >> 1 << 8);
            for (int i = 0; i < width; i++) {
                // Shifting by 8 drops the fraction; the clamps below make samples beyond the
                // source repeat edge pixels instead of being left transparent.
                int tx = srcX >> 8;
                int ty = srcY >> 8;
                if (tx < 0) {
                    tx = 0;
                }
                if (ty < 0) {
                    ty = 0;
                }
                if (tx > width - 1) {
                    tx = width - 1;
                }
                if (ty > height - 1) {
                    ty = height - 1;
                }
                rotatedImage[destPos++] = workSpace[tx + ty * width];
                srcX += sinFixed;
                srcY -= cosFixed;
            }
            row++;
        }

        // The output is drawn centred on centerX,centerY; the method always returns null.
        g.drawRGB(rotatedImage, 0, width, centerX - width / 2, centerY - height / 2, width, height, true);
        return null;

    }

    /**
     * Moves each pixel's colour 60% of the way toward colorRGB; for one channel going from 100
     * toward 200 the result is (200-100)*0.6+100 = 160. getRGB returns ARGB, so the skip test
     * matches only a pixel whose whole value is 0xFFFFFF (zero alpha). Every changed pixel is
     * given full alpha.
     */
    public static Image a(Image img, int colorRGB) {
        int[] rgb = new int[img.getWidth() * img.getHeight()];
        img.getRGB(rgb, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

        float colorRed = (colorRGB >> 16) & 0xFF;
        float colorGreen = (colorRGB >> 8) & 0xFF;
        float colorBlue = (colorRGB) & 0xFF;
        float targetPercentage = 0.6f;

        for (int i = 0; i < rgb.length; i++) {
            if (rgb[i] != 0xFFFFFF) {
                float red = (colorRed - ((rgb[i] >> 16) & 0xFF)) * targetPercentage + ((rgb[i] >> 16) & 0xFF);
                float green = (colorGreen - ((rgb[i] >> 8) & 0xFF)) * targetPercentage + ((rgb[i] >> 8) & 0xFF);
                float blue = (colorBlue - ((rgb[i]) & 0xFF)) * targetPercentage + ((rgb[i]) & 0xFF);

                if (red > 255) {
                    red = 255;
                }
                if (red < 0) {
                    red = 0;
                }
                if (green > 255) {
                    green = 255;
                }
                if (green < 0) {
                    green = 0;
                }
                if (blue < 0) {
                    blue = 0;
                }
                if (blue > 255) {
                    blue = 255;
                }
                rgb[i] = 255 << 24 | ((int) red) << 16 | ((int) green) << 8 | ((int) blue) & 0xFF;
            }
        }

        // A new image with alpha processing on; the source image is not changed.
        return Image.createRGBImage(rgb, img.getWidth(), img.getHeight(), true);
    }
}
