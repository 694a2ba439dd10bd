/*
 * Platform MIDlet that runs two game MIDlets side by side. It creates each by class name, starts
 * them in order, then puts the shared split-screen Display on the real screen and starts its
 * repaint thread.
 */
package veltania.microedition;

import javax.microedition.midlet.MIDlet;

import veltania.microedition.lcdui.Display;

public class MainMidlet extends MIDlet {
	private static final String classNames[] = new String[] {
		"DS.selnoVo.MyMidlet",
		"selnoVo.MyMidlet"
	};
	
	public static MainMidlet instance;

    public MainMidlet() {
		instance = this;
    }
    
    protected void startApp() {
    	// Display.setCurrent keeps the first canvas it receives as the left pane and the second as
    	// the right, so this order decides the sides.
    	loadMidlet(classNames[0]).startApp();
    	loadMidlet(classNames[1]).startApp();
    	
    	javax.microedition.lcdui.Display.getDisplay(this).setCurrent(Display.instance);
    	Display.instance.start();
    }
    
    /**
     * Logs the class name and message and returns null when the class cannot be created or cast.
     */
    private static veltania.microedition.midlet.MIDlet loadMidlet(String className) {
    	try {
    		return (veltania.microedition.midlet.MIDlet)Class.forName(className).newInstance();
    	}catch(Exception ex) {
    		System.err.println("Fail to load class: " + className);
    		System.err.println(ex.getMessage());
    		return null;
    	}
    }
    
    protected void pauseApp() {
    }
    
    protected void destroyApp(boolean unconditional) {
    	notifyDestroyed();
    }

}
