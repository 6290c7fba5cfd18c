/*
 * Builds JacORB ORBs bound to loopback and shows a full remote read. main activates an ROuLongImpl
 * on one ORB, hands its stringified reference to a second ORB, and prints the name, the unsigned
 * value and the units. The tests reuse orb and remote.
 */
package alma.ACS;

import java.util.Properties;

import alma.ACSErr.CompletionHolder;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

/**
 * Serves an ROuLong holding the value given on the command line on one ORB, and reads it over
 * IIOP through a second ORB.
 */
public class ROuLongExample
{
	/** An ORB that listens on this machine's loopback, with its root POA active. */
	static ORB orb() throws Exception
	{
		Properties props = new Properties();
		props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		props.setProperty("OAIAddr", "127.0.0.1");
		ORB orb = ORB.init(new String[0], props);
		POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
		return orb;
	}

	/** The object that ref names on the server ORB, as the client ORB reaches it. */
	static org.omg.CORBA.Object remote(org.omg.CORBA.Object ref, ORB server, ORB client)
	{
		// Stringifying on the server ORB and parsing on the client ORB yields a client-owned stub,
		// so calls go over IIOP.
		return client.string_to_object(server.object_to_string(ref));
	}

	public static void main(String[] args) throws Exception
	{
		ORB server = orb();
		ORB client = orb();
		try
		{
			// parseUnsignedInt accepts up to 4294967295 and stores values above Integer.MAX_VALUE
			// as negative ints; toUnsignedString below reverses this.
			ROuLongImpl servant = new ROuLongImpl(Integer.parseUnsignedInt(args[0]));
			ROuLong property = ROuLongHelper.narrow(remote(servant._this(server), server, client));
			int value = property.get_sync(new CompletionHolder());
			System.out.println(property.name() + " = " + Integer.toUnsignedString(value) + " " + property.units());
		}
		finally
		{
			// Both ORBs are shut down even when parsing or reading fails.
			client.shutdown(true);
			server.shutdown(true);
		}
	}
}
