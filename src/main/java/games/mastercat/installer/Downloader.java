package games.mastercat.installer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class Downloader
{
	public static void createDir( String dir )
	{
		// create the folder
		new File(dir).mkdir();
	}

	public static void createFile( String file, String text )
	{
		// write the text, replacing an old file
		try ( FileWriter writer = new FileWriter(file) )
		{
			writer.write(text);
		} catch ( IOException e )
		{
			e.printStackTrace();
		}
	}

	public static void downloadUsingStream( String url, String file ) throws IOException
	{
		// copy the url's stream into the file
		try ( InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file) )
		{
			in.transferTo(out);
		}
	}
}
