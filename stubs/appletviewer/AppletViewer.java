// Stand-in for an applet host, which Java 17 no longer has: runs the applet named in a window.
// java -cp target/classes appletviewer.AppletViewer norravex.norravexApplet
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletViewer {
	public static void main(String[] args) throws Exception {
		Applet applet = load(args[0]);
		JFrame frame = new JFrame(args[0]);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(applet);
		frame.setSize(450, 510);
		applet.init();
		applet.start();
		frame.setVisible(true);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
	}

	/** Makes the applet; its code base is the classes folder. */
	public static Applet load(String className) throws Exception {
		Applet applet = (Applet) Class.forName(className).getDeclaredConstructor().newInstance();
		URL base = AppletViewer.class.getProtectionDomain().getCodeSource().getLocation();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return base; }
			public URL getCodeBase() { return base; }
			// Parameters are always null; the JDK appletviewer reads them from the applet tag.
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		return applet;
	}
}
