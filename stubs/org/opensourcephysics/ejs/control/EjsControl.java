// Stand-in for the simulation library, which can't be had here: the view's variables and elements.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.ejs.Simulation;

public class EjsControl {
	private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
	private final Simulation simulation;
	final String capturedName; // the window an applet captures: it never shows
	private final Map<String, Object> targets = new HashMap<>();
	final Map<String, Object> values = new HashMap<>();
	private final Map<String, String> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	boolean updateSimulation = true;

	public EjsControl(Simulation simulation, String name, Frame frame) {
		this.simulation = simulation;
		capturedName = name;
	}

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL codebase) {
	}

	public void addListener(String variable, String action) { listeners.put(variable, action); }

	public double getDouble(String variable) { return ControlElement.number(values.get(variable)); }

	public void setValue(String variable, Object value) { values.put(variable, value); }

	public ControlElement addNamed(String className, String name) {
		try {
			ControlElement element = (ControlElement) Class.forName(className).getConstructor(EjsControl.class, String.class).newInstance(this, name);
			elements.put(name, element);
			return element;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(className, e);
		}
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public void initialize() { elements.values().forEach(ControlElement::refresh); }

	public void update() {
		propagateValues();
		initialize();
	}

	public void propagateValues() {
	}

	void listen(String variable) {
		if (listeners.containsKey(variable)) invoke(listeners.get(variable));
	}

	/** Calls the action on its target; with none, on the view, then the simulation. */
	void invoke(String action) {
		Matcher m = ACTION.matcher(action.trim());
		if (!m.matches()) throw new IllegalArgumentException(action);
		boolean arg = m.group(3) != null;
		for (Object target : m.group(1) == null ? List.of(this, simulation) : List.of(targets.get(m.group(1)))) {
			try {
				target.getClass().getMethod(m.group(2), arg ? new Class<?>[] { String.class } : new Class<?>[0]).invoke(target, arg ? new Object[] { m.group(3) } : new Object[0]);
				return;
			} catch (NoSuchMethodException e) {
				continue;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(action, e);
			}
		}
		throw new IllegalArgumentException(action);
	}
}
