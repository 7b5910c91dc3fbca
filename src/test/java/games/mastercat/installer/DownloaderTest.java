/*
 * Exercises Downloader inside a temporary folder: folders are created parent first, a written file
 * is overwritten, bytes are copied from a file URL, and a missing source raises IOException.
 */
package games.mastercat.installer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloaderTest
{
	/**
	 * The rule gives each test a fresh root folder and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void installs() throws Exception
	{
		// create the folders as Main does
		String dir = tmp.getRoot() + "/install/";
		Downloader.createDir(dir);
		// The parent is created first because mkdir makes only the last folder.
		Downloader.createDir(dir + "game");

		// write game.bat, then replace it
		Downloader.createFile(dir + "game/game.bat", "old text");
		// FileWriter truncates, so the second write replaces the first text.
		Downloader.createFile(dir + "game/game.bat", "java -jar");
		assertEquals("java -jar", Files.readString(new File(dir + "game/game.bat").toPath()));

		// download a file by its url
		byte[] data = new byte[]{0, 1, 2, -1};
		File source = tmp.newFile();
		Files.write(source.toPath(), data);
		// A file: URL lets openStream read locally, with no network.
		Downloader.downloadUsingStream(source.toURI().toString(), dir + "game/game.jar");
		assertArrayEquals(data, Files.readAllBytes(new File(dir + "game/game.jar").toPath()));
	}

	/**
	 * Unlike createFile, downloadUsingStream throws its IOException to the caller.
	 */
	@Test( expected = IOException.class )
	public void failsOnMissingFile() throws Exception
	{
		// nothing is behind the url
		Downloader.downloadUsingStream(new File(tmp.getRoot(), "none").toURI().toString(), tmp.getRoot() + "/out");
	}
}
