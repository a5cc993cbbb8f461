// Stand-in for the simulation library, which can't be had here: a window of the view.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

public class ControlFrame extends ControlElement {
	private boolean visible, waiting;

	public ControlFrame(EjsControl control, String name) {
		super(control, name, new OSPFrame());
		frame().setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame().addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				action("onExit");
				if ("true".equals(props.get("exit")) && !OSPFrame.appletMode) System.exit(0);
				frame().setVisible(false);
			}
		});
	}

	private OSPFrame frame() { return (OSPFrame) object; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
		case "title": frame().setTitle(value.toString()); break;
		case "size":
			String[] size = value.toString().replace("\"", "").split(",");
			frame().setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
			break;
		case "waitForReset": waiting = flag(value); break;
		case "visible": visible = flag(value); show(); break;
		default: super.set(property, value);
		}
	}

	@Override
	public void release(Component relativeTo) {
		waiting = false;
		frame().setLocationRelativeTo(relativeTo);
		show();
	}

	private void show() { frame().setVisible(visible && !waiting && !isCaptured()); }
}
