/*
 * Plain public-field carrier for one component's description, which its Helper moves through Anys
 * and streams.
 */
package alma.ACS;

/**
 * The IDL struct "CharacteristicComponentDesc", written by hand since its Helper is this
 * library's own. CharacteristicComponentDescHelper describes the members.
 */
public final class CharacteristicComponentDesc
	implements org.omg.CORBA.portable.IDLEntity
{
	public CharacteristicComponentDesc(){}
	public alma.ACS.CharacteristicComponent characteristic_component_ref;
	/**
	 * The name starts as the empty string; every other member starts null until set.
	 */
	public java.lang.String name = "";
	public alma.ACS.PropertyDesc[] properties;
	public org.omg.CosPropertyService.PropertySet characteristics;
}
