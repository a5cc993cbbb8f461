// Stand-in for the simulation library, which can't be had here: a panel of the view.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlPanel extends ControlElement {
	public ControlPanel(EjsControl control, String name) { super(control, name, new JPanel()); }
}
