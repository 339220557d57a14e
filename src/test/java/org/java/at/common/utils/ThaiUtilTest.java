/*
 * Checks ThaiUtil's round trip between Thai code points and single bytes, and its HTML and Java
 * escapes.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.java.at.Mains;
import org.junit.Test;

public class ThaiUtilTest {

	private static final String THAI = "\u0e01\u0e44 a1";

	@Test
	public void shiftsThaiToTheSingleByteRangeAndBack() {
		String singleByte = ThaiUtil.Unicode2ASCII(THAI);
		// Thai letters move down by 0xD60, so U+0E01 becomes U+00A1, while ASCII is left alone.
		assertEquals("\u00a1\u00e4 a1", singleByte);
		assertEquals(THAI, ThaiUtil.ASCII2Unicode(singleByte));
	}

	@Test
	public void escapesCharactersAbove255() {
		assertEquals("&#3585;&#3652; a1", ThaiUtil.toHTML(THAI));
		// Only characters above 255 are escaped, the HTML ones as decimal references.
		assertEquals("\\u0e01\\u0e44 a1", ThaiUtil.toJAVA(THAI));
	}

	@Test
	public void mainPrintsFourDigitEscapes() throws Exception {
		String printed = Mains.printedBy(ThaiUtil.class);
		// main's Java escapes use four lowercase hex digits.
		assertTrue(printed.contains("toJava :\\u0e40\\u0e18\\u2022"));
	}
}
