/*
 * Checks that JFreeChartUtil writes a PNG of the requested size under java.io.tmpdir and ties it
 * to the request's session. It also checks that main saves a chart without any request. In both
 * tests the saved file is found from the returned name.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpSession;

import org.jfree.chart.servlet.ChartDeleter;
import org.java.at.Mains;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class JFreeChartUtilTest {

	/**
	 * Charts are saved in java.io.tmpdir, so a returned name is turned into a file there.
	 */
	private static File saved(String fileName) {
		return new File(System.getProperty("java.io.tmpdir"), fileName);
	}

	@Test
	public void savesAPngOfTheGivenSizeTiedToTheSession() throws Exception {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("North", 4.0);
		map.put("South", 2.0);
		MockHttpServletRequest request = new MockHttpServletRequest();
		String fileName = JFreeChartUtil.getFileName(request, map, "Sales", 400, 300);

		BufferedImage image = ImageIO.read(saved(fileName));
		assertEquals(400, image.getWidth());
		assertEquals(300, image.getHeight());
		HttpSession session = request.getSession();
		boolean tied = false;
		// No attribute name is assumed: every session attribute is scanned for a ChartDeleter that
		// lists this file.
		for (Object name : Collections.list(session.getAttributeNames())) {
			Object value = session.getAttribute((String) name);
			tied |= value instanceof ChartDeleter && ((ChartDeleter) value).isChartAvailable(fileName);
		}
		assertTrue(tied);
	}

	@Test
	public void mainSavesAChartWithNoRequest() throws Exception {
		String printed = Mains.printedBy(JFreeChartUtil.class);
		// The greedy pattern removes everything up to the last sss : in main's output, leaving
		// only the file name.
		String fileName = printed.replaceFirst("(?s).*sss :", "").trim();
		assertTrue(printed, fileName.endsWith(".png") && saved(fileName).isFile());
	}
}
