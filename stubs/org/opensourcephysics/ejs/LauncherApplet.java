// Stand-in for the simulation library, which can't be had here: the applet that runs a model.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/** The nearest Frame around the applet, or null. */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

	/** Moves the content of the view's window into the applet and returns it. */
	public Component captureWindow(View view, String name) {
		JFrame frame = (JFrame) view.getElement(name).getObject();
		Container content = frame.getContentPane();
		frame.setContentPane(new JPanel());
		setContentPane(content);
		validate();
		return content;
	}

	public Component _getMainComponent() { return null; }

	public void _reset() { _model._reset(); }

	public void _initialize() { _model._initialize(); }
}
