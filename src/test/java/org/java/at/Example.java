/*
 * Walks through the library end to end against an in-memory H2 database and prints each result to
 * System.out. One SessionFactory, built by sessionFactory, is shared by the typed ItemDAO and the
 * untyped CommonDAOSupport, so the second half starts from the table the first half emptied. A
 * temporary properties file then feeds FileUtil reads into a DabaseControl connection. After that,
 * the date, number, Thai text, check, bean dump and chart helpers each run once. The tests reuse
 * sessionFactory and ItemDAO, so changes to either reach them too.
 */
package org.java.at;

import java.io.File;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.java.at.common.utils.BeanReflection;
import org.java.at.common.utils.DateUtils;
import org.java.at.common.utils.FileUtil;
import org.java.at.common.utils.FormatUtils;
import org.java.at.common.utils.JFreeChartUtil;
import org.java.at.common.utils.ThaiUtil;
import org.java.at.common.utils.Utils;
import org.java.at.dbbasic.DabaseControl;
import org.java.at.hibernate.CommonDAOSupport;
import org.java.at.hibernate.GenericDAOSupport;
import org.java.at.hibernate.ICommonDAOSupport;
import org.java.at.hibernate.IGenericDAO;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Does a caller's part and runs each job of the library once, printing what came back.
 */
public class Example {

	/**
	 * The caller's typed DAO: a subclass that fixes T.
	 */
	public static class ItemDAO extends GenericDAOSupport<Item, Long> {
	}

	/**
	 * A SessionFactory over an H2 in-memory database with Item mapped, as a Spring context would
	 * build it.
	 */
	public static SessionFactory sessionFactory(String dbName) {
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive while the JVM runs, even when
		// no connection is open. HBM2DDL_AUTO create rebuilds the schema whenever a factory is
		// built, so each build starts with an empty table, and different dbName values keep
		// callers apart.
		return new Configuration().addResource("org/java/at/Item.hbm.xml")
				.setProperty(Environment.DIALECT, "org.hibernate.dialect.H2Dialect")
				.setProperty(Environment.DRIVER, "org.h2.Driver")
				.setProperty(Environment.URL, "jdbc:h2:mem:" + dbName + ";DB_CLOSE_DELAY=-1")
				.setProperty(Environment.USER, "sa")
				.setProperty(Environment.AUTOCOMMIT, "true")
				.setProperty(Environment.HBM2DDL_AUTO, "create")
				.buildSessionFactory();
	}

