/*
 * Checks the untyped CommonDAOSupport on its own in-memory database: the full save-to-delete
 * cycle, paging, and input with no mapping. Three items are saved before each test. The factory is
 * rebuilt and closed around every test, and its create schema setting empties the table, so each
 * test starts from exactly those three rows.
 */
package org.java.at.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.Serializable;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.java.at.Example;
import org.java.at.Item;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommonDAOSupportTest {

	private SessionFactory sessionFactory;
	private ICommonDAOSupport dao;

	@Before
	public void setUp() {
		sessionFactory = Example.sessionFactory("common");
		CommonDAOSupport commonDAO = new CommonDAOSupport();
		commonDAO.setSessionFactory(sessionFactory);
		dao = commonDAO;
		for (String name : new String[] { "ink", "cup", "box" }) {
			dao.saveObject(new Item(name, 1.0));
		}
	}

	@After
	public void tearDown() {
		sessionFactory.close();
	}

	@Test
	public void savesGetsUpdatesListsFindsAndDeletes() {
		Serializable id = dao.saveObject(new Item("pen", 10.0));
		// The blank Item picks the entity class, and the id is whatever saveObject returned.
		Item pen = (Item) dao.getObject(new Item(), id);
		assertEquals("pen", pen.getName());

		pen.setPrice(12.5);
		// Update and delete report 1 on success and 0 on failure, as the unmapped case below
		// shows.
		assertEquals(1, dao.updateObject(pen));
		assertEquals(Double.valueOf(12.5), ((Item) dao.getObject(pen, id)).getPrice());
		assertEquals(4, dao.getObjectList(new Item()).size());
		assertEquals(pen.getId(), ((Item) dao.findByCriteria(new Item(), Restrictions.eq("name", "pen")).get(0)).getId());

		assertEquals(1, dao.deleteObject(pen));
		assertNull(dao.getObject(new Item(), id));
	}

	@Test
	public void pagesWithAnOrderWhenTheLimitIsNonzero() {
		List<Object> firstPage = dao.findByCriteria(new Item(), 0, 2, Order.asc("name"));
		assertEquals(2, firstPage.size());
		assertEquals("box", ((Item) firstPage.get(0)).getName());
		assertEquals("cup", ((Item) firstPage.get(1)).getName());

		// A limit of 0 turns paging off, and a null order is accepted in that case, so all three
		// rows come back.
		assertEquals(3, dao.findByCriteria(new Item(), 0, 0, null).size());
		assertEquals(1, dao.findByCriteria(new Item(), Restrictions.eq("name", "cup")).size());
	}

	@Test
	public void reportsZeroOrNullWhenAnEntityIsNotMapped() {
		// A String has no mapping, so every call fails quietly with null or 0 rather than
		// throwing.
		Object unmapped = "x";
		assertNull(dao.saveObject(unmapped));
		assertNull(dao.getObject(unmapped, 1L));
		assertEquals(0, dao.updateObject(unmapped));
		assertEquals(0, dao.deleteObject(unmapped));
	}
}
