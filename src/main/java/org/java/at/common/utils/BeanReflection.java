/*
 * Logs, at debug level, the value of each public method of a bean whose name starts with "get",
 * one line per method between a header and a footer. dumpCollection runs the same dump for each
 * element of a collection.
 */
package org.java.at.common.utils;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class BeanReflection {
	private static Logger logger = Logger.getLogger(BeanReflection.class);

	/**
	 * Method for dump bean value
	 * @param bean
	 */
	public static void dumpBeanValue(Object bean){
		if(bean == null){
			logger.debug("bean is null.");
			return;
		}
		 try {
			 // getMethods includes inherited public methods, so getClass is also called and
			 // logged. A "get" method that needs arguments makes invoke throw, which ends the dump
			 // at that method with a stack trace.
			 Method[] methode=bean.getClass().getMethods();
			 logger.debug("===== Dump Param in ["+bean.getClass().getName()+"] Bean =====");
			 for(int j=0;j<methode.length;j++){
				 String methodeName = methode[j].getName();
				 if(methodeName.startsWith("get")){
					 logger.debug("\tMethodeName=["+methodeName+"],Value=["+methode[j].invoke(bean)+"]");
				 }
			 }  
			logger.debug("=======================================");
		 } catch (Exception ex) {
		   ex.printStackTrace();
		 }
	}
	/**
	 * Method for dump bean value
	 * @param bean
	 */
	public static void dumpBeanValueForTest(Object bean){
		if(bean == null){
			logger.debug("bean is null.");
			return;
		}
		 try {
			 Method[] methode=bean.getClass().getMethods();
			 logger.debug("===== Dump Param in ["+bean.getClass().getName()+"] Bean =====");
			 for(int j=0;j<methode.length;j++){
				 String methodeName = methode[j].getName();
				 if(methodeName.startsWith("get")){
					 logger.debug("\tMethodeName=["+methodeName+"],Value=["+methode[j].invoke(bean)+"]");
				 }
			 }  
			logger.debug("=======================================");
		 } catch (Exception ex) {
		   ex.printStackTrace();
		 }
	}
	/**
	 * Method for dump bean value in collection
	 * @param coll
	 */
	public static void dumpCollection(Collection coll){
		// A null collection throws here. A null element is logged as "bean is null." by
		// dumpBeanValue.
		Iterator iter = coll.iterator();
		while(iter.hasNext()){
			Object obj = iter.next();
			dumpBeanValue(obj);
		}
	}
}
