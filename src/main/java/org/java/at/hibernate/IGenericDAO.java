/*
 * Typed CRUD and criteria-query contract for one entity type T keyed by identifier type ID, so
 * callers pass only ids, instances and criterions, never classes.
 */
package org.java.at.hibernate;

import java.io.Serializable;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Criterion;

public interface IGenericDAO<T, ID extends Serializable> {

	public T getObject(ID id) throws HibernateException;

	public ID saveObject(T t) throws HibernateException;

	public List<T> getObjectList() throws HibernateException;

	public T updateObject(T t) throws HibernateException;

	public int deleteObject(T t) throws HibernateException;

	public List<T> findByCriteria(Criterion... criterions)
			throws HibernateException;

}
