package org.java.at;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: runs a class's main and returns what it printed.
 */
public class Mains {

	public static String printedBy(Class<?> type) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			type.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
