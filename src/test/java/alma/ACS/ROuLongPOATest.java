/*
 * Drives every ROuLong operation over IIOP from a client-ORB stub to one shared ROuLongImpl. It
 * compares each result with the servant's own methods or fields. All tests share that servant, so
 * state such as the alarm flag, the publish count and the stored callback carries from one test to
 * the next. The alarm and publish checks rely on no other test touching those fields. The last
 * test checks the servant's type ids and its refusal of unknown operations.
 */
package alma.ACS;

import static org.junit.Assert.*;

import alma.ACSErr.CompletionHolder;
import alma.baciErrTypeProperty.DisableAlarmsErrorEx;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.portable.ObjectImpl;

/** Each call goes from an ROuLong stub of the client ORB through ROuLongPOA._invoke. */
public class ROuLongPOATest extends TwoOrbs
{
	static ROuLongImpl impl;
	static ROuLong property;

	@BeforeClass
	public static void serve()
	{
		// 4000000000 exceeds Integer.MAX_VALUE, so the cast keeps its 32 bits as -294967296; the
		// test reads it back as unsigned to show no bit is lost.
		impl = new ROuLongImpl((int) 4000000000L);
		property = ROuLongHelper.narrow(remote(impl._this(server)));
	}

	@Test
	public void valueReadsKeepAllBitsOfTheValue()
	{
		CompletionHolder c = new CompletionHolder();
		assertEquals(4000000000L, Integer.toUnsignedLong(property.get_sync(c)));
		assertEquals(impl.completion.type, c.value.type);
		assertEquals(impl.completion.code, c.value.code);

		uLongSeqHolder vs = new uLongSeqHolder();
		TimeSeqHolder ts = new TimeSeqHolder();
		// Asking for 2 values returns 1, because the servant holds a single sample.
		assertEquals(1, property.get_history(2, vs, ts));
		assertArrayEquals(new int[] {impl.value}, vs.value);
		assertArrayEquals(new long[] {impl.time}, ts.value);
		// Zero asks for nothing and gets empty sequences.
		assertEquals(0, property.get_history(0, vs, ts));
	}

	@Test
	public void eachAttributeReadsItsOwnValue()
	{
		assertEquals(impl.name(), property.name());
		assertEquals(impl.characteristic_component_name(), property.characteristic_component_name());
		assertEquals(impl.description(), property.description());
		assertEquals(impl.format(), property.format());
		assertEquals(impl.units(), property.units());
		assertEquals(impl.resolution(), property.resolution());
		assertEquals(impl.default_value(), property.default_value());
		assertEquals(impl.graph_min(), property.graph_min());
		assertEquals(impl.graph_max(), property.graph_max());
		assertEquals(impl.min_step(), property.min_step());
		assertEquals(impl.default_timer_trigger(), property.default_timer_trigger());
		assertEquals(impl.min_timer_trigger(), property.min_timer_trigger());
		assertEquals(impl.min_delta_trigger(), property.min_delta_trigger());
		assertEquals(impl.alarm_low_on(), property.alarm_low_on());
		assertEquals(impl.alarm_low_off(), property.alarm_low_off());
		assertEquals(impl.alarm_high_on(), property.alarm_high_on());
		assertEquals(impl.alarm_high_off(), property.alarm_high_off());
	}

	/**
	 * The servant holds its own unmarshalled reference to the client's callback, so the check uses
	 * _is_equivalent rather than identity.
	 */
	private static void assertHandedIn(org.omg.CORBA.Object cb, int id_tag)
	{
		assertTrue(impl.callback._is_equivalent(cb));
		assertEquals(id_tag, impl.desc.id_tag);
	}

	@Test
	public void asynchronousCallsHandOnTheCallbackAndReturnLiveReferences()
	{
		// The callbacks live on the client ORB, so the server receives remote references; they are
		// never called.
		CBuLong cb = CBuLongHelper.narrow(new CBuLongPOA() {}._this_object(client));
		property.get_async(cb, new CBDescIn(1));
		assertHandedIn(cb, 1);
		assertFalse(property.create_monitor(cb, new CBDescIn(2))._non_existent());
		assertHandedIn(cb, 2);
		// -1L checks that the 64-bit start time arrives unaltered.
		assertFalse(property.create_postponed_monitor(-1L, cb, new CBDescIn(3))._non_existent());
		assertHandedIn(cb, 3);
		assertEquals(-1L, impl.start_time);

		AlarmuLong alarm = AlarmuLongHelper.narrow(new AlarmuLongPOA() {}._this_object(client));
		assertFalse(property.new_subscription_Alarm(alarm, new CBDescIn(4))._non_existent());
		assertHandedIn(alarm, 4);
	}

	@Test
	public void characteristicsAreFoundAndAnUnknownNameIsRefused() throws Exception
	{
		// Only units matches "u.*" in full; format does not.
		assertArrayEquals(new String[] {"units"}, property.find_characteristic("u.*"));
		assertEquals(impl.units(), property.get_characteristic_by_name("units").extract_string());
		try
		{
			property.get_characteristic_by_name("colour");
			fail("no NoSuchCharacteristic");
		}
		catch (NoSuchCharacteristic expected)
		{
		}
		// The remote call on the left runs first and sets impl.characteristics, which the
		// comparison then reads.
		assertTrue(property.get_all_characteristics()._is_equivalent(impl.characteristics));
	}

	@Test
	public void alarmSystemCallsReachTheServantAndItsErrorReachesTheClient() throws Exception
	{
		// Assumes alarms start enabled, since nothing else in this class changes them.
		property.disable_alarm_system();
		assertFalse(property.alarm_system_enabled());
		try
		{
			property.disable_alarm_system();
			fail("no DisableAlarmsErrorEx");
		}
		catch (DisableAlarmsErrorEx expected)
		{
		}
		property.enable_alarm_system();
		assertTrue(property.alarm_system_enabled());
		property.publish_now();
		// Stays 1 only while no other test calls publish_now.
		assertEquals(1, impl.published);
	}

	@Test
	public void servesItsTypeIdsAndRefusesUnknownOperations() throws Exception
	{
		// CBpattern's id names a type that ROuLong must deny.
		assertIdentityAndDispatch((ObjectImpl) impl._this(server), CBpatternHelper.id());
	}
}
