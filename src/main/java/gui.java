/*
 * Builds a single Swing window for recording credential entries into a text file on the user's
 * desktop and for passing that file's path and a stored password to Crypt for encryption or
 * decryption. The constructor runs a chain of setup methods that lay out the menu bar, the top
 * button row, the form grid and the bottom button bar, then attach one listener per control. Text
 * typed into the form is copied into instance fields by the Add handler and appended by
 * bufferinput to the path built by getFilePath. The password chosen under File > Set Password
 * lives in the static askedPassword, which getPassword hands to the encrypt and decrypt handlers;
 * it stays null until that menu item is used.
 */
import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

/**
 * Although the class extends JFrame, every component is placed in the separate frame field, and
 * that frame is the window the user sees.
 */
public class gui extends JFrame {

	//GUI Part
	
        //--------------
        //Assigned Values
        private JFrame frame = new JFrame("MySafenote 1.0");
        /**
         * Top strip holding the Encrypt and Decrypt buttons; frameM puts it at BorderLayout.NORTH
         * and panelM then turns it white.
         */
        private JPanel panel = new JPanel();    
        /**
         * Holds the File and Help menus and, after them, the disclaimer label; frameM attaches it
         * to the frame before menuM fills it.
         */
        private JMenuBar menubar= new JMenuBar();
        private JMenu menu = new JMenu("File");
        private JMenu help= new JMenu("Help");


        /**
         * Lives under Help; helpM gives it a listener that shows the usage instructions.
         */
        private JMenuItem menuitem0=new JMenuItem("Show Instructions");
        /**
         * Lives under File; its listener in menuitemM replaces askedPassword with whatever the
         * input dialog returns.
         */
        private JMenuItem menuitem = new JMenuItem("Set Password");
        private JMenuItem menuitem2 = new JMenuItem("Save");
        private JMenuItem menuitem3= new JMenuItem("Delete");

        /**
         * Both buttons go into the top panel in buttonM and get their icons there; their listeners
         * are attached in encryptbM and decryptbM.
         */
        private JButton encryptb = new JButton("Encrypt");
        private JButton decryptb = new JButton("Decrypt");
        
        //Filetext
        private JTextField jtextdomain = new JTextField();
        /**
         * The four labels sit in column 0 of panel2's grid, in rows 0 to 3, beside the matching
         * field in column 1.
         */
        private JLabel labeldomain=new JLabel("Domain");
        
        private JLabel labelemail= new JLabel("email");
        private JLabel labelname = new JLabel("Name");
        private JLabel labelpass=new JLabel("Password");
        
        private JTextField jtextemail= new JTextField();
        private JTextField jtextname = new JTextField();
        /**
         * Its text is read with getText by the Add handler and written into the entry like the
         * other fields.
         */
        private JPasswordField jtextpass = new JPasswordField();

        
        //Disclaimer
        private JLabel disclaimer=new JLabel("Disclaimer");
        //---------------
           
        //Panels
        private JPanel panel2 = new JPanel();
        /**
         * AWT panel placed at BorderLayout.SOUTH in textfieldM; it holds the Open, Add and Delete
         * buttons in that order.
         */
        private final Panel panel3 = new Panel();
        
        //Buttons in panel3
        private final JButton buttonadd = new JButton("Add to file");
        private final JButton openfilebutton = new JButton("Open File");
        private final JButton buttondelete = new JButton("Delete File");
        
        //Comment box
        private final JEditorPane editorPanecomment = new JEditorPane();
        /**
         * Created through the JGoodies component factory; it sits in row 4 of the grid beside the
         * comment editor and gets its pen icon in buttonadM.
         */
        private final JLabel commentent = DefaultComponentFactory.getInstance().createLabel("Comment to entry");
        //---------------
        
        
  
      //GRAB INPUTED TEXT
    	    public String domaininput;
    	    /**
    	     * These input fields are filled only by the Add handler and read by bufferinput, so
    	     * bufferinput must run after they have been set.
    	     */
    	    public String emailinput;
    	    public String nameinput;
    	    public String passinput;
    	    
    	    public char[] passwordinputarray = new char[30];
    	    public String passwordinputstring;
    	    public String defaultdir =  System.getProperty("user.home\\Desktop\\MySafenote.txt");
    	    public String customdir;

    	    public String commentinput;
    	    
