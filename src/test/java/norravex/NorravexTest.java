/*
 * Drives the norravex program through JUnit on the Swing event thread, checking model fields,
 * widget text and painted pixels. Each test builds its own norravex_2 and view, then clicks their
 * buttons, moves the slider or sends mouse events to the drawing panel. The helper edt() runs a
 * step on the event thread and waits for it. fly() starts play and polls until the ball is down.
 * After each test every window is disposed. The two applet tests load norravexApplet through
 * AppletViewer, one inside a JFrame and one with no frame.
 */
package norravex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.*;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.*;
import org.opensourcephysics.display.InteractivePanel;

import appletviewer.AppletViewer;

/** The jobs, under a display (xvfb-run), through norravex_2 as main builds it. */
class NorravexTest {
	/**
	 * JUnit 5 makes a new instance for each test method by default, so every test starts from a
	 * freshly built model and view.
	 */
	private final norravex_2 m = new norravex_2(new String[0]);
	private final norravexView v = m._view;

	/**
	 * Disposed frames stop showing, so the isShowing filter in the first test counts only that
	 * test's own window.
	 */
	@AfterEach
	void closeWindows() throws Exception { edt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose)); }

	/**
	 * invokeAndWait blocks until the runnable has finished, so the assertions that follow see its
	 * effects; an exception thrown inside comes back wrapped in InvocationTargetException.
	 */
	private static void edt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

	/**
	 * The slider shows its formatted value as the title of its border, so the speed text is read
	 * from there.
	 */
	private String speed() { return ((TitledBorder) v.speed.getBorder()).getTitle(); }

	private static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls at most 200 times at 25 ms, about 5 s, and returns quietly on timeout, so a stuck
		// run surfaces as a failed assertion afterwards.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(25);
	}

	/** Plays until the ball is on the ground. */
	private void fly() throws Exception {
		edt(v.startStopButton::doClick);
		waitUntil(() -> m.rproj < m.r);
	}

	private void mouse(int id, double x, double y) {
		// dispatchEvent calls the panel's listeners at once, so the drag handler has already moved
		// the particle when this returns; the coordinates are cut to whole pixels.
		v.drawingPanel.dispatchEvent(new MouseEvent(v.drawingPanel, id, 0, InputEvent.BUTTON1_DOWN_MASK, (int) x, (int) y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	void startShowsOneWindowWithTheBallAndControls() throws Exception {
		assertEquals(1, Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count());
		assertEquals("Frame", ((JFrame) v.drawingFrame).getTitle());
		assertEquals(new Dimension(450, 510), v.drawingFrame.getSize());
		assertEquals("Play", v.startStopButton.getText());
		assertEquals("Reset", v.resetButton.getText());
		assertEquals("Speed = 1.00", speed());
		InteractivePanel p = v.drawingPanel;
		// The panel must already be laid out: a zero width or height makes the BufferedImage
		// constructor throw IllegalArgumentException.
		BufferedImage image = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
		edt(() -> p.paint(image.getGraphics()));
		// x and y run from -1.3 to 1.3: the ball at (0, 1.2) is at the top centre
		assertEquals(Color.RED.getRGB(), image.getRGB(p.getWidth() / 2, p.getHeight() / 26));
	}

	@Test
	void playLandsTheBallWhereItStaysAndPauseStopsTheClock() throws Exception {
		fly();
		assertEquals("Pause", v.startStopButton.getText());
		Thread.sleep(200); // inside r, the ball stays
		assertEquals(0.197, m.x, 0.001);
		assertEquals(0.974, m.y, 0.001);
		edt(v.startStopButton::doClick);
		assertTrue(m._simulation.isPaused());
		assertEquals("Play", v.startStopButton.getText());
	}

	@Test
	void resetBringsBackTheDefaults() throws Exception {
		edt(() -> v.speed.setValue(500));
		fly();
		edt(v.resetButton::doClick);
		assertTrue(m._simulation.isPaused());
		assertEquals(0.0, v.particle.x);
		assertEquals(1.2, v.particle.y);
		assertEquals("Speed = 1.00", speed());
		assertEquals("Play", v.startStopButton.getText());
	}

	@Test
	void sliderSetsTheLaunchSpeedAtTheClosestTick() throws Exception {
		edt(() -> {
			// With updates off, the slider's change still writes its bound variable, but listeners
			// and the second action are skipped, so vi is left at 1.0.
			v.setUpdateSimulation(false);
			v.speed.setValue(700);
			v.setUpdateSimulation(true);
		});
		assertEquals(1.0, m.vi);
		// With updates back on, the change runs the variable's listener and the second action,
		// which is how vx picks up the snapped value.
		edt(() -> v.speed.setValue(503)); // 2.509: the closest tick is 2.50
		assertEquals(2.5, m.vx, 1e-12);
		assertEquals("Speed = 2.50", speed());
		fly();
		assertEquals(0.672, m.x, 0.001);
		assertEquals(0.732, m.y, 0.001);
	}

	@Test
	void draggingTheBallMovesItAndPlayGoesOnFromThere() throws Exception {
		// Plays until the clock has moved, then pauses, so the drag below happens while the timer
		// is stopped.
		edt(v.startStopButton::doClick);
		waitUntil(() -> m.t > 0);
		edt(v.startStopButton::doClick);
		// The press must land inside the ball; if the particle is not enabled, contains() is false
		// and the drag that follows moves nothing.
		Rectangle ball = v.drawingPanel.toPixels(v.particle);
		edt(() -> {
			mouse(MouseEvent.MOUSE_PRESSED, ball.getCenterX(), ball.getCenterY());
			// On the 2.6-wide range, width/4 gives x = -1.3 + 2.6/4 = -0.65 and height/8 gives y =
			// 1.3 - 2.6/8 = 0.975.
			mouse(MouseEvent.MOUSE_DRAGGED, v.drawingPanel.getWidth() / 4, v.drawingPanel.getHeight() / 8);
		});
		// that pixel is (-0.65, 0.975); the second action's update takes one more step
		assertEquals(-0.65, m.x, 0.03);
		assertEquals(0.975, m.y, 0.03);
		fly();
		// Play resumes from the dragged position, left of centre, so the ball lands at a negative
		// x.
		assertTrue(m.x < 0);
	}

	@Test
	void appletInAFrameTakesTheDrawingWindowsContent() throws Exception {
		norravexApplet applet = (norravexApplet) AppletViewer.load("norravex.norravexApplet");
		// The JFrame is never shown; it only gives the applet a Frame ancestor before init runs.
		new JFrame().add(applet);
		applet.init();
		norravexView view = ((norravex_2) applet._model)._view;
		assertSame(applet.getContentPane(), applet._getMainComponent());
		assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, applet));
		// A ControlFrame stays hidden when its name is the one EjsControl was given as captured,
		// even with visible set.
		assertFalse(view.drawingFrame.isVisible());
		edt(view.startStopButton::doClick);
		waitUntil(() -> view.particle.y < 1.2);
		applet.stop();
		assertTrue(applet._simulation.isPaused());
		applet._reset();
		assertEquals(1.2, view.particle.y);
	}

	@Test
	void appletWithNoFrameOpensTheDrawingWindowWhichClosingOnlyHides() throws Exception {
		norravexApplet applet = (norravexApplet) AppletViewer.load("norravex.norravexApplet");
		applet.init();
		// No Frame encloses this applet, so nothing is captured and the drawing window shows on
		// its own.
		assertNull(applet._getMainComponent());
		Component frame = ((norravex_2) applet._model)._view.drawingFrame;
		assertTrue(frame.isShowing());
		applet._simulation.play();
		// The frame closes with DO_NOTHING_ON_CLOSE, so this event only reaches its listener,
		// which runs the onExit action and then hides the frame.
		edt(() -> frame.dispatchEvent(new WindowEvent((Window) frame, WindowEvent.WINDOW_CLOSING)));
		assertTrue(applet._simulation.isPaused());
		assertFalse(frame.isVisible());
	}
}
