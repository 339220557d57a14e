/*
 * Untyped CRUD and criteria-query contract where each call names its entity by passing an
 * instance, plus a paged criteria search taking an offset, a maximum row count and an optional
 * Order.
 */
package org.java.at.hibernate;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;

public interface ICommonDAOSupport {

	public Object getObject(Object entity, Serializable id);

	public Serializable saveObject(Object entity);

	public int updateObject(Object entity);

	public int deleteObject(Object entity);

	public List<Object> getObjectList(Object entity);

	public List<Object> findByCriteria(Object entity, Criterion... criterions);

	public List<Object> findByCriteria(Object entity, int pMin, int pMax,
			Order order, Criterion... criterions);
}