	public static void main(String[] args) throws Exception {
		SessionFactory sessionFactory = sessionFactory("items");

		// The DAO needs its SessionFactory set before any call. The typed interface then takes and
		// returns Item and Long without casts.
		ItemDAO itemDAO = new ItemDAO();
		itemDAO.setSessionFactory(sessionFactory);
		IGenericDAO<Item, Long> typed = itemDAO;
		Long id = typed.saveObject(new Item("pen", 10.0));
		Item pen = typed.getObject(id);
		System.out.println("typed save, get: " + id + ", " + pen);
		pen.setPrice(12.5);
		System.out.println("typed update: " + typed.updateObject(pen));
		System.out.println("typed list: " + typed.getObjectList());
		System.out.println("typed find: " + typed.findByCriteria(Restrictions.eq("name", "pen")));
		// Deleting the only saved row leaves the table empty, so the untyped part below starts
		// with no rows.
		System.out.println("typed delete: " + typed.deleteObject(pen) + ", left " + typed.getObjectList());

		CommonDAOSupport commonDAO = new CommonDAOSupport();
		commonDAO.setSessionFactory(sessionFactory);
		ICommonDAOSupport common = commonDAO;
		for (String name : new String[] { "ink", "cup", "box" }) {
			common.saveObject(new Item(name, 1.0));
		}
		// The blank Item only tells the untyped DAO which entity to query. Its list holds Objects,
		// hence the cast.
		Item box = (Item) common.findByCriteria(new Item(), Restrictions.eq("name", "box")).get(0);
		System.out.println("untyped get: " + common.getObject(new Item(), box.getId()));
		box.setPrice(3.0);
		System.out.println("untyped update: " + common.updateObject(box) + ", " + common.getObject(box, box.getId()));
		// This asks for results from row 0, at most 2 rows, ordered by name. Of ink, cup and box,
		// that prints box and cup.
		System.out.println("untyped first page by name: " + common.findByCriteria(new Item(), 0, 2, Order.asc("name")));
		System.out.println("untyped delete: " + common.deleteObject(box) + ", left " + common.getObjectList(new Item()));

		File settings = File.createTempFile("example", ".properties");
		FileUtil.witeFile(settings.getPath(), Arrays.asList("# database", "url=jdbc:h2:mem:example;MODE=Oracle", "",
				"username=scott", "password=tiger"));
		// getDataFromFileToList drops the comment and blank lines, so only the three key=value
		// lines are listed. getGeneralConfig then reads single keys from the same file as
		// properties.
		System.out.println("settings as a list: " + FileUtil.getDataFromFileToList(settings.getPath()));
		String url = FileUtil.getGeneralConfig(settings.getPath(), "url");
		DabaseControl control = new DabaseControl(url, FileUtil.getGeneralConfig(settings.getPath(), "username"),
				FileUtil.getGeneralConfig(settings.getPath(), "password"));
		// The URL read from the file is H2 in Oracle mode, so oracleConnection reaches the
		// in-memory database. destroyConnection closes it, and the next line prints true.
		Connection conn = control.oracleConnection();
		System.out.println("connected to: " + conn.getMetaData().getURL());
		control.destroyConnection(conn);
		System.out.println("closed: " + conn.isClosed());
		// The file has no timeout key, so the given default 30 comes back.
		System.out.println("timeout setting: " + FileUtil.getGetDataFileConfig(settings.getPath(), "timeout", "30"));
		// Writing one string replaces the whole settings file. The blank middle line is dropped on
		// reading, which gives [one, two].
		FileUtil.witeFile(settings.getPath(), "one\n\ntwo");
		System.out.println("text written and read back: " + FileUtil.getDataFromFileToList(settings.getPath())
				+ ", split: " + FileUtil.convertString2List("one\ntwo"));
		settings.delete();

		// dateString gives a 14-digit ddMMyyyyHHmmss stamp. changeFormatDate with a day-only
		// pattern yields the same day at midnight, as DateUtilsTest checks.
		Date date = DateUtils.convertStrToDate("17/12/2026 10:30", "dd/MM/yyyy HH:mm");
		System.out.println("date: " + DateUtils.convertDateToStr(date, "yyyy-MM-dd HH:mm") + ", stamp "
				+ DateUtils.dateString(date) + ", day " + DateUtils.changeFormatDate(date, "dd/MM/yyyy"));

		// Grouping and decimal signs follow the default locale, which main does not set.
		// getDynamicFormat picks the format by method name, here the two-decimal one.
		System.out.println("numbers: " + FormatUtils.getDoubleFormatOnePoint("1234.56") + " "
				+ FormatUtils.getDoubleFormat("1234.5") + " " + FormatUtils.getIntegerFormat("1234567") + " "
				+ FormatUtils.getDynamicFormat("getDoubleFormat", "7"));

		String thai = "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22";
		// Unicode2ASCII moves Thai code points into the single-byte range and ASCII2Unicode moves
		// them back, so the round trip prints true.
		String singleByte = ThaiUtil.Unicode2ASCII(thai);
		System.out.println("thai: " + singleByte + " back " + ThaiUtil.ASCII2Unicode(singleByte).equals(thai)
				+ ", html " + ThaiUtil.toHTML(thai) + ", java " + ThaiUtil.toJAVA(thai));

		// isEmpty counts the text null as empty, and isNumeric accepts commas with one decimal
		// point, so the first two checks print true.
		System.out.println("checks: " + Utils.isEmpty("null") + " " + Utils.isNumeric("1,234.5") + " "
				+ Utils.hasNoData("") + " " + Utils.reverstStr("first", " "));

		// Both dumps write to BeanReflection's log4j logger at DEBUG, not to System.out. By this
		// point ink and cup are the rows left.
		BeanReflection.dumpBeanValue(new Item("lamp", 9.0));
		List<Object> left = common.getObjectList(new Item());
		BeanReflection.dumpCollection(left);

		Map<String, Double> sales = new LinkedHashMap<String, Double>();
		sales.put("North", 4.0);
		sales.put("South", 2.0);
		sales.put("East", 5.0);
		MockHttpServletRequest request = new MockHttpServletRequest();
		// A mock request is enough here: getFileName saves the chart as a PNG under
		// java.io.tmpdir, ties it to the request's session and returns the file name that gets
		// printed.
		System.out.println("pie chart: " + JFreeChartUtil.getFileName(request, sales, "Sales", 400, 300));
		// The factory is closed only after every DAO call is done.
		sessionFactory.close();
	}
}
