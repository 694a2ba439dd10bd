/*
 * Single full-screen platform canvas that hosts two veltania canvases at once. Each paint draws
 * both into half-width offscreen images and outlines the active half in red. Key input goes to the
 * active half; star and pointer events on the other half change which half is active. A thread
 * started by start() repaints about every 10 ms.
 */
package veltania.microedition.lcdui;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import veltania.microedition.MainMidlet;
import veltania.microedition.midlet.MIDlet;

public final class Display extends javax.microedition.lcdui.Canvas implements Runnable {

	private static veltania.microedition.lcdui.Canvas left;
	private static veltania.microedition.lcdui.Canvas right;
	
	private static boolean leftActive = true;
	
	public static Display instance;
	
	public Display() {
		setFullScreenMode(true);
	}
	
	
	public static Display getDisplay(MIDlet midlet) {
		if(instance == null) {
			instance = new Display();
		}
		
		return instance;
	}
	
	/**
	 * Non-canvas screens go straight to the real display. The first canvas fills left and a
	 * different second one fills right; giving left again is ignored. Once both are set, any
	 * canvas only shows this wrapper again.
	 */
	public final void setCurrent(Displayable dpl) {
		if(dpl instanceof javax.microedition.lcdui.Canvas) {
			if(left == null || right == null) {
				if(left == null)
					left = (Canvas) dpl;
				else {
					if(left == dpl)
						return;
					
					right = (Canvas) dpl;
				}
			}
			else {
				javax.microedition.lcdui.Display.getDisplay(MainMidlet.instance).setCurrent(Display.instance);
			}
		}
		else {
			javax.microedition.lcdui.Display.getDisplay(MainMidlet.instance).setCurrent(dpl);
		}
	}
	
	protected final void paint(Graphics g) {
		// Nothing is drawn until both panes exist. Each pane paints at its own coordinates into a
		// half-width image, so anything past width/2 is cut off.
		if(left != null && right != null) {
			Image half = Image.createImage(getWidth() / 2, getHeight());
			left.paint(half.getGraphics());
			g.drawImage(half, 0, 0, 0);
			
			half = Image.createImage(getWidth() / 2, getHeight());
			right.paint(half.getGraphics());
			g.drawImage(half, getWidth()/2, 0, 0);
			
			g.setColor(0xff0000);
			// For a 240-pixel-wide screen with right active the outline starts at x=120 and is 119
			// wide.
			g.drawRect(leftActive ? 0 : getWidth()/2, 0, getWidth()/2 - 1, getHeight() - 1);
		}
	}
	
	protected final void keyPressed(int keyCode) {
		// Star only switches the active pane and is not forwarded.
		if(keyCode == KEY_STAR) {
			leftActive = !leftActive;
			return;
		}
		
		if(leftActive)
			left.keyPressed(keyCode);
		else
			right.keyPressed(keyCode);
	}
	
	protected final void keyRepeated(int keyCode) {
		if(leftActive)
			left.keyRepeated(keyCode);
		else
			right.keyRepeated(keyCode);
	}
	
	protected final void keyReleased(int keyCode) {
		if(leftActive)
			left.keyReleased(keyCode);
		else
			right.keyReleased(keyCode);
	}
	
	protected final void pointerDragged(int x, int y) {
		// An event on the inactive half only switches focus and is swallowed. The right pane gets
		// x shifted by half the width: on a 240-wide screen x=150 arrives as 30. x=120 stays with
		// whichever pane is active.
		if((leftActive && x > getWidth() / 2) || (!leftActive && x < getWidth() / 2)) {
			leftActive = !leftActive;
			return;
		}
		
		if(leftActive)
			left.pointerDragged(x, y);
		else
			right.pointerDragged(x - getWidth() / 2, y);
	}
	
	protected final void pointerPressed(int x, int y) {
		if((leftActive && x > getWidth() / 2) || (!leftActive && x < getWidth() / 2)) {
			leftActive = !leftActive;
			return;
		}
		
		if(leftActive)
			left.pointerPressed(x, y);
		else
			right.pointerPressed(x - getWidth() / 2, y);
	}
	
	protected final void pointerReleased(int x, int y) {
		if((leftActive && x > getWidth() / 2) || (!leftActive && x < getWidth() / 2)) {
			leftActive = !leftActive;
			return;
		}
		
		if(leftActive)
			left.pointerReleased(x, y);
		else
			right.pointerReleased(x - getWidth() / 2, y);
	}
	
	public final void start() {
		new Thread(this).start();
	}

	/**
	 * Never exits; interrupts are ignored.
	 */
	public final void run() {
		while(true) {
			repaint();
			
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}
	
}