    	    /**
    	     * Formatted text of the latest entry, rebuilt on every Add; the lines written to disk
    	     * are produced separately by bufferinput.
    	     */
    	    public static String SuperString;
    	    /**
    	     * Set to the target path each time bufferinput runs.
    	     */
    	    public static String fullfiledir;
    	    
             //can manage and work with file :
    	    public static File MySafenotefile = new File("MySafenote.txt");
    	    /**
    	     * Supplies the bare name that getFilePathENCDEC joins onto the desktop folder path.
    	     */
    	    public static File MysafenotefileENCDEC = new File("MySafenote");
    	    public static File MySafenotefileDOC = new File("MySafenote.doc");
    	    public static File MySafenotefileDOCX = new File("MySafenote.docx");
    	    
    	    /**
    	     * Built during class initialisation by calling getFilePath, which reads
    	     * MySafenotefile; that field is declared above, so it already holds its value here,
    	     * and moving this line above it would make getFilePath see null. The delete button
    	     * removes the file through this path.
    	     */
    	    public static File MySafenotefileF=new File(getFilePath());
    	    
    	    //====================================
    	    //PASSWORD PART
    	    
            public static String askedPassword,retypePassword;
            public static String[] stringArray=new String[10000];
            
    	    public  JOptionPane popupa=new JOptionPane(); //DISPLAY POPUP MESSAGES
    	    
    	    
            //=====================================
            
 


		  //Constructor
        public gui() throws Exception 
        {
                // frameM has to run first because it attaches the menu bar and the top panel that
                // the next methods fill; the listener methods come last and only need their
                // components to exist.
                frameM();
                panelM();
                menuM();
                helpM();
                buttonM();
                textfieldM();
                buttonadM();
                actionMethods();
                addButtonM();
                openfilebuttonM();
                buttondeleteM();
                menuitemM();
                encryptbM();
                decryptbM();
                disclaimerM();
                
        }
        
        
        //==========================================================================================================
        private void firstScanRunM()
        {
        	
        	PrintStream diskWriterFirst;
			try {
				diskWriterFirst = new PrintStream(getFilePath());
			
				BufferedReader buffReadFirst = new BufferedReader( new FileReader(getFilePath()));
				try
				{
					//scan all lines form file and write into array stringArray[i]
						for (int i=1;i<10000;i++)
						{
							stringArray[i]=buffReadFirst.readLine();
							if (stringArray[i].equals(null))
							{
								System.out.println("Buffered reader discovered that one of lines include word end so he ended the scanning and writing into the file");
								break;
							}
						}
					//print all lines from string array back to file.
					diskWriterFirst.print(stringArray);
					for (int i=1;i<10000;i++)
					{
						
						diskWriterFirst.print(stringArray[i]);
						if (stringArray[i].equals(null))
						{
							System.out.println("something is totaly fucked");
							break;
						}
					}
				}
				
				catch(Exception e)
					{ 
					System.out.println("something happen when system was scanning from file.");
					e.printStackTrace();
				
					};
			
			} 
			catch (FileNotFoundException e) 
			{
				System.out.println("First Scan Runned Sucessfully.And Printed Before Declared DNEHC.");
				
				e.printStackTrace();
			}
        }
        
        
      //==========================================================================================================
        private void disclaimerM() {
        	// MouseListener is a full interface, so all five methods must be present even though
        	// only a click does anything.
        	disclaimer.setToolTipText("Click to show Disclaimer");
        	disclaimer.addMouseListener(new MouseListener()
        	{

				@Override
				public void mouseClicked(MouseEvent arg0)
				{
					 Font font = new Font("Century Gothic", Font.ITALIC, 12);
					popupa.setFont(font);
					popupa.setName("Disclaimer");
					// Passing frame as the parent centres the message over the main window.
					JOptionPane.showMessageDialog(frame,
							    "Use this software at your own risk.\nI'm not responsible for any damage caused by this software.\n\nAlex Doe");
				}

				@Override
				public void mouseEntered(MouseEvent arg0)
				{
					
					
				}

				@Override
				public void mouseExited(MouseEvent arg0)
				{
					
					
				}

				@Override
				public void mousePressed(MouseEvent arg0)
				{
					
					
				}

				@Override
				public void mouseReleased(MouseEvent arg0)
				{
				
						
				}
        		
        	});
		}


