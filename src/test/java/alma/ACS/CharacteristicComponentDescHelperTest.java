/*
 * Checks that CharacteristicComponentDescHelper round-trips a description through an Any and
 * through a CDR stream. It also checks that the Helper's TypeCode carries the right id and the
 * IDL's PropertyDesc sequence type. The test makes one ORB from ROuLongExample.orb and shuts it
 * down in finally.
 */
package alma.ACS;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.portable.OutputStream;

public class CharacteristicComponentDescHelperTest
{
	/**
	 * The reference is compared with _is_equivalent because unmarshalling yields a new stub. Only
	 * property names are compared, and characteristics must come back null, since the test never
	 * sets it.
	 */
	private static void assertEqualDesc(CharacteristicComponentDesc expected, CharacteristicComponentDesc actual)
	{
		assertTrue(actual.characteristic_component_ref._is_equivalent(expected.characteristic_component_ref));
		assertEquals(expected.name, actual.name);
		assertEquals(expected.properties.length, actual.properties.length);
		for (int i = 0; i < expected.properties.length; i++)
			assertEquals(expected.properties[i].name, actual.properties[i].name);
		assertNull(actual.characteristics);
	}

	@Test
	public void descriptionTravelsInAnAnyAndInAStream() throws Exception
	{
		org.omg.CORBA.ORB orb = ROuLongExample.orb();
		try
		{
			CharacteristicComponentDesc desc = new CharacteristicComponentDesc();
			// An empty anonymous servant is activated only to get a live reference that the struct
			// can carry.
			desc.characteristic_component_ref = CharacteristicComponentHelper.narrow(new CharacteristicComponentPOA() {}._this_object(orb));
			desc.name = "EXAMPLE";
			desc.properties = new PropertyDesc[] {new PropertyDesc(null, "value", null), new PropertyDesc(null, "other", null)};

			Any any = orb.create_any();
			CharacteristicComponentDescHelper.insert(any, desc);
			assertTrue(CharacteristicComponentDescHelper.type().equal(any.type()));
			assertEquals(CharacteristicComponentDescHelper.id(), any.type().id());
			// the PropertyDesc that the Helper builds by hand is the one in the IDL
			assertTrue(PropertyDescSeqHelper.type().equal(any.type().member_type(2)));
			assertEqualDesc(desc, CharacteristicComponentDescHelper.extract(any));

			OutputStream out = orb.create_output_stream();
			CharacteristicComponentDescHelper.write(out, desc);
			// The input stream reads back what was written to out, so write and read must agree on
			// member order.
			assertEqualDesc(desc, CharacteristicComponentDescHelper.read(out.create_input_stream()));
		}
		finally
		{
			orb.shutdown(true);
		}
	}
}
