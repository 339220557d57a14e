/*
 * Checks Utils' emptiness and number tests and reverstStr's choice between two strings.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void isEmptyTakesOnlyNullBlankSpaceAndTheTextNull() {
		assertTrue(Utils.isEmpty(null));
		assertTrue(Utils.isEmpty(""));
		assertTrue(Utils.isEmpty(" "));
		assertTrue(Utils.isEmpty("null"));
		// Only a single space counts as empty; two spaces do not.
		assertFalse(Utils.isEmpty("  "));
		// A non-string value such as 0 is not empty.
		assertFalse(Utils.isEmpty(0));
	}

	@Test
	public void isNumericTakesDigitsCommasAndOneDecimalPoint() {
		assertTrue(Utils.isNumeric("1,234"));
		assertTrue(Utils.isNumeric(".5"));
		// A trailing point, a sign or empty text each fails the number test.
		assertFalse(Utils.isNumeric("5."));
		assertFalse(Utils.isNumeric("-1"));
		assertFalse(Utils.isNumeric(""));
		assertFalse(Utils.isNumeric(null));
	}

	@Test
	public void noDataAndFirstNonEmpty() {
		assertTrue(Utils.hasNoData(""));
		assertFalse(Utils.hasNoData(" "));
		assertEquals("second", Utils.reverstStr("first", "second"));
		assertEquals("first", Utils.reverstStr("first", "null"));
	}
}
