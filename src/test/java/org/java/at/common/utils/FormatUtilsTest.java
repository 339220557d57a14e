/*
 * Checks FormatUtils' grouped number formats, their fallback on bad input, and how a format is
 * chosen by name.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class FormatUtilsTest {

	@BeforeClass
	public static void useUsSymbols() {
		// US symbols fix comma grouping and point decimals so the expected strings hold on any
		// machine. The setting lasts for the rest of the JVM.
		Locale.setDefault(Locale.US);
	}

	@Test
	public void formatsGroupedNumbersWithTheirDecimals() {
		assertEquals("1,234.6", FormatUtils.getDoubleFormatOnePoint("1234.56"));
		assertEquals("1,234.50", FormatUtils.getDoubleFormat("1234.5"));
		assertEquals("1,234,567", FormatUtils.getIntegerFormat("1234567"));
	}

	@Test
	public void badNumberTextGivesTheZeroFormat() {
		assertEquals("0.0", FormatUtils.getDoubleFormatOnePoint("abc"));
		assertEquals("0.00", FormatUtils.getDoubleFormat(null));
		// 1.5 is not integer text, so the integer format falls back to 0.
		assertEquals("0", FormatUtils.getIntegerFormat("1.5"));
	}

	@Test
	public void dynamicFormatIsChosenByNameAndDefaultsToOneDecimal() {
		// The name match ignores case, and an unknown name gets the one-decimal format.
		assertEquals("7.00", FormatUtils.getDynamicFormat("GETDOUBLEFORMAT", "7"));
		assertEquals("7", FormatUtils.getDynamicFormat("getIntegerFormat", "7"));
		assertEquals("7.0", FormatUtils.getDynamicFormat("other", "7"));
	}
}
