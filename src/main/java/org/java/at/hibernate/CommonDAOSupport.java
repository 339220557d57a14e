/*
 * Untyped Hibernate data access built on Spring's HibernateTemplate, where only the runtime class
 * of the passed entity picks the mapped type for reads and queries. Save, get, update and delete
 * catch DataAccessException, print it and report failure through a null or 0 result, while
 * getObjectList rethrows. Criteria queries go through the current Session instead of the template.
 */
package org.java.at.hibernate;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class CommonDAOSupport extends HibernateDaoSupport implements
		ICommonDAOSupport {

	private static Logger logger = Logger.getLogger(CommonDAOSupport.class);
	
	public Serializable saveObject(Object entity) {

		// Stays null when the save fails, so callers must check for null rather than expect an
		// exception.
		Serializable id = null;
		try {
			id = this.getHibernateTemplate().save(entity);

		} catch (DataAccessException e) {
			e.printStackTrace();
		}
		return id;
	}

	public Object getObject(Object entity, Serializable id) {

		Object object = null;
		try {
			// Only the class of entity is used, not its field values; a null result means either
			// no row with that id or a swallowed access failure.
			object = this.getHibernateTemplate().get(entity.getClass(), id);
		} catch (DataAccessException e) {
			e.printStackTrace();
		}
		return object;
	}

	public int updateObject(Object entity) {

		try {
			// The result is 1 when update returns and 0 after a swallowed DataAccessException; it
			// is not a row count.
			this.getHibernateTemplate().update(entity);
		} catch (DataAccessException e) {
			e.printStackTrace();
			return 0;
		}
		return 1;
	}

	public List<Object> findByCriteria(Object entity, Criterion... criterions) {

		// Zero bounds and a null order skip both checks below, so every matching row comes back
		// with no ordering added.
		return findByCriteria(entity, 0, 0, null, criterions);
	}

	public List<Object> findByCriteria(Object entity, int pMin, int pMax,
			Order order, Criterion... criterions) {

		Session session = getSession();

		Criteria crit = session.createCriteria(entity.getClass());

		for (Criterion c : criterions) {
			logger.info("Add criterion to crteria " + c);
			crit.add(c);
		}

		// Paging applies whenever pMax is nonzero; a pMax of 0 returns every matching row.
		if (pMax != 0) {
			// pMin is a zero-based offset: pMin 20 with pMax 10 returns the 21st through 30th
			// matches.
			crit.setFirstResult(pMin);
			crit.setMaxResults(pMax);
		}

		if (order != null) {
			crit.addOrder(order);
		}
		return crit.list();
	}

	public int deleteObject(Object entity) {

		try {
			this.getHibernateTemplate().delete(entity);
		} catch (DataAccessException e) {
			e.printStackTrace();
			return 0;
		}
		return 1;
	}

	public List<Object> getObjectList(Object entity) {

		List<Object> list = new LinkedList<Object>();
		try {
			list = this.getHibernateTemplate().loadAll(entity.getClass());

		} catch (DataAccessException e) {
			e.printStackTrace();
			// Unlike the other methods here, the failure is rethrown after printing, so the
			// LinkedList above is only returned if loadAll succeeds and replaces it.
			throw e;
		}
		return list;
	}

}
