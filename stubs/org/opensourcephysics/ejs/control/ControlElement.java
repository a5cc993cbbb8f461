// Stand-in for the simulation library, which can't be had here: an element of the view.
// A property whose value names a view variable is bound to it and read again at every view update;
// any other value is a constant, applied once.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

public class ControlElement {
	protected final EjsControl control;
	protected final String name;
	protected final Object object;
	protected final Map<String, String> props = new HashMap<>(), bindings = new HashMap<>();

	public ControlElement(EjsControl control, String name, Object object) {
		this.control = control;
		this.name = name;
		this.object = object;
	}

	public ControlElement setProperty(String property, String value) {
		props.put(property, value);
		if (control.values.containsKey(value)) bindings.put(property, value);
		set(property, control.values.getOrDefault(value, value));
		return this;
	}

	public Object getObject() { return object; }

	protected void set(String property, Object value) {
		if (property.equals("parent")) control.getElement(value.toString()).add(this);
		if (property.equals("layout")) ((Container) object).setLayout(layout(value.toString()));
	}

	protected void add(ControlElement child) {
		String position = child.props.get("position");
		((Container) object).add((Component) child.object, position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
	}

	protected void refresh() { bindings.forEach((property, variable) -> set(property, control.values.get(variable))); }

	/** Shows a window that waits for the first reset or initEmersion(). */
	public void release(Component relativeTo) {
	}

	protected boolean isCaptured() { return name.equals(control.capturedName); }

	protected void action(String property) {
		if (props.containsKey(property)) control.invoke(props.get(property));
	}

	protected void act(String property) {
		action(property);
		action("_ejs_SecondAction_");
	}

	/** The user changed these: writes their variables, runs their listeners, then the second action. */
	protected void changed(Map<String, Object> changes) {
		changes.forEach((property, value) -> { if (bindings.containsKey(property)) control.setValue(bindings.get(property), value); });
		if (!control.updateSimulation) return;
		changes.keySet().forEach(property -> control.listen(bindings.get(property)));
		action("_ejs_SecondAction_");
	}

	protected static double number(Object value) { return Double.parseDouble(value.toString()); }

	protected static boolean flag(Object value) { return Boolean.parseBoolean(value.toString()); }

	private static LayoutManager layout(String value) {
		String[] p = value.split("[:,]");
		if (!p[0].equals("grid")) return new BorderLayout();
		return new GridLayout(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4]));
	}
}
