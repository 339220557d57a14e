/*
 * Checks how FileUtil writes and reads line files and how its two properties lookups behave. Every
 * test works on files in a TemporaryFolder that JUnit deletes afterwards. Output from witeFile is
 * read back by the other methods, so the tests pin how both sides treat blank, spaced and
 * commented lines, missing keys and missing files.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsBackWrittenLinesSkippingBlankAndCommentLines() throws Exception {
		String path = folder.getRoot() + "/list.txt";
		FileUtil.witeFile(path, Arrays.asList("# header", " one ", "", "   ", "two # note", "three"));
		// Lines are trimmed, and blank lines are skipped, as is any line holding #. That is why
		// two # note is dropped along with the header.
		assertEquals(Arrays.asList("one", "three"), FileUtil.getDataFromFileToList(path));

		FileUtil.witeFile(path, "a\n\nb\n");
		assertEquals(Arrays.asList("a", "b"), FileUtil.getDataFromFileToList(path));
		// convertString2List keeps the inner empty line but not the empty tail after the last
		// newline.
		assertEquals(Arrays.asList("a", "", "b"), FileUtil.convertString2List("a\n\nb\n"));
	}

	@Test
	public void generalConfigGivesNullForMissingOrEmptyKeysAndFiles() {
		String path = folder.getRoot() + "/app.properties";
		FileUtil.witeFile(path, "url=jdbc:h2:mem:x\nblank=\n");
		assertEquals("jdbc:h2:mem:x", FileUtil.getGeneralConfig(path, "url"));
		assertNull(FileUtil.getGeneralConfig(path, "missing"));
		// An empty value counts as absent, as does an empty key or a missing file. All of them
		// give null rather than an exception.
		assertNull(FileUtil.getGeneralConfig(path, "blank"));
		assertNull(FileUtil.getGeneralConfig(path, ""));
		assertNull(FileUtil.getGeneralConfig(folder.getRoot() + "/none.properties", "url"));
	}

	@Test
	public void dataFileConfigGivesTheDefaultForMissingOrEmptyKeysAndFiles() {
		String path = folder.getRoot() + "/app.properties";
		FileUtil.witeFile(path, "timeout=10\n");
		assertEquals("10", FileUtil.getGetDataFileConfig(path, "timeout", "30"));
		assertEquals("30", FileUtil.getGetDataFileConfig(path, "missing", "30"));
		// A null key also falls back to the default.
		assertEquals("30", FileUtil.getGetDataFileConfig(path, null, "30"));
		assertEquals("30", FileUtil.getGetDataFileConfig(folder.getRoot() + "/none.properties", "timeout", "30"));
	}

	@Test
	public void settingsReadsCloseTheirFiles() throws Exception {
		String path = folder.getRoot() + "/app.properties";
		FileUtil.witeFile(path, "url=x\n");
		// This counts the process's open file descriptors through /proc, so the test needs Linux.
		// If each of the 60 reads left a file open, the count would pass the bound of 20.
		int open = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 20; i++) {
			FileUtil.getGeneralConfig(path, "url");
			FileUtil.getGetDataFileConfig(path, "url", "y");
			FileUtil.getValueProp(new File(path));
		}
		assertTrue(new File("/proc/self/fd").list().length < open + 20);
	}
}
