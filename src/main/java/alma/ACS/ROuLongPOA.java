/*
 * Server-side CORBA skeleton for a read-only unsigned long property. The ORB calls _invoke with an
 * operation name: the name is mapped to an index through a static table, the in-arguments are
 * unmarshalled from the request, the matching abstract operation that a subclass implements is
 * called, and its result and out-parameters are marshalled into the reply. The _this methods turn
 * this servant into a typed ROuLong reference, and _all_interfaces reports the repository IDs the
 * servant answers to.
 */
package alma.ACS;

import org.omg.PortableServer.Servant;

/** 
* This is a implementation of the Read Only unsigned long typeless property.
*/
public abstract class ROuLongPOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, ROuLongOperations
{

	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		"IDL:alma/ACS/ROuLong:1.0",
		"IDL:alma/ACS/PuLong:1.0",
		"IDL:alma/ACS/Property:1.0",
		"IDL:alma/ACS/CharacteristicModel:1.0",
		"IDL:alma/ACS/OffShoot:1.0",
		"IDL:alma/ACS/TypelessProperty:1.0"
	};

	// Hash table of operations implemented by this class
	private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<>();
	
	/**
	 * Runs once at class load and fills the table that _invoke reads without locking. Each index
	 * must equal its case label in _invoke; attribute reads arrive as "_get_<attribute>", so
	 * "_get_units" maps to 11 and case 11 calls units().
	 */
	static 
	{
		m_opsHash.put ( "_get_alarm_low_off", 0 );
		m_opsHash.put ( "_get_default_value", 1 );
		m_opsHash.put ( "get_sync", 2 );
		m_opsHash.put ( "get_async", 3 );
		m_opsHash.put ( "_get_alarm_high_on", 4 );
		m_opsHash.put ( "_get_name", 5 );
		m_opsHash.put ( "publish_now", 6 );
		m_opsHash.put ( "_get_graph_max", 7 );
		m_opsHash.put ( "create_monitor", 8 );
		m_opsHash.put ( "_get_alarm_low_on", 9 );
		m_opsHash.put ( "get_all_characteristics", 10 );
		m_opsHash.put ( "_get_units", 11 );
		m_opsHash.put ( "get_history", 12 );
		m_opsHash.put ( "_get_resolution", 13 );
		m_opsHash.put ( "_get_min_timer_trigger", 14 );
		m_opsHash.put ( "new_subscription_Alarm", 15 );
		m_opsHash.put ( "alarm_system_enabled", 16 );
		m_opsHash.put ( "_get_alarm_high_off", 17 );
		m_opsHash.put ( "_get_characteristic_component_name", 18 );
		m_opsHash.put ( "enable_alarm_system", 19 );
		m_opsHash.put ( "_get_default_timer_trigger", 20 );
		m_opsHash.put ( "_get_min_delta_trigger", 21 );
		m_opsHash.put ( "_get_description", 22 );
		m_opsHash.put ( "create_postponed_monitor", 23 );
		m_opsHash.put ( "_get_min_step", 24 );
		m_opsHash.put ( "find_characteristic", 25 );
		m_opsHash.put ( "_get_format", 26 );
		m_opsHash.put ( "get_characteristic_by_name", 27 );
		m_opsHash.put ( "_get_graph_min", 28 );
		m_opsHash.put ( "disable_alarm_system", 29 );
	}

	/**
	 * Returns the implemented object.
	 */
	public ROuLong _this() {
		// _this_object() yields an object reference for this servant, and narrow turns it into the
		// ROuLong stub type, failing if the reference does not support that interface.
		return ROuLongHelper.narrow(_this_object());
	}

	/**
	 * Returns the implemented object.
	 */
	public ROuLong _this(org.omg.CORBA.ORB orb) {
		return ROuLongHelper.narrow(_this_object(orb));
	}

	/**
	 * This is the main method called by the ORB when methods in this
	 * servant are to be invoked.
	 */
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke 
	  ( 
		String method, 
		org.omg.CORBA.portable.InputStream input, 
		org.omg.CORBA.portable.ResponseHandler handler 
	  ) 
		throws org.omg.CORBA.SystemException
	{

		// Keeps track of the reply
		org.omg.CORBA.portable.OutputStream out = null;

		// Retrieve operation descriptor 
		Integer opsIndex = m_opsHash.get ( method );
		// A name missing from the table, including a different spelling or case, fails here before
		// anything is read from the input stream.
		if ( null == opsIndex )
		{
			throw new org.omg.CORBA.BAD_OPERATION( method + " not found");
		}
			
		// Invoke method based on how it was hashed
		switch ( opsIndex.intValue() )
		{

			// In every case the in-arguments are read in the exact order the client wrote them,
			// and the reply stream is created before the implementation is called.
			case 0:
			{
				//alarm_low_off
				out = handler.createReply();
				int _result = alarm_low_off();
				// An IDL unsigned long is carried in a Java int and write_ulong sends its 32 bits
				// unchanged, so a Java value of -1 reaches the client as 4294967295.
				out.write_ulong(_result);
				break;
			}
            
			case 1:
			{
				//default_value
				out = handler.createReply();
				int _result = default_value();
				out.write_ulong(_result);
				break;
			}
            
			case 2:
			{
				//get_sync
				alma.ACSErr.CompletionHolder arg0 = new alma.ACSErr.CompletionHolder();
				// Completion is an out-parameter: the implementation fills the empty holder, and
				// it is marshalled after the return value, following the
				// return-then-out-parameters order.
				out = handler.createReply();
				int _result = get_sync(arg0);
				out.write_ulong(_result);
				alma.ACSErr.CompletionHelper.write(out, arg0.value);
				break;
			}
            
			case 3:
			{
				//get_async
				alma.ACS.CBuLong arg0 = alma.ACS.CBuLongHelper.read(input);
				alma.ACS.CBDescIn arg1 = alma.ACS.CBDescInHelper.read(input);
				out = handler.createReply();
				// The reply carries no data; only the callback reference and its descriptor are
				// passed on to the implementation.
				get_async(arg0, arg1);
				break;
			}
            
			case 4:
			{
				//alarm_high_on
				out = handler.createReply();
				int _result = alarm_high_on();
				out.write_ulong(_result);
				break;
			}
            
			case 5:
			{
				//name
				out = handler.createReply();
				String _result = name();
				out.write_string(_result);
				break;
			}
            
			case 6:
			{
				//publish_now
				out = handler.createReply();
				publish_now();
				break;
			}
            
			case 7:
			{
				//graph_max
				out = handler.createReply();
				int _result = graph_max();
				out.write_ulong(_result);
				break;
			}
            
			case 8:
			{
				//create_monitor
				alma.ACS.CBuLong arg0 = alma.ACS.CBuLongHelper.read(input);
				alma.ACS.CBDescIn arg1 = alma.ACS.CBDescInHelper.read(input);
				out = handler.createReply();
				alma.ACS.MonitoruLong _result = create_monitor(arg0, arg1);
				alma.ACS.MonitoruLongHelper.write(out, _result);
				break;
			}
            
			case 9:
			{
				//alarm_low_on
				out = handler.createReply();
				int _result = alarm_low_on();
				out.write_ulong(_result);
				break;
			}
            
			case 10:
			{
				//get_all_characteristics
				out = handler.createReply();
				org.omg.CosPropertyService.PropertySet _result = get_all_characteristics();
				org.omg.CosPropertyService.PropertySetHelper.write(out, _result);
				break;
			}
            
			case 11:
			{
				//units
				out = handler.createReply();
				String _result = units();
				out.write_string(_result);
				break;
			}
            
			case 12:
			{
				//get_history
				int arg0 = input.read_long();
				// The two holders receive the out-sequences; the int result is written as a signed
				// long here, unlike the other int results, which go out as ulong.
				alma.ACS.uLongSeqHolder arg1 = new alma.ACS.uLongSeqHolder();
				alma.ACS.TimeSeqHolder arg2 = new alma.ACS.TimeSeqHolder();
				out = handler.createReply();
				int _result = get_history(arg0, arg1, arg2);
				out.write_long(_result);
				alma.ACS.uLongSeqHelper.write(out, arg1.value);
				alma.ACS.TimeSeqHelper.write(out, arg2.value);
				break;
			}
            
			case 13:
			{
				//resolution
				out = handler.createReply();
				// The Java long is sent as an unsigned 64-bit value, while min_timer_trigger and
				// default_timer_trigger send theirs as signed longlong.
				long _result = resolution();
				out.write_ulonglong(_result);
				break;
			}
            
			case 14:
			{
				//min_timer_trigger
				out = handler.createReply();
				long _result = min_timer_trigger();
				out.write_longlong(_result);
				break;
			}
            
			case 15:
			{
				//new_subscription_Alarm
				alma.ACS.AlarmuLong arg0 = alma.ACS.AlarmuLongHelper.read(input);
				alma.ACS.CBDescIn arg1 = alma.ACS.CBDescInHelper.read(input);
				out = handler.createReply();
				alma.ACS.Subscription _result = new_subscription_Alarm(arg0, arg1);
				alma.ACS.SubscriptionHelper.write(out, _result);
				break;
			}
            
			case 16:
			{
				//alarm_system_enabled
				out = handler.createReply();
				boolean _result = alarm_system_enabled();
				out.write_boolean(_result);
				break;
			}
            
			case 17:
			{
				//alarm_high_off
				out = handler.createReply();
				int _result = alarm_high_off();
				out.write_ulong(_result);
				break;
			}
            
			case 18:
			{
				//characteristic_component_name
				out = handler.createReply();
				String _result = characteristic_component_name();
				out.write_string(_result);
				break;
			}
            
			case 19:
			{
				//enable_alarm_system
				out = handler.createReply();
				enable_alarm_system();
				break;
			}
            
			case 20:
			{
				//default_timer_trigger
				out = handler.createReply();
				long _result = default_timer_trigger();
				out.write_longlong(_result);
				break;
			}
            
			case 21:
			{
				//min_delta_trigger
				out = handler.createReply();
				int _result = min_delta_trigger();
				out.write_ulong(_result);
				break;
			}
            
			case 22:
			{
				//description
				out = handler.createReply();
				String _result = description();
				out.write_string(_result);
				break;
			}
            
			case 23:
			{
				//create_postponed_monitor
				long arg0 = input.read_ulonglong();
				// The first in-argument is an unsigned 64-bit value, read before the callback and
				// descriptor to match the request layout.
				alma.ACS.CBuLong arg1 = alma.ACS.CBuLongHelper.read(input);
				alma.ACS.CBDescIn arg2 = alma.ACS.CBDescInHelper.read(input);
				out = handler.createReply();
				alma.ACS.MonitoruLong _result = create_postponed_monitor(arg0, arg1, arg2);
				alma.ACS.MonitoruLongHelper.write(out, _result);
				break;
			}
            
			case 24:
			{
				//min_step
				out = handler.createReply();
				int _result = min_step();
				out.write_ulong(_result);
				break;
			}
            
			case 25:
			{
				//find_characteristic
				String arg0 = input.read_string();
				out = handler.createReply();
				String[] _result = find_characteristic(arg0);
				alma.ACS.stringSeqHelper.write(out, _result);
				break;
			}
            
			case 26:
			{
				//format
				out = handler.createReply();
				String _result = format();
				out.write_string(_result);
				break;
			}
            
			case 27:
			{
				//get_characteristic_by_name
				try{
					// If the implementation throws NoSuchCharacteristic, the normal reply already
					// created is dropped by replacing out with an exception reply, and the helper
					// marshals the exception for the client. Other exceptions leave this method
					// and are handled by the ORB.
					String arg0 = input.read_string();
					out = handler.createReply();
					org.omg.CORBA.Any _result = get_characteristic_by_name(arg0);
					out.write_any(_result);
				}catch(alma.ACS.NoSuchCharacteristic ex0){
					out = handler.createExceptionReply();
					alma.ACS.NoSuchCharacteristicHelper.write(out, ex0);
				}
				break;
			}
            
			case 28:
			{
				//graph_min
				out = handler.createReply();
				int _result = graph_min();
				out.write_ulong(_result);
				break;
			}
            
			case 29:
			{
				//disable_alarm_system
				try{
					// The same replacement happens for DisableAlarmsErrorEx: the empty normal
					// reply gives way to an exception reply carrying the marshalled error.
					out = handler.createReply();
					disable_alarm_system();
				}catch(alma.baciErrTypeProperty.DisableAlarmsErrorEx ex0){
					out = handler.createExceptionReply();
					alma.baciErrTypeProperty.DisableAlarmsErrorExHelper.write(out, ex0);
				}
				break;
			}            
            
		} 
         
		// Every index the table can return, 0 to 29, has a case that assigns out, so a known
		// operation never returns null here.
		return out;
      
	}

	/**
	 * Returns an array containing all of the interfaces
	 * supported by the method (this object).
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) 
	{
		// The same static list is returned whatever poa and obj_id are passed, with the most
		// derived interface first.
		return _type_ids;
	}

}
