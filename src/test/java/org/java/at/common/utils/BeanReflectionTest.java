/*
 * Checks that BeanReflection logs each getter's name and value at DEBUG, both for one bean and for
 * each element of a list, null included. A log4j appender is added before each test and removed
 * after it. It collects the level and message of every event into a StringBuilder that the
 * assertions search.
 */
package org.java.at.common.utils;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.java.at.Item;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BeanReflectionTest {

	private final StringBuilder log = new StringBuilder();

	/**
	 * requiresLayout returning false lets log4j call append without a layout. close has nothing to
	 * release.
	 */
	private final AppenderSkeleton appender = new AppenderSkeleton() {
		protected void append(LoggingEvent event) {
			log.append(event.getLevel()).append(' ').append(event.getMessage()).append('\n');
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@Before
	public void attach() {
		Logger.getLogger(BeanReflection.class).addAppender(appender);
	}

	/**
	 * Removing the appender keeps later tests from writing into this instance's log.
	 */
	@After
	public void detach() {
		Logger.getLogger(BeanReflection.class).removeAppender(appender);
	}

	@Test
	public void dumpsGetterValuesToTheDebugLog() {
		BeanReflection.dumpBeanValue(new Item("lamp", 9.0));
		assertTrue(log.toString(), log.toString().contains("DEBUG \tMethodeName=[getName],Value=[lamp]"));
		assertTrue(log.toString(), log.toString().contains("MethodeName=[getPrice],Value=[9.0]"));
	}

	@Test
	public void dumpsEachBeanOfACollection() {
		// The null element must be logged as bean is null. rather than stopping the dump.
		BeanReflection.dumpCollection(Arrays.asList(new Item("ink", 1.0), null));
		assertTrue(log.toString(), log.toString().contains("Value=[ink]"));
		assertTrue(log.toString(), log.toString().contains("bean is null."));
	}
}
