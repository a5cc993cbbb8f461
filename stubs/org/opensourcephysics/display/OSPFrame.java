// Stand-in for the simulation library, which can't be had here: the frame of the windows.
package org.opensourcephysics.display;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class OSPFrame extends JFrame {
	/** In an applet, closing a window only hides it: the program goes on. */
	public static boolean appletMode = false;
}
