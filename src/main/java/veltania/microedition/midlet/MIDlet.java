package veltania.microedition.midlet;

import veltania.microedition.MainMidlet;

public abstract class MIDlet {

	public abstract void startApp();

	/**
	 * Ends the whole program: both games run inside the one real MainMidlet.
	 */
	public final void notifyDestroyed() {
		// Ends MainMidlet and so both games, not only the caller.
		MainMidlet.instance.notifyDestroyed();
	}
}
