/*
 * Typed Hibernate DAO in which each concrete subclass fixes the entity class once, at
 * construction, and every method reuses it through Spring's HibernateTemplate or the current
 * Session. Access failures are printed and rethrown, except in deleteObject, which turns them into
 * a 0 result. Updates go through merge, so callers should keep the returned instance rather than
 * the one they passed.
 */
package org.java.at.hibernate;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class GenericDAOSupport<T, ID extends Serializable> extends
		HibernateDaoSupport implements IGenericDAO<T, ID> {

	private static Logger logger = Logger.getLogger(GenericDAOSupport.class);

	private Class<T> entityClass;

	/**
	 * Works only when built through a subclass naming concrete type arguments, such as class
	 * UserDao extends GenericDAOSupport<User, Long>; for a direct or raw instance
	 * getGenericSuperclass returns a plain Class, and the cast to ParameterizedType throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public GenericDAOSupport() {
		// Entity type is taken from the subclass's generic type argument
		this.entityClass = (Class<T>) ((ParameterizedType) getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
	}

	public Class<T> getEntityClass() {
		return entityClass;
	}

	public ID saveObject(T t) throws HibernateException {

		ID id = null;

		try {
			// The generated identifier is cast unchecked, so ID must match the identifier type of
			// the mapping.
			id = (ID) this.getHibernateTemplate().save(t);
		} catch (DataAccessException e) {
			e.printStackTrace();
			throw e;
		}

		return id;
	}

	public T getObject(ID id) throws HibernateException {

		T entity = null;

		try {
			// Returns null when no row has this id.
			entity = (T) this.getHibernateTemplate().get(this.entityClass, id);
		} catch (DataAccessException e) {
			e.printStackTrace();
			throw e;
		}
		return entity;
	}

	public int deleteObject(T t) throws HibernateException {

		try {
			this.getHibernateTemplate().delete(t);
		} catch (DataAccessException e) {
			e.printStackTrace();
			// Unlike the other methods, failures here are swallowed: 1 means delete returned, 0
			// that it threw.
			return 0;
		}

		return 1;
	}

	public List<T> findByCriteria(Criterion... criterions)
			throws HibernateException {

		logger.debug("Start at findByCriteria method...");
		Session session = getSession();

		// No paging or ordering is applied, so every matching row is loaded; with no criterions
		// that is every row of the entity.
		Criteria crit = session.createCriteria(entityClass);
		logger.debug("Create criteria from session entity.");

		for (Criterion c : criterions) {
			logger.debug("Add criterion to crteria " + c);
			crit.add(c);
		}

		logger.debug("Criteria value " + crit);

		return crit.list();
	}

	public List<T> getObjectList() throws HibernateException {

		List<T> list = new LinkedList<T>();

		try {
			list = this.getHibernateTemplate().loadAll(entityClass);
		} catch (DataAccessException e) {
			e.printStackTrace();
			throw e;
		}
		return list;
	}

	public T updateObject(T t) throws HibernateException {

		T entity = null;
		try {
			// merge copies the state of t onto a persistent instance and returns that instance; t
			// itself is not attached to the session.
			entity = (T) this.getHibernateTemplate().merge(t);
		} catch (DataAccessException e) {
			e.printStackTrace();
			throw e;
		}
		return entity;
	}

}
