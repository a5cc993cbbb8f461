// Stand-in for the simulation library, which can't be had here: the view of a simulation.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {
	void read();
	void read(String variable);
	void propagateValues();
	ControlElement getElement(String name);
	void update();
}
