package veltania.microedition.lcdui;

import javax.microedition.lcdui.Graphics;

/**
 * A game canvas. Display paints it and passes it the input of its half of the screen.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {

	protected abstract void paint(Graphics g);

	/**
	 * These handlers are empty, so a game ignores any input it does not override.
	 */
	protected void keyPressed(int keyCode) {
	}

	protected void keyRepeated(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}
}
