// Stand-in for the simulation library, which can't be had here: a drawing panel, fixed scale, y up,
// whose enabled elements the mouse drags.
package org.opensourcephysics.display;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveParticle;

@SuppressWarnings("serial")
public class InteractivePanel extends JPanel {
	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	private final List<InteractiveParticle> drawables = new ArrayList<>();

	public InteractivePanel() {
		MouseAdapter mouse = new MouseAdapter() {
			private InteractiveParticle grabbed;

			@Override
			public void mousePressed(MouseEvent e) {
				grabbed = drawables.stream().filter(d -> d.contains(worldX(e), worldY(e))).findFirst().orElse(null);
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (grabbed == null) return;
				grabbed.x = worldX(e);
				grabbed.y = worldY(e);
				grabbed.dragged.run();
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addDrawable(InteractiveParticle element) { drawables.add(element); }

	public Rectangle toPixels(InteractiveParticle e) {
		double sx = getWidth() / (xmax - xmin), sy = getHeight() / (ymax - ymin);
		return new Rectangle((int) Math.round((e.x - e.sizeX / 2 - xmin) * sx), (int) Math.round((ymax - e.y - e.sizeY / 2) * sy),
				(int) Math.round(e.sizeX * sx), (int) Math.round(e.sizeY * sy));
	}

	private double worldX(MouseEvent e) { return xmin + e.getX() * (xmax - xmin) / getWidth(); }

	private double worldY(MouseEvent e) { return ymax - e.getY() * (ymax - ymin) / getHeight(); }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (InteractiveParticle element : drawables) element.draw((Graphics2D) g, toPixels(element));
	}
}
