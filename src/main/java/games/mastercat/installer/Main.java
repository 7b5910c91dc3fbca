package games.mastercat.installer;

import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Main
{
	// code base for downloading files
	private static String codeBase = System.getProperty("codeBase", "https://fernbrook.example/Game/");

	//destination of each file to be downloaded
	private static String[] to = new String[]{"game/dll/lwjgl64.dll","game/game.jar","game/installer.jar"};

	// source of each file to be downloaded, relative to the code base
	private static String[] from = new String[]{"lwjgl64.dll","game.jar","installer.jar"};

	// Directories for game files
	private static String[] directories = new String[]{"game","game/dll"};

	public static void main( String[] args )
	{
		// initialise downloader
		new Downloader();
		// Get the install directory
		String installDir = getInput();
		// stop if the dialog was cancelled
		if ( installDir == null )
			System.exit(0);
		// keep the game folders inside the install directory
		if ( !installDir.endsWith("/") && !installDir.endsWith("\\") )
			installDir += File.separator;

		// creates the install directory
		Downloader.createDir(installDir);

		// create other directories
		for ( int i = 0; i < directories.length; i ++ )
			Downloader.createDir(installDir + directories[i]);

		// create game.bat
		Downloader.createFile(installDir + "game/game.bat",
							  "java \"-Djava.library.path=" + installDir + "game\\dll\" -jar \"" + installDir + "game\\game.jar\" \"" + installDir + "game\\version\\\\\"");

		// download files to directories
		for ( int i = 0; i<to.length; i ++ )
			try
			{
				Downloader.downloadUsingStream(codeBase + from[i], installDir + to[i]);
			} catch ( IOException e )
			{
				// notify user of error
				e.printStackTrace();
				error();
				// System exit
				System.exit(1);
			}

		// System exit
		System.exit(0);
	}

	public static String getInput()
	{
		// Request the install directory
		return (String) JOptionPane.showInputDialog(
																	new JFrame(),
																	"Select install location (Can't be read only).\n",
																	"Game Installer",
																	JOptionPane.PLAIN_MESSAGE,
																	null,
																	null,
																	"C:\\Users\\(username)\\Desktop\\Fernbrook\\");
	}

	public static void error()
	{
		// display error
		JOptionPane.showMessageDialog(
									   new JFrame(),
									   "Failed to install?",
									   "Error?",
									   JOptionPane.ERROR_MESSAGE);
	}
}
