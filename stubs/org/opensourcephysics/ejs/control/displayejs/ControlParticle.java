// Stand-in for the simulation library, which can't be had here: a ball on the drawing panel,
// 0.1 world units across times its scale; dragging it writes its x and y.
package org.opensourcephysics.ejs.control.displayejs;

import java.util.Map;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlParticle extends ControlElement {
	public ControlParticle(EjsControl control, String name) { this(control, name, new InteractiveParticle()); }

	protected ControlParticle(EjsControl control, String name, InteractiveParticle particle) {
		super(control, name, particle);
		particle.dragged = () -> changed(Map.of("x", particle.x, "y", particle.y));
	}

	protected InteractiveParticle particle() { return (InteractiveParticle) object; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "x": particle().x = number(value); break;
		case "y": particle().y = number(value); break;
		case "scalex": particle().sizeX = 0.1 * number(value); break;
		case "scaley": particle().sizeY = 0.1 * number(value); break;
		case "enabled": particle().enabled = flag(value); break;
		default: super.set(property, value);
		}
	}
}
