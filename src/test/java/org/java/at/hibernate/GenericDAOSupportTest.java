/*
 * Checks the typed GenericDAOSupport through Example.ItemDAO on its own in-memory database, which
 * is rebuilt and closed around each test. Unlike the untyped DAO, it returns typed values and
 * hands back the updated entity. Failures of save and get escape as a Spring DataAccessException,
 * while a failed delete still reports 0.
 */
package org.java.at.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.java.at.Example;
import org.java.at.Item;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.dao.DataAccessException;

public class GenericDAOSupportTest {

	/** A typed DAO over a class that has no mapping. */
	public static class UnmappedDAO extends GenericDAOSupport<String, Long> {
	}

	private SessionFactory sessionFactory;
	private IGenericDAO<Item, Long> dao;

	@Before
	public void setUp() {
		sessionFactory = Example.sessionFactory("generic");
		Example.ItemDAO itemDAO = new Example.ItemDAO();
		itemDAO.setSessionFactory(sessionFactory);
		dao = itemDAO;
	}

	@After
	public void tearDown() {
		sessionFactory.close();
	}

	@Test
	public void savesGetsListsUpdatesFindsAndDeletes() {
		Long id = dao.saveObject(new Item("pen", 10.0));
		dao.saveObject(new Item("ink", 2.0));
		Item pen = dao.getObject(id);
		assertEquals("pen", pen.getName());
		assertEquals(2, dao.getObjectList().size());

		pen.setPrice(12.5);
		// updateObject returns the entity itself, not a count.
		assertEquals(Double.valueOf(12.5), dao.updateObject(pen).getPrice());
		assertEquals(Double.valueOf(12.5), dao.getObject(id).getPrice());
		assertEquals(id, dao.findByCriteria(Restrictions.eq("name", "pen")).get(0).getId());

		assertEquals(1, dao.deleteObject(pen));
		assertNull(dao.getObject(id));
		// findByCriteria with no criteria lists every row, and only ink is left.
		assertEquals(1, dao.findByCriteria().size());
	}

	@Test
	public void rethrowsFailuresButReportsAFailedDeleteAsZero() {
		UnmappedDAO unmapped = new UnmappedDAO();
		unmapped.setSessionFactory(sessionFactory);
		try {
			unmapped.saveObject("x");
			assertTrue("save of an unmapped entity must throw", false);
		} catch (DataAccessException expected) {
		}
		try {
			unmapped.getObject(1L);
			assertTrue("get of an unmapped entity must throw", false);
		} catch (DataAccessException expected) {
		}
		// A failed delete is reported as 0 instead of being thrown.
		assertEquals(0, unmapped.deleteObject("x"));
	}
}
