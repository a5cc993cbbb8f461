// Stand-in for the simulation library, which can't be had here: a button that runs its action.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlButton extends ControlElement {
	public ControlButton(EjsControl control, String name) {
		super(control, name, new JButton());
		((JButton) object).addActionListener(e -> act("action"));
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("text")) ((JButton) object).setText(value.toString());
		else super.set(property, value);
	}
}
