/*
 * Starts the program through mainer.main and answers its welcome dialog. It then checks that the
 * dialog greets the current user and that the window shows every expected control.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.FutureTask;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

public class mainerTest
{
	@Test
	public void startShowsWindowAndWelcome() throws Exception
	{
		FutureTask<Void> start = new FutureTask<>(() ->
		{
			mainer.main(new String[0]);
			return null;
		});
		// main runs on its own thread so answer can find and close the welcome dialog before main
		// returns.
		new Thread(start).start();

		String welcome = guihelper.answer(start, null);
		assertTrue(welcome.startsWith("Welcome " + System.getProperty("user.name") + "\n"), welcome);

		//the window with its buttons, fields and labels
		JFrame frame = guihelper.frame();
		// find throws if any text is missing.
		for (String text : new String[] {"Encrypt", "Decrypt", "Domain", "email", "Name", "Password", "Comment to entry", "Open File", "Add to file", "Delete File"})
		{
			guihelper.find(frame, JComponent.class, text);
		}
		frame.dispose();
	}
}
