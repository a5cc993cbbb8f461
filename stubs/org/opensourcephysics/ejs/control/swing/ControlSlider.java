// Stand-in for the simulation library, which can't be had here: a slider that writes its
// variable, shown with its format; with "closest" a value snaps to the closest of its ticks.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlSlider extends ControlElement {
	private static final int RESOLUTION = 1000;
	private double value, minimum = 0, maximum = 1;
	private int ticks;
	private boolean closest, showing;
	private DecimalFormat format = new DecimalFormat();
	private final TitledBorder title = BorderFactory.createTitledBorder("");

	public ControlSlider(EjsControl control, String name) {
		super(control, name, new JSlider(0, RESOLUTION, 0));
		slider().setBorder(title);
		slider().addChangeListener(e -> {
			if (showing) return;
			value = snap(minimum + (maximum - minimum) * slider().getValue() / RESOLUTION);
			show();
			changed(Map.of("variable", value));
		});
	}

	private JSlider slider() { return (JSlider) object; }

	private double snap(double v) {
		if (!closest || ticks < 2) return v;
		return minimum + Math.round((v - minimum) / (maximum - minimum) * (ticks - 1)) * (maximum - minimum) / (ticks - 1);
	}

	@Override
	protected void set(String property, Object v) {
		switch (property) {
		case "variable": case "value": value = number(v); break;
		case "minimum": minimum = number(v); break;
		case "maximum": maximum = number(v); break;
		case "ticks": ticks = (int) number(v); break;
		case "closest": closest = flag(v); break;
		case "format": format = new DecimalFormat(v.toString()); break;
		default: super.set(property, v); return;
		}
		show();
	}

	private void show() {
		showing = true;
		slider().setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION));
		showing = false;
		title.setTitle(format.format(value));
		slider().repaint();
	}
}
