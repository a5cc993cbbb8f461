// Stand-in for the simulation library, which can't be had here: the view's drawing panel,
// with a fixed scale from its minimum and maximum properties.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlDrawingPanel extends ControlElement {
	public ControlDrawingPanel(EjsControl control, String name) { super(control, name, new InteractivePanel()); }

	private InteractivePanel panel() { return (InteractivePanel) object; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "minimumX": panel().xmin = number(value); break;
		case "maximumX": panel().xmax = number(value); break;
		case "minimumY": panel().ymin = number(value); break;
		case "maximumY": panel().ymax = number(value); break;
		default: super.set(property, value);
		}
	}

	@Override
	protected void add(ControlElement child) {
		if (child.getObject() instanceof InteractiveParticle) panel().addDrawable((InteractiveParticle) child.getObject());
		else super.add(child);
	}

	@Override
	protected void refresh() {
		super.refresh();
		panel().repaint();
	}
}
