// Stand-in for the simulation library, which can't be had here: an image on the drawing
// panel, found through the resource search paths.
package org.opensourcephysics.ejs.control.displayejs;

import javax.swing.ImageIcon;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.ejs.control.EjsControl;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlParticle {
	public ControlImage(EjsControl control, String name) { super(control, name, new InteractiveImage()); }

	@Override
	protected void set(String property, Object value) {
		if (property.equals("image")) ((InteractiveImage) particle()).image = new ImageIcon(ResourceLoader.getResource(value.toString())).getImage();
		else super.set(property, value);
	}
}
