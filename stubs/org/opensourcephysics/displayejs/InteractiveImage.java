// Stand-in for the simulation library, which can't be had here: an image on a drawing
// panel, placed and dragged as a particle is.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

public class InteractiveImage extends InteractiveParticle {
	public Image image;

	@Override
	public void draw(Graphics2D g, Rectangle pixels) {
		g.drawImage(image, pixels.x, pixels.y, pixels.width, pixels.height, null);
	}
}
