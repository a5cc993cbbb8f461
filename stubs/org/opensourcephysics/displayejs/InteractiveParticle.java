// Stand-in for the simulation library, which can't be had here: a ball on a drawing panel.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class InteractiveParticle {
	public double x, y, sizeX = 0.1, sizeY = 0.1;
	public boolean enabled;
	/** Runs after the mouse has moved the element. */
	public Runnable dragged = () -> { };

	public boolean contains(double px, double py) {
		return enabled && Math.abs(px - x) <= sizeX / 2 && Math.abs(py - y) <= sizeY / 2;
	}

	public void draw(Graphics2D g, Rectangle pixels) {
		g.setColor(Color.RED);
		g.fillOval(pixels.x, pixels.y, pixels.width, pixels.height);
	}
}