		/**
		 * Decryption runs only when the re-typed password equals the stored one. For example, if
		 * Set Password was never used, getPassword returns null, so equals returns false and the
		 * click does nothing, with no message to the user.
		 */
		private void decryptbM() {
			decryptb.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					retypePassword=JOptionPane.showInputDialog("ENTER YOUR PASSWORD");
					// dialog returns null when cancelled
					if (retypePassword != null && retypePassword.equals(getPassword()))
						{
							try 
							{
								
								// Uses the same desktop path that Add writes to and encrypt reads
								// from, together with the stored password.
								Crypt.decryptFile(getFilePath(),getPassword());
								
								System.out.println("DECRYPTED");

							} 
							catch (GeneralSecurityException e1) 
							{
								// Both failure kinds are only printed to the console; the window
								// shows nothing.
								e1.printStackTrace();
							} catch (IOException e1)
							{
								e1.printStackTrace();
							}
						}
					
				}
			});
			
			
		}

		private void encryptbM() throws Exception {
		
			// Unlike decrypt, this handler asks for no confirmation and passes whatever
			// getPassword returns, including null when no password has been set, straight to
			// Crypt.encryptFile.
			encryptb.addActionListener( new ActionListener()
			{

				

				public void actionPerformed(ActionEvent e4) 
				{

					try 
					{
			

						Crypt.encryptFile(getFilePath(),getPassword());
						System.out.println("ENCRYPTED.");
						
					} 
					catch (IOException e)
					{
						// Failures are printed to the console only, so from the window a failed
						// encryption looks the same as one that succeeded.
						e.printStackTrace();
					}
					catch (GeneralSecurityException e) 
					{
						e.printStackTrace();
					}
				}
			});
					
				}
			
		

		private void menuitemM() {
			menuitem.addActionListener(new ActionListener()
			{
					
				public void actionPerformed(ActionEvent e3)
					{
						
								askPassword();
										
					}
					// A cancelled dialog returns null, which overwrites any earlier password; the
					// confirmation line is printed in either case.
					private void askPassword()
					{
						
								
							askedPassword=JOptionPane.showInputDialog("ENTER NEW PASSWORD");
						
						
						System.out.println("ASKED PASSWORD WAS SET");
						
					}
				});
			
				
		}
        //Method to get value out of private object..
		public static String getPassword()
		{
			return askedPassword;
		}


		public void frameM() //FrameMethod
        {
                frame.setBackground(SystemColor.inactiveCaption);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                // The icon path is relative to the working directory and uses a backslash
                // separator; a missing file does not throw here, and the frame is simply left
                // without an icon.
                ImageIcon img=new ImageIcon("imagesrc\\secured.png");
                frame.setIconImage(img.getImage());
                
                // The frame is shown before its size is set and before the later setup methods add
                // components, so it appears first and then fills in.
                frame.setVisible(true);
                frame.setSize(530, 500);
                
                //center frame on
                frame.setLocationRelativeTo(null);
                
                frame.setJMenuBar(menubar);
                panel.setForeground(UIManager.getColor("activeCaption"));
                panel.setBorder(new CompoundBorder());
                panel.setBackground(UIManager.getColor("inactiveCaption"));
                // The frame's content pane uses BorderLayout: this panel goes NORTH, the form
                // panel CENTER and the button bar SOUTH.
                frame.getContentPane().add(panel, BorderLayout.NORTH);
                // A fixed 530x500 window keeps room for the grid's column widths of 166 and 336
                // pixels set in textfieldM.
                frame.setResizable(false);
                
                
        };
       
        public void panelM() //Method for control panel
        {
                // Runs after frameM, so this white background replaces the inactiveCaption colour
                // set there.
                panel.setBackground(Color.WHITE);
        }
        
        public void menuM()
        {
                
                // Components appear in the order they are added: File, then Help, then the
                // disclaimer label.
                menubar.add(menu);
                menubar.add(help);
                help.add(menuitem0);
                
                menu.add(menuitem);
                // Only the Set Password item gets this italic font.
                Font myfont = new Font("Serif",Font.ITALIC,12);
                menuitem.setFont(myfont);
                
                //get icon
             
                ImageIcon imgdisclaimer=new ImageIcon("imagesrc\\disclaimer.png");
                disclaimer.setHorizontalAlignment(SwingConstants.RIGHT);
                disclaimer.setIcon(imgdisclaimer);
                menubar.add(disclaimer);
                
        }


        public void helpM() 
        {
        	       //Help and show instuctions to how to use program 
    		
    		menuitem0.addActionListener(new ActionListener()
    		{
    			
    			public void actionPerformed(ActionEvent e) 
    			{
    				JOptionPane popup=new JOptionPane();
    				// Using frame as the parent centres the instructions over the main window.
    				JOptionPane.showMessageDialog(frame,
    					    "This window provide necessary informations and instructions.\n\n"
    					    +"\nMySafenote Always manages required files for you,never rename automatically created files nor move them to other directories.\n"
    					    + "If program runs into the error Action is simply not performed.\n"
    					    + "Remember to ALWAYS set password before encrypting any file.\n\n"
    					    + "Instructions:\n"
    					    + "1.Fill informations to Add(Domain,email,Name,Password,Comment)\n"
    					    + "2.Click Add to file Button.\n"
    					    + "*If you need more than one entry, Add as many as you need*\n"
    					    + "3.Click File>Set Password\n"
    					    + "*This Set Password for further Decryption,Make sure you remember it*\n"
    					    + "4.Click Encrypt Button.\n"
    					    + "*File is now encrypted on your desktop*\n"
    					    +"5.Click Delete Button."
    					    +"*This action delete MySafenote.txt Preview file ,from your desktop*\n\n"
    					    
    					    +"Now is everything set and you have encrypted file on your desktop."
    					    +"\nYou can decrypt this file by doing following steps"
    					    + "\n\n To decrypt file it have to be on a desktop."
    					    +"\n1.Click on Decrypt button."
    					    +"\n2. You are done :) new file is on your desktop.\n\n"
    					    +" To decrypt your private encrypted files on other PC."
    					    +"\nYou need to run this application and be sure every of the files you have are placed on the desktop."
    					    );
    				popup.setSize(500, 500);
    			}
    		
    				});
        }

		public void buttonM()
        {
                // Centred flow with 5-pixel gaps, so Encrypt and Decrypt sit side by side in the
                // order they are added.
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
                encryptb.setFont(new Font("Tahoma", Font.BOLD, 11));
                panel.add(encryptb);
                //add slike encrypt tlacidlu
                try
                {
                	// getClass().getResource looks the image up on the classpath beside this
                	// class, not in the imagesrc folder; an IOException is only printed, and the
                	// button keeps its text without an icon.
                	Image img=ImageIO.read(getClass().getResource("Encryption.png"));
                	encryptb.setIcon(new ImageIcon(img));
                }
                catch (IOException e) //znazornenie problemov pri chybajucom resource
                {
        			e.getMessage();
        			e.printStackTrace();
        			
        		}
                
                
                
                
                decryptb.setFont(new Font("Tahoma", Font.BOLD, 11));
                panel.add(decryptb);
                
                //add slike decrypt tlacidlu
                try
                {
                	Image img2=ImageIO.read(getClass().getResource("Dectyption.png"));
                	decryptb.setIcon(new ImageIcon(img2));
                }
                catch (IOException e) //znazornenie problemov 
                {
        			e.getMessage();
        			e.printStackTrace();
        			
        		}


        }

		public void textfieldM()
        {
               
                panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
                panel2.setForeground(UIManager.getColor("FormattedTextField.selectionForeground"));
                panel2.setBackground(SystemColor.inactiveCaptionBorder);
                frame.getContentPane().add(panel2, BorderLayout.CENTER);                
                
                
                // Two columns of 166 and 336 pixels and five rows: four 20-pixel rows for the
                // single-line fields and a 98-pixel row for the comment. The trailing 0 and
                // Double.MIN_VALUE entries pad the arrays past the real columns and rows.
                GridBagLayout gbl_panel2 = new GridBagLayout();
                gbl_panel2.columnWidths = new int[]{166, 336, 0};
                gbl_panel2.rowHeights = new int[]{20, 20, 20, 20,98 , 0};
                gbl_panel2.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
                gbl_panel2.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
                panel2.setLayout(gbl_panel2);
                
               
                GridBagConstraints gbc_labeldomain = new GridBagConstraints();
                // Labels anchor EAST with a 5-pixel right inset so they line up against the fields
                // in column 1; the fields anchor NORTHWEST.
                gbc_labeldomain.anchor = GridBagConstraints.EAST;
                gbc_labeldomain.insets = new Insets(0, 0, 5, 5);
                gbc_labeldomain.gridx = 0;
                gbc_labeldomain.gridy = 0;
                panel2.add(labeldomain, gbc_labeldomain);
                
                
                jtextdomain.setSelectedTextColor(UIManager.getColor("activeCaption"));
                jtextdomain.setSelectionColor(SystemColor.activeCaption);
                jtextdomain.setForeground(UIManager.getColor("Tree.textForeground"));
                jtextdomain.setBackground(SystemColor.window);
                
                
                GridBagConstraints gbc_jtextdomain = new GridBagConstraints();
                gbc_jtextdomain.anchor = GridBagConstraints.NORTHWEST;
                gbc_jtextdomain.insets = new Insets(0, 0, 5, 0);
                gbc_jtextdomain.gridx = 1;
                gbc_jtextdomain.gridy = 0;
                panel2.add(jtextdomain, gbc_jtextdomain);
                // Twenty-five columns sets the field's preferred width, which the grid uses
                // because column 1 has no weight to stretch it.
                jtextdomain.setColumns(25);
                jtextdomain.setVisible(true);
                jtextdomain.setEditable(true);
                
                GridBagConstraints gbc_labelemail = new GridBagConstraints();
                gbc_labelemail.anchor = GridBagConstraints.EAST;
                gbc_labelemail.insets = new Insets(0, 0, 5, 5);
                gbc_labelemail.gridx = 0;
                gbc_labelemail.gridy = 1;
                panel2.add(labelemail, gbc_labelemail);
                
                jtextemail.setColumns(25);
                GridBagConstraints gbc_jtextemail = new GridBagConstraints();
                gbc_jtextemail.anchor = GridBagConstraints.NORTHWEST;
                gbc_jtextemail.insets = new Insets(0, 0, 5, 0);
                gbc_jtextemail.gridx = 1;
                gbc_jtextemail.gridy = 1;
                panel2.add(jtextemail, gbc_jtextemail);
                
                GridBagConstraints gbc_labelname = new GridBagConstraints();
                gbc_labelname.anchor = GridBagConstraints.EAST;
                gbc_labelname.insets = new Insets(0, 0, 5, 5);
                gbc_labelname.gridx = 0;
                gbc_labelname.gridy = 2;
                panel2.add(labelname, gbc_labelname);
                
                
                jtextname.setColumns(25);
                GridBagConstraints gbc_jtextname = new GridBagConstraints();
                gbc_jtextname.anchor = GridBagConstraints.NORTHWEST;
                gbc_jtextname.insets = new Insets(0, 0, 5, 0);
                gbc_jtextname.gridx = 1;
                gbc_jtextname.gridy = 2;
                panel2.add(jtextname, gbc_jtextname);
                
                
                GridBagConstraints gbc_labelpass = new GridBagConstraints();
                gbc_labelpass.anchor = GridBagConstraints.EAST;
                gbc_labelpass.insets = new Insets(0, 0, 5, 5);
                gbc_labelpass.gridx = 0;
                gbc_labelpass.gridy = 3;
                panel2.add(labelpass, gbc_labelpass);
                
                jtextpass.setColumns(25);
                GridBagConstraints gbc_jtextpass = new GridBagConstraints();
                gbc_jtextpass.anchor = GridBagConstraints.NORTHWEST;
                gbc_jtextpass.insets = new Insets(0, 0, 5, 0);
                gbc_jtextpass.gridx = 1;
                gbc_jtextpass.gridy = 3;
                panel2.add(jtextpass, gbc_jtextpass);
                
                commentent.setIconTextGap(0);
               
                commentent.setToolTipText("");
               
                commentent.setVerticalTextPosition(SwingConstants.TOP);
                commentent.setVerticalAlignment(SwingConstants.TOP);
                commentent.setHorizontalAlignment(SwingConstants.CENTER);
                commentent.setFont(new Font("Century Gothic", Font.BOLD | Font.ITALIC, 12));
                GridBagConstraints gbc_commentent = new GridBagConstraints();
                gbc_commentent.fill = GridBagConstraints.HORIZONTAL;
                gbc_commentent.insets = new Insets(0, 0, 0, 5);
                gbc_commentent.gridx = 0;
                gbc_commentent.gridy = 4;
                panel2.add(commentent, gbc_commentent);
                
               
                editorPanecomment.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
                GridBagConstraints gbc_editorPanecomment = new GridBagConstraints();
                // Fill BOTH lets the editor take the whole 98-pixel row and the full width of
                // column 1.
                gbc_editorPanecomment.fill = GridBagConstraints.BOTH;
                gbc_editorPanecomment.gridx = 1;
                gbc_editorPanecomment.gridy = 4;
                
                panel2.add(editorPanecomment, gbc_editorPanecomment);
                
                
                //adding buttons to panel 3
                
                frame.getContentPane().add(panel3, BorderLayout.SOUTH);
                
                panel3.add(openfilebutton);
                
                buttonadd.setToolTipText("Add all changes to Current file");
                panel3.add(buttonadd);
                
                panel3.add(buttondelete);
        }
        
        public void buttonadM()
        {
        	//try to add icon for button add
        	
        	try
        	{
        		
        		// Each icon is loaded in its own try block, so an IOException for one image still
        		// lets the following images load.
        		Image imgbuttonadd=ImageIO.read(getClass().getResource("addtofileimg.png"));
        		buttonadd.setIcon(new ImageIcon(imgbuttonadd));
        		
        	}
        	catch (IOException e) //znazornenie problemov pri chybajucom resource
        	{
				e.getMessage();
				e.printStackTrace();
				
			}
        	
        	//Add icon to open file button
        	try
        	{
        		Image imgbuttonopen=ImageIO.read(getClass().getResource("openfile.png"));
        		openfilebutton.setIcon(new ImageIcon(imgbuttonopen));
        		
        	}
        	catch (IOException openf) //znazornenie problemov pri chybajucom resource
        	{
				openf.getMessage();
				openf.printStackTrace();
				
			}
        	//Add icon to delete file button
        	
        	try
        	{
        		Image deletefileimg=ImageIO.read(getClass().getResource("deletefile.png"));
        		buttondelete.setIcon(new ImageIcon(deletefileimg));
        		
        	}
        	catch(IOException delete)
        	{
        		delete.getMessage();
        		delete.printStackTrace();
        		
        	}
        	try
        	{
        		Image commentimg=ImageIO.read(getClass().getResource("Pen.png"));
        		commentent.setIcon(new ImageIcon(commentimg));
        		
        	}
        	catch(IOException comment)
        	{
        		comment.getMessage();
        		comment.printStackTrace();
        		
        	}
        	
	}
      
      //Action after clicked
      public void actionMethods()
      {
      	jtextinputA();
      	
      }
        
      
      public void jtextinputA()
      {
			
        }

      
    public void addButtonM() 
    {
    	
		// Informations from textfileds
		buttonadd.addActionListener(new ActionListener()
		{
			
			// Copies every field into the instance fields before calling bufferinput, which reads
			// those fields rather than the components.
			public void actionPerformed(ActionEvent e)
			{
				
			    	domaininput = jtextdomain.getText(); emailinput = jtextemail.getText();
			    	nameinput = jtextname.getText(); commentinput = editorPanecomment.getText();
			    	// On a JPasswordField, getText returns the typed password as a plain String.
			    	passwordinputstring =jtextpass.getText();
			    	
			    	
			    	SuperString = "\n Domain = "+domaininput
			    			+"\n"+
			    			" email = " +emailinput
			    			+"\n "+"Name = " +nameinput
			    			+"\n "+"Password = " +passwordinputstring
			    			+"\n\n"+" Comment: " + commentinput+"\n";
			    	//Duplicate for test
			    	SuperString = String.format("\n\nDomain = %s\nEmail = %s\nName = %s\nPassword = %s\n\nComment = %s"
			    			, domaininput, emailinput, nameinput, passwordinputstring,commentinput);
			    	
	    	// The form is cleared only after bufferinput returns normally; if writing throws,
	    	// control skips the clearing and the typed values stay in place so the user can try
	    	// again.
	    	try {
					bufferinput();
					
					
							// Setting null text empties each component.
							jtextdomain.setText(null);
				    		jtextemail.setText(null);
				    		jtextname.setText(null);
				    		editorPanecomment.setText(null);
				    		jtextpass.setText(null);
				    		
		    } catch (IOException e1) {
				System.out.println("Coudnt start bufferedinputmethod");
				
				e1.printStackTrace();
			}
			
		 
	    	 	
			}
		});
		
		
		
		// Buffered input
		}
    	/**
    	 * Opens the desktop file in append mode, so each Add adds one block after the earlier ones
    	 * and creates the file if it does not exist. The block is a blank line, the four fields, a
    	 * blank line, the comment, then the date and local host lines and a dashed separator.
    	 * try-with-resources closes the stream even when a later line throws.
    	 */
    	public void bufferinput() throws IOException
    	{
    		
    		
    		try (PrintStream diskWriter = new PrintStream(new FileOutputStream(getFilePath(), true)))
			{
    		    
    			
    			
    			fullfiledir = getFilePath();
    			
    			diskWriter.println(" ");
    			diskWriter.println(" Domain : " + domaininput);
    			diskWriter.println(" email : " + emailinput);
    			diskWriter.println(" Name : " + nameinput);
    			diskWriter.println(" Password : " + passwordinputstring);
    			diskWriter.println(" ");
    			diskWriter.println(" Comment : " + commentinput);
    			diskWriter.println(" ");
    			
    			//Additional informations
    			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    			Date date = new Date();
    			String currentdate=(dateFormat.format(date));
    			// getLocalHost can throw UnknownHostException, an IOException, which this method
    			// does not catch; it reaches the Add handler, so the block stays partly written
    			// and the form is not cleared.
    			InetAddress ip=InetAddress.getLocalHost();
    			String ipstring = ip.toString();
    			diskWriter.println("Additional informations:");
    			diskWriter.println("\t\t\t\t\t\t\tEntry added "+currentdate);
    			diskWriter.println("\t\t\t\t\t\t\tCreated by " +ipstring );
    			
    			diskWriter.println("-----------------------------------------------------------------------------------------------------------------------------");
    			
			}
    		catch (FileNotFoundException e)
			{
				System.out.println("Something went wrong at buffered input ");
				e.printStackTrace();
				// Rethrown after logging so that the Add handler also skips clearing the form.
				throw e;
			}
    		
    	
    		
    	}
    	

		private void ScanFile() throws FileNotFoundException
		{
			String ScannedFromFile="";
			BufferedReader scannerBuffRead = new BufferedReader( new FileReader(getFilePath()));
			
		}
    	


