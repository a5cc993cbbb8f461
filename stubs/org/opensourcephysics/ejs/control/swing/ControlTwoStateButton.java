// Stand-in for the simulation library, which can't be had here: a button with two states,
// on showing textOn and running actionOn when clicked, off showing textOff and running actionOff.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlTwoStateButton extends ControlElement {
	private boolean on = true;

	public ControlTwoStateButton(EjsControl control, String name) {
		super(control, name, new JButton());
		((JButton) object).addActionListener(e -> act(on ? "actionOn" : "actionOff"));
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("variable")) on = flag(value);
		label();
		super.set(property, value);
	}

	private void label() { ((JButton) object).setText(props.get(on ? "textOn" : "textOff")); }
}
