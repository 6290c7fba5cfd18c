/*
 * Tests that CBpatternPOA's dispatch passes each callback operation's arguments to the servant,
 * and passes negotiate's answer back, across two ORBs. One Recorder servant is activated once on
 * the server ORB and keeps the latest call's name, time, completion and descriptor. Each assertion
 * reads those fields right after a single remote call, so it always sees the last call. The last
 * test checks the servant's _is_a answers and its refusal of an unknown operation.
 */
package alma.ACS;

import static org.junit.Assert.*;

import alma.ACSErr.Completion;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.portable.ObjectImpl;

/** Each call goes from a CBpattern stub of the client ORB through CBpatternPOA._invoke. */
public class CBpatternPOATest extends TwoOrbs
{
	/** Keeps what the last callback delivered, and agrees to any positive time. */
	static class Recorder extends CBpatternPOA
	{
		String call;
		long time;
		Completion c;
		CBDescOut desc;

		public void working(long value, Completion c, CBDescOut desc)
		{
			record("working", value, c, desc);
		}

		public boolean negotiate(long time_to_transmit, CBDescOut desc)
		{
			record("negotiate", time_to_transmit, null, desc);
			// Any positive time is accepted; zero and negative times are refused, as the -13 case
			// below checks.
			return time_to_transmit > 0;
		}

		public void done(long value, Completion c, CBDescOut desc)
		{
			record("done", value, c, desc);
		}

		private void record(String call, long time, Completion c, CBDescOut desc)
		{
			this.call = call;
			this.time = time;
			this.c = c;
			this.desc = desc;
		}
	}

	/**
	 * Static, so every test shares one servant and each remote call overwrites its recorded
	 * fields.
	 */
	static Recorder recorder;
	static CBpattern cb;

	@BeforeClass
	public static void serve()
	{
		recorder = new Recorder();
		// _this(server) activates the recorder on the server ORB; remote turns that into a
		// client-ORB stub, so calls cross IIOP.
		cb = CBpatternHelper.narrow(remote(recorder._this(server)));
	}

	private static void assertDelivered(String call, long time, int id_tag)
	{
		assertEquals(call, recorder.call);
		assertEquals(time, recorder.time);
		assertEquals(id_tag, recorder.desc.id_tag);
	}

	@Test
	public void workingAndDoneDeliverAllBitsOfTheirValue()
	{
		// 2^64-1 does not fit a signed long, so Java holds it as -1L. The same 64 bits travel,
		// which is why -1L arrives.
		long aboveLongMax = Long.parseUnsignedLong("18446744073709551615");
		cb.working(aboveLongMax, new Completion(4, 5), new CBDescOut(6));
		assertDelivered("working", -1L, 6);
		assertEquals(4, recorder.c.type);
		assertEquals(5, recorder.c.code);
		cb.done(7, new Completion(8, 9), new CBDescOut(10));
		assertDelivered("done", 7, 10);
		assertEquals(9, recorder.c.code);
	}

	@Test
	public void negotiateAnswersTheCaller()
	{
		assertTrue(cb.negotiate(11, new CBDescOut(12)));
		assertDelivered("negotiate", 11, 12);
		assertFalse(cb.negotiate(-13, new CBDescOut(14)));
		assertDelivered("negotiate", -13, 14);
	}

	@Test
	public void servesItsTypeIdsAndRefusesUnknownOperations() throws Exception
	{
		// ROuLong's id names a type that this callback servant must deny.
		assertIdentityAndDispatch((ObjectImpl) recorder._this(server), ROuLongHelper.id());
	}
}
