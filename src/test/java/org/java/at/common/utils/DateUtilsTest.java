/*
 * Checks DateUtils conversions between text and Date both ways, and the stamps its main prints.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.java.at.Mains;
import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void convertsTextAndDatesBothWays() {
		Date date = DateUtils.convertStrToDate("17/12/2026 10:30:05", "dd/MM/yyyy HH:mm:ss");
		assertEquals("2026-12-17 10:30:05", DateUtils.convertDateToStr(date, "yyyy-MM-dd HH:mm:ss"));
		// dateString is ddMMyyyyHHmmss with no separators.
		assertEquals("17122026103005", DateUtils.dateString(date));
		Date day = DateUtils.changeFormatDate(date, "dd/MM/yyyy");
		// changeFormatDate with a day-only pattern drops the time of day.
		assertEquals("17/12/2026 00:00:00", DateUtils.convertDateToStr(day, "dd/MM/yyyy HH:mm:ss"));
		// Text that cannot be parsed gives null, not an exception.
		assertNull(DateUtils.convertStrToDate("not a date", "dd/MM/yyyy"));
	}

	@Test
	public void mainPrintsTheCurrentStamp() throws Exception {
		String printed = Mains.printedBy(DateUtils.class);
		// (?s) lets the pattern span the printed lines: two 14-digit stamps, then a two-digit
		// number.
		assertTrue(printed, printed.matches("(?s)Date 1 : \\d{14}\\s+Date 1 : \\d{14}\\s+\\d{2}\\s+"));
	}
}
