/*
 * Base class for servant tests: it starts a server ORB and a client ORB before a test class runs
 * and shuts both down after it. Subclasses get remote, which turns a server reference into a
 * client stub, and assertIdentityAndDispatch. JUnit runs a superclass's @BeforeClass methods
 * first, so a subclass's setup can already activate servants on server.
 */
package alma.ACS;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * A server ORB and a client ORB in one JVM: a stub of the client ORB crosses IIOP, so its calls
 * reach the servant's _invoke.
 */
public abstract class TwoOrbs
{
	static ORB server;
	static ORB client;

	@BeforeClass
	public static void startOrbs() throws Exception
	{
		server = ROuLongExample.orb();
		client = ROuLongExample.orb();
	}

	@AfterClass
	public static void stopOrbs()
	{
		client.shutdown(true);
		server.shutdown(true);
	}

	static org.omg.CORBA.Object remote(org.omg.CORBA.Object ref)
	{
		return ROuLongExample.remote(ref, server, client);
	}

	/** Asks the servant itself: a stub answers _is_a from its own ids where it can. */
	private static boolean isA(ObjectImpl reached, String id) throws Exception
	{
		// Sends a real _is_a request that expects a reply; the reply stream's boolean is the
		// servant's answer.
		OutputStream request = reached._request("_is_a", true);
		request.write_string(id);
		return reached._invoke(request).read_boolean();
	}

	/**
	 * Asks the servant over the wire whether it is each type id of its IDL interface and one
	 * other, and calls an operation that it has not got.
	 */
	static void assertIdentityAndDispatch(ObjectImpl ref, String otherId) throws Exception
	{
		ObjectImpl reached = (ObjectImpl) remote(ref);
		// The ids come from the local reference, so they are exactly the interfaces the servant
		// declares.
		for (String id : ref._ids())
			assertTrue(id, isA(reached, id));
		assertFalse(isA(reached, otherId));
		try
		{
			// An operation name the servant's dispatch lacks must come back to the client as
			// BAD_OPERATION.
			reached._invoke(reached._request("no_such_operation", true));
			fail("no BAD_OPERATION");
		}
		catch (BAD_OPERATION expected)
		{
		}
	}
}
