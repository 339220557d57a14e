/*
 * Checks that DabaseControl opens and closes a connection to an in-memory H2 database in Oracle
 * mode, and how it fails on a URL no driver accepts.
 */
package org.java.at.dbbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;

import org.junit.Test;

public class DabaseControlTest {

	@Test
	public void opensAndClosesAConnection() throws SQLException {
		DabaseControl control = new DabaseControl("jdbc:h2:mem:control;MODE=Oracle", "scott", "tiger");
		Connection conn = control.oracleConnection();
		assertFalse(conn.isClosed());
		assertTrue(conn.getMetaData().getURL().startsWith("jdbc:h2:mem:control"));
		// H2 stores an unquoted user name in upper case.
		assertEquals("SCOTT", conn.getMetaData().getUserName());
		control.destroyConnection(conn);
		assertTrue(conn.isClosed());
	}

	@Test
	public void failsWithItsOwnMessageWhenNoDriverTakesTheUrl() {
		try {
			new DabaseControl("jdbc:none:db", "scott", "tiger").oracleConnection();
			assertTrue("no driver takes this url", false);
		} catch (SQLException e) {
			// The driver's own error is replaced by this fixed message.
			assertEquals("Connect Database Fail", e.getMessage());
		}
		// Closing a null connection must not throw.
		new DabaseControl("jdbc:none:db", "scott", "tiger").destroyConnection(null);
	}
}
