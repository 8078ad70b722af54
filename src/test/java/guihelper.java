import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

//Finds the MySafenote window and its controls, clicks them and answers their modal dialogs
public class guihelper
{
	public static JFrame frame()
	{
		for (Frame shown : Frame.getFrames())
		{
			if (shown.isShowing() && "MySafenote 1.0".equals(shown.getTitle()))
			{
				return (JFrame) shown;
			}
		}
		throw new AssertionError("MySafenote window is not shown");
	}

	//components of the type in the tree, menu items included
	public static <T> List<T> all(Container parent, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		Component[] children = parent instanceof JMenu ? ((JMenu) parent).getMenuComponents() : parent.getComponents();
		for (Component child : children)
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Container)
			{
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	//button, menu item or label with the text
	public static <T extends Component> T find(Container parent, Class<T> type, String text)
	{
		for (T component : all(parent, type))
		{
			if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())
					|| component instanceof JLabel && text.equals(((JLabel) component).getText()))
			{
				return component;
			}
		}
		throw new AssertionError("no " + text);
	}

	//runs the action on the event thread as a user's click does, without waiting for its dialogs
	public static FutureTask<Void> later(Runnable action)
	{
		FutureTask<Void> task = new FutureTask<>(action, null);
		SwingUtilities.invokeLater(task);
		return task;
	}

	public static FutureTask<Void> click(Container parent, String text)
	{
		return later(find(parent, AbstractButton.class, text)::doClick);
	}

	//waits for the click's modal dialog, types the input (none for a message), presses OK,
	//waits for the click to end and returns the dialog's message
	public static String answer(FutureTask<Void> click, String input) throws Exception
	{
		for (int wait = 0; wait < 200; wait++)
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof JDialog && window.isShowing())
				{
					JOptionPane pane = all((JDialog) window, JOptionPane.class).get(0);
					SwingUtilities.invokeAndWait(() ->
					{
						if (input != null)
						{
							pane.setInputValue(input);
						}
						pane.setValue(JOptionPane.OK_OPTION);
					});
					click.get(10, TimeUnit.SECONDS);
					return pane.getMessage().toString();
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog shown");
	}

	//what the action prints to System.out and System.err
	public static String printed(Callable<?> action) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out, err = System.err;
		System.setOut(new PrintStream(bytes, true));
		System.setErr(System.out);
		try
		{
			action.call();
		}
		finally
		{
			System.setOut(out);
			System.setErr(err);
		}
		return bytes.toString();
	}
}
