/*
 * Implements every ROuLong operation with fixed answers, so tests can compare what crosses the
 * wire with what the servant holds. The value, timestamp and completion are fixed at construction.
 * The asynchronous calls only remember the callback and descriptor. They return references to
 * empty servants activated on the servant's own ORB through _orb(), so this servant must be
 * activated before they are called. The characteristics are just units and format, both read from
 * the attributes.
 */
package alma.ACS;

import java.util.Arrays;
import java.util.Map;

import alma.ACSErr.Completion;
import alma.ACSErr.CompletionHolder;
import alma.baciErrTypeProperty.DisableAlarmsErrorEx;
import org.omg.CORBA.Any;
import org.omg.CosPropertyService.PropertySet;
import org.omg.CosPropertyService.PropertySetHelper;
import org.omg.CosPropertyService.PropertySetPOA;

/**
 * A read-only unsigned-long property that holds one value, read at one time. Each attribute has
 * a value of its own, and the servant keeps what clients last handed in.
 */
public class ROuLongImpl extends ROuLongPOA
{
	final int value;
	final long time = System.currentTimeMillis();
	final Completion completion = new Completion(1, 2);
	PropertySet characteristics;
	boolean alarms = true;
	int published;
	// What the last asynchronous call handed in
	org.omg.CORBA.Object callback;
	CBDescIn desc;
	long start_time;

	public ROuLongImpl(int value)
	{
		this.value = value;
	}

	public int get_sync(CompletionHolder c)
	{
		c.value = completion;
		return value;
	}

	public int get_history(int n_last_values, uLongSeqHolder vs, TimeSeqHolder ts)
	{
		// The servant holds one sample: n_last_values 2 gives count 1 and 0 gives empty arrays,
		// while a negative n makes copyOf throw.
		int count = Math.min(n_last_values, 1);
		vs.value = Arrays.copyOf(new int[] {value}, count);
		ts.value = Arrays.copyOf(new long[] {time}, count);
		return count;
	}

	public void get_async(CBuLong cb, CBDescIn desc)
	{
		callback = cb;
		this.desc = desc;
	}

	public MonitoruLong create_monitor(CBuLong cb, CBDescIn desc)
	{
		// Records cb and desc exactly as get_async does; each call returns a fresh, empty monitor
		// servant.
		get_async(cb, desc);
		return MonitoruLongHelper.narrow(new MonitoruLongPOA() {}._this_object(_orb()));
	}

	public MonitoruLong create_postponed_monitor(long start_time, CBuLong cb, CBDescIn desc)
	{
		// The start time is stored unchecked before delegating, so the tests can see it unchanged.
		this.start_time = start_time;
		return create_monitor(cb, desc);
	}

	public Subscription new_subscription_Alarm(AlarmuLong cb, CBDescIn desc)
	{
		callback = cb;
		this.desc = desc;
		return SubscriptionHelper.narrow(new SubscriptionPOA() {}._this_object(_orb()));
	}

	private Map<String, String> named()
	{
		// Builds a new immutable map on every call from the current units and format values.
		return Map.of("units", units(), "format", format());
	}

	public String[] find_characteristic(String reg_exp)
	{
		// String.matches needs the whole name to match, so "u.*" finds units but "nit" finds
		// nothing. An invalid pattern throws PatternSyntaxException.
		return named().keySet().stream().filter(n -> n.matches(reg_exp)).sorted().toArray(String[]::new);
	}

	public Any get_characteristic_by_name(String name) throws NoSuchCharacteristic
	{
		if (!named().containsKey(name))
			throw new NoSuchCharacteristic();
		Any a = _orb().create_any();
		a.insert_string(named().get(name));
		return a;
	}

	public PropertySet get_all_characteristics()
	{
		// Created on first call and kept, so every later call returns the same reference.
		if (characteristics == null)
			characteristics = PropertySetHelper.narrow(new PropertySetPOA() {}._this_object(_orb()));
		return characteristics;
	}

	public boolean alarm_system_enabled()
	{
		return alarms;
	}

	public void enable_alarm_system()
	{
		alarms = true;
	}

	public void disable_alarm_system() throws DisableAlarmsErrorEx
	{
		// Disabling twice in a row throws; enabling is always allowed and makes disabling possible
		// again.
		if (!alarms)
			throw new DisableAlarmsErrorEx();
		alarms = false;
	}

	public void publish_now()
	{
		// Only counts calls, so a test can see that each one arrived.
		published++;
	}

	public String name() { return "EXAMPLE/value"; }
	public String characteristic_component_name() { return "EXAMPLE"; }
	public String description() { return "a value"; }
	public String format() { return "%u"; }
	public String units() { return "m"; }
	public long resolution() { return 10; }
	public int default_value() { return 11; }
	public int graph_min() { return 12; }
	public int graph_max() { return 13; }
	public int min_step() { return 14; }
	public long default_timer_trigger() { return 15; }
	public long min_timer_trigger() { return 16; }
	public int min_delta_trigger() { return 17; }
	public int alarm_low_on() { return 18; }
	public int alarm_low_off() { return 19; }
	public int alarm_high_on() { return 20; }
	public int alarm_high_off() { return 21; }
}