// FILE MANAGIS
			
			public static String getFilePath()
			{
				
				// Joins the home folder, a backslash-separated Desktop folder and the file name;
				// for a home of C:\Users\x this gives C:\Users\x\Desktop\MySafenote.txt. The home
				// path is printed on every call, and every file action calls this method.
				String usernamehome = System.getProperty("user.home");
				System.out.println(usernamehome);
				String filePath = usernamehome+"\\Desktop\\"+MySafenotefile.toString();
				
				return filePath;
			
				
			}
			
			public static String getFilePathENCDEC()
			{
				String usernamehome = System.getProperty("user.home");
				System.out.println(usernamehome);
				// Same construction with the name MySafenote, so the result differs from
				// getFilePath only in having no .txt extension.
				String filePath = usernamehome+"\\Desktop\\"+MysafenotefileENCDEC.toString();
				
				return filePath;
			}
			
			//operations

		private void openfilebuttonM()
		{
			openfilebutton.addActionListener(new ActionListener()
			{

				public void actionPerformed(ActionEvent e)
				{
					
					
					// Desktop.open hands the file to the system's default application for its
					// type; an IOException, for example when no entry has been added yet and the
					// file does not exist, is only printed.
					Desktop dk = Desktop.getDesktop();
					
					try 
					{
				        dk.open(new File(getFilePath()));
				    } 
					catch(IOException e1) 
					{
				        e1.printStackTrace();
				    }
				}
			});
			
		}


		private void buttondeleteM() 
		{
			
			buttondelete.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent event1) {
					// File.delete returns false instead of throwing when the file is missing or
					// cannot be removed, which selects the error message; the path used is the one
					// fixed when the class was loaded.
					if(MySafenotefileF.delete()){
					            System.out.println("File was deleted"); }
					else
					{
						System.out.println("error:File cannot be deleted");
					}
					
						
				}
				
			});
			
		}
			
			
	
}
