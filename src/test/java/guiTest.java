/*
 * Drives the MySafenote window through guihelper. Each test starts from deleted notes and
 * encrypted files and a fresh gui, clicks its buttons on the event thread and answers any modal
 * dialog. It then checks the files on disk, the dialog texts or what the program printed.
 */
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class guiTest
{
	/**
	 * The paths are read from gui once per test instance and match the files the buttons write.
	 */
	private final File notes = new File(gui.getFilePath());
	private final File encrypted = new File(gui.getFilePathENCDEC());
	private JFrame frame;

	@BeforeEach
	public void start() throws Exception
	{
		// Deleting both files first keeps entries from earlier tests out of the appended text and
		// the byte comparisons.
		notes.delete();
		encrypted.delete();
		new gui();
		frame = guihelper.frame();
	}

	@AfterEach
	public void close()
	{
		// frame() returns the first showing window with the title, so an undisposed window would
		// be found again by the next test.
		frame.dispose();
	}

	@Test
	public void helpShowsInstructions() throws Exception
	{
		assertTrue(guihelper.answer(guihelper.click(frame, "Show Instructions"), null).startsWith("This window provide necessary informations and instructions."));
	}

	@Test
	public void disclaimerClickShowsDisclaimer() throws Exception
	{
		JLabel disclaimer = guihelper.find(frame, JLabel.class, "Disclaimer");
		// Running the dispatch through later keeps the label's modal dialog from blocking the test
		// thread before answer closes it.
		FutureTask<Void> click = guihelper.later(() -> disclaimer.dispatchEvent(new MouseEvent(disclaimer, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
		assertTrue(guihelper.answer(click, null).startsWith("Use this software at your own risk."));
	}

	@Test
	public void setPasswordKeepsTypedPassword() throws Exception
	{
		setPassword("pw1");
		assertEquals("pw1", gui.getPassword());
	}

	@Test
	public void addToFileAppendsEntriesAndClearsFields() throws Exception
	{
		add("example.com", "a@example.com", "Alice", "secret1", "first note");
		add("shop.org", "b@shop.org", "Bob", "secret2", "second");

		// %s takes each entry value and the tail matches a yyyy/MM/dd HH:mm:ss timestamp, a
		// creator and a dashed separator line.
		String entry = " \n Domain : %s\n email : %s\n Name : %s\n Password : %s\n \n Comment : %s\n \nAdditional informations:\n"
				+ "\t+Entry added \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\n\t+Created by .+\n-+\n";
		String text = Files.readString(notes.toPath());
		// matches needs the whole text to fit, so the file must hold exactly these two entries in
		// this order; the text is the failure message.
		assertTrue(text.matches(String.format(entry, "example.com", "a@example.com", "Alice", "secret1", "first note")
				+ String.format(entry, "shop.org", "b@shop.org", "Bob", "secret2", "second")), text);
		for (JTextComponent field : guihelper.all(frame, JTextComponent.class))
		{
			assertEquals("", field.getText());
		}

		//a notes file that cannot be opened keeps the entry in the fields
		String home = System.getProperty("user.home");
		System.setProperty("user.home", home + "/missing/home");
		try
		{
			add("example.com", "a@example.com", "Alice", "secret1", "first note");
		}
		finally
		{
			// Restored in finally so a failing add does not leave later tests pointed at the
			// missing home.
			System.setProperty("user.home", home);
		}
		// Index 2 is the Name field in the order add fills them: Domain, email, Name, Password,
		// Comment.
		assertEquals("Alice", guihelper.all(frame, JTextComponent.class).get(2).getText());
	}

	@Test
	public void deleteFileRemovesNotesFileAndReportsWhenNone() throws Exception
	{
		add("example.com", "a@example.com", "Alice", "secret1", "first note");
		guihelper.click(frame, "Delete File").get(10, SECONDS);
		assertFalse(notes.exists());
		// With no notes file left, the second click must print the error instead of throwing.
		assertTrue(guihelper.printed(() -> guihelper.click(frame, "Delete File").get(10, SECONDS)).contains("error:File cannot be deleted"));
	}

	@Test
	public void openFileOpensNotesInDesktopApplication() throws Exception
	{
		add("example.com", "a@example.com", "Alice", "secret1", "first note");
		String printed = guihelper.printed(() -> guihelper.click(frame, "Open File").get(10, SECONDS));
		assertFalse(printed.contains("Exception"), printed);

		//the desktop's application shows the notes file; close it
		Optional<ProcessHandle> viewer = Optional.empty();
		// Polls up to 200 × 50 ms = 10 s for a process whose command line ends with the notes
		// path; orElseThrow fails the test if none appears.
		for (int wait = 0; wait < 200 && viewer.isEmpty(); wait++)
		{
			Thread.sleep(50);
			viewer = ProcessHandle.allProcesses().filter(process -> process.info().commandLine().orElse("").endsWith(notes.getPath())).findFirst();
		}
		viewer.orElseThrow().destroy();
	}

	@Test
	public void encryptThenDecryptRestoresNotesFile() throws Exception
	{
		setPassword("pw1");
		add("example.com", "a@example.com", "Alice", "secret1", "first note");
		add("shop.org", "b@shop.org", "Bob", "secret2", "second");
		byte[] plain = Files.readAllBytes(notes.toPath());

		guihelper.click(frame, "Encrypt").get(10, SECONDS);
		// ISO_8859_1 maps every byte to one char, so arbitrary ciphertext decodes without errors
		// and can be searched for the plain entry text.
		String sealed = Files.readString(encrypted.toPath(), StandardCharsets.ISO_8859_1);
		assertFalse(sealed.contains("Alice") || sealed.contains("shop.org"));

		// Removing the notes file means only a successful decrypt can recreate it for the byte
		// comparison.
		guihelper.click(frame, "Delete File").get(10, SECONDS);
		decrypt("pw1");
		assertArrayEquals(plain, Files.readAllBytes(notes.toPath()));
	}

	@Test
	public void decryptWithOtherPasswordFailsAndWritesNothing() throws Exception
	{
		setPassword("pw1");
		add("example.com", "a@example.com", "Alice", "secret1", "first note");
		guihelper.click(frame, "Encrypt").get(10, SECONDS);
		guihelper.click(frame, "Delete File").get(10, SECONDS);

		setPassword("pw2");
		assertTrue(guihelper.printed(() ->
		{
			decrypt("pw2");
			return null;
		}).contains("javax.crypto.AEADBadTagException"));
		assertFalse(notes.exists());
	}

	private void setPassword(String password) throws Exception
	{
		// The dialog's prompt is checked before the password is accepted as its input.
		assertEquals("ENTER NEW PASSWORD", guihelper.answer(guihelper.click(frame, "Set Password"), password));
	}

	private void decrypt(String password) throws Exception
	{
		assertEquals("ENTER YOUR PASSWORD", guihelper.answer(guihelper.click(frame, "Decrypt"), password));
	}

	//fills Domain, email, Name, Password and Comment and clicks Add to file
	private void add(String... values) throws Exception
	{
		// add relies on the first text components in tree order being the entry fields; more
		// values than fields would throw.
		List<JTextComponent> fields = guihelper.all(frame, JTextComponent.class);
		for (int i = 0; i < values.length; i++)
		{
			fields.get(i).setText(values[i]);
		}
		guihelper.click(frame, "Add to file").get(10, SECONDS);
	}
}
