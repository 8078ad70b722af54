/*
 * Entry point that switches Swing to the platform's native look and feel, builds and shows the
 * main window, then greets the current operating system user with a modal message dialog.
 */
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class mainer 
{
        public static void main(String args[]) throws Exception 
        {
        	String laf=UIManager.getSystemLookAndFeelClassName();
        	// Set before new gui() so that every component the window creates uses the native
        	// look.
        	UIManager.setLookAndFeel(laf);
            
        	
        
        	// The constructor builds and shows the window itself, so no reference needs to be
        	// kept.
        	new gui();
            
            String userNameString = System.getProperty("user.name");
            
            JOptionPane welcomepopup=new JOptionPane();
            JDesktopPane desktoppane=  JOptionPane.getDesktopPaneForComponent(welcomepopup);
            // Appears only after the main window has been built, because the gui constructor
            // returns first.
            JOptionPane.showMessageDialog(desktoppane, "Welcome " + userNameString + "\n"
            		+"If you run this program for first time click on Help in menu,"
            		+"\n"+"for more informations and instructions" );
            
            
            ClassLoader.getSystemResource("imagesrc\\key.png");
            
            
        }
}
