package alma.ACS;

/**
 * This holds a description of the <code>CharacteristicComponent</code>:
 * <ul>
 * <li><code>characteristic_component_ref</code> - this is the characteristic component itself.</li>
 * <li><code>name</code> - is the name of characteristic component</li>
 * <li><code>properties</code> - is the dynamic list of <code>Property</code>
 *     objects with the attached descriptions of this object. </li>
 * <li> <code>characteristics</code> - hold the attached properties
 *      of the <code>characteristic_component</code> object.</li>
 * </ul>
 *
*/
public abstract class CharacteristicComponentDescHelper
{

	/**
	 * Volatile so that the double-checked locking in type() never exposes a partly built TypeCode
	 * to another thread.
	 */
	private static volatile org.omg.CORBA.TypeCode _type = null;

	/**
	 * Returns the IDL type of the structure CharacteristicComponentDesc
	 *
	 * @return the IDL type
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is built once on first use, and later calls skip the lock.
		if (_type == null)
		{
			synchronized (CharacteristicComponentDescHelper.class) {
				if (_type == null) {
					org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
					// Members are listed in the order read and write use on the wire, so type(),
					// read and write must stay in step.
					_type = 
						orb.create_struct_tc
						( 
							CharacteristicComponentDescHelper.id(), 
                                    
							"CharacteristicComponentDesc", 

							new org.omg.CORBA.StructMember[] 
							{
								new org.omg.CORBA.StructMember
								(
									"characteristic_component_ref",
									characteristic_component_refFactory(),
									null
								),

								new org.omg.CORBA.StructMember
								(
									"name",
									nameFactory(),
									null
								),

								new org.omg.CORBA.StructMember
								(
									"properties",
									propertiesFactory(),
									null
								),

								new org.omg.CORBA.StructMember
								(
									"characteristics",
									characteristicsFactory(),
									null
								)
							}
						);
				}
			}
		}
		return _type;
	}

	private static org.omg.CORBA.TypeCode characteristicsFactory()
	{
		return
			org.omg.CORBA.ORB.init().create_interface_tc
			(
				"IDL:omg.org/CosPropertyService/PropertySet:1.0",
				"PropertySet"
			);
	}

	private static org.omg.CORBA.TypeCode nameFactory()
	{
		// A bound of 0 makes the string unbounded.
		return org.omg.CORBA.ORB.init().create_string_tc(0);
	}

	/**
	 * The PropertyDesc structure is built inline here, so it has to be kept in step with that
	 * structure by hand. A sequence bound of 0 makes the sequence unbounded.
	 */
	private static org.omg.CORBA.TypeCode propertiesFactory()
	{
		// alias PropertyDescSeq: sequence of PropertyDesc structures
		return
			org.omg.CORBA.ORB.init().create_alias_tc
			(
				alma.ACS.PropertyDescSeqHelper.id(),
				"PropertyDescSeq",
				org.omg.CORBA.ORB.init().create_sequence_tc
				(
					0,
					org.omg.CORBA.ORB.init().create_struct_tc
					(
						alma.ACS.PropertyDescHelper.id(),
						"PropertyDesc",
						new org.omg.CORBA.StructMember[]
						{
							new org.omg.CORBA.StructMember
							(
								"property_ref",
								org.omg.CORBA.ORB.init().create_interface_tc
								(
									"IDL:alma/ACS/Property:1.0",
									"Property"
								),
								null
							),

							new org.omg.CORBA.StructMember
							(
								"name",
								org.omg.CORBA.ORB.init().create_string_tc(0),
								null
							),

							new org.omg.CORBA.StructMember
							(
								"characteristics",
								org.omg.CORBA.ORB.init().create_interface_tc
								(
									"IDL:omg.org/CosPropertyService/PropertySet:1.0",
									"PropertySet"
								),
								null
							)
						}
					)
				)
			);
	}

	private static org.omg.CORBA.TypeCode characteristic_component_refFactory()
	{
		return
			org.omg.CORBA.ORB.init().create_interface_tc
				(
					"IDL:alma/ACS/CharacteristicComponent:1.0",
					"CharacteristicComponent"
				);
	}

	/**
	 * Inserts the value of the memebers of the given CharacteristicComponentDesc into
	 * the given <code>org.omg.CORBA.Any</code>
	 * @param a The given <code>org.omg.CORBA.Any</code>
	 * @param s The given <code>CharacteristicComponentDesc</code>
	 */
	public static void insert (org.omg.CORBA.Any a, alma.ACS.CharacteristicComponentDesc s)
	{
		// The type is set before the value is written so the Any carries the matching TypeCode.
		a.type (type ());
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	/**
	 * Extracts the value of the memebers of the given <code>Any</code>
	 * into the created CharacteristicComponentDesc
	 *
	 * @param a The given <code>org.omg.CORBA.Any</code>
	 */
	public static alma.ACS.CharacteristicComponentDesc extract (org.omg.CORBA.Any a)
	{
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		alma.ACS.CharacteristicComponentDesc desc = null;
		try 
		{
			desc = read(in); 
		}
		finally 
		{
			// The stream is closed even when read fails. An IOException from close is wrapped in a
			// RuntimeException, which then replaces any exception thrown by read.
			try 
			{
				in.close(); 
			}
			catch (java.io.IOException e)
			{
				throw new RuntimeException("Unexpected exception " + e.toString() );
			} 
		}
        
		return desc;
	}

	/**
	 * Returns the repository id for CharacteristicComponentDesc structure in IDL repository
	 *
	 * @return the repository id
	 */
	public static String id()
	{
		return "IDL:alma/ACS/CharacteristicComponentDesc:1.0";
	}

	/**
	 * Reads the structure CharacteristicComponentDesc from InputStream
	 * of the given <code>org.omg.CORBA.portable.InputStream</code>
	 *
	 * @param in The given <code>org.omg.CORBA.portable.InputStream</code>
	 * @return the readed <code>CharacteristicComponentDesc</code>
	 */
	public static alma.ACS.CharacteristicComponentDesc read (org.omg.CORBA.portable.InputStream in)
	{
		alma.ACS.CharacteristicComponentDesc result = 
			new alma.ACS.CharacteristicComponentDesc();
		// Fields are read in the order write emits them, so a change to one needs the same change
		// in the other and in type().
		result.characteristic_component_ref = 
			alma.ACS.CharacteristicComponentHelper.read (in);
		result.name = in.read_string();
		result.properties = alma.ACS.PropertyDescSeqHelper.read (in);
		result.characteristics =
			org.omg.CosPropertyService.PropertySetHelper.read (in);
			return result;
	}

	/**
	 * Writes the given <code>CharacteristicComponentDesc</code> to the output stream 
	 * of the given <code>org.omg.CORBA.portable.OutputStream</code>
	 *
	 * @param out the given <code>org.omg.CORBA.portable.OutputStream</code>
	 * @param s The given <code>CharacteristicComponentDesc</code>
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, alma.ACS.CharacteristicComponentDesc s)
	{
		alma.ACS.CharacteristicComponentHelper.write
			(out, s.characteristic_component_ref);

		// CORBA strings have no null value, so name must be set before writing.
		out.write_string (s.name);
                                                                    
		alma.ACS.PropertyDescSeqHelper.write (out, s.properties);

		org.omg.CosPropertyService.PropertySetHelper.write (out, s.characteristics);

	}

}
