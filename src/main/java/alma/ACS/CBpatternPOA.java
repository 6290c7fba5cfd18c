package alma.ACS;

import org.omg.PortableServer.Servant;

/** 
* This is the callback pattern description.
*/
public abstract class CBpatternPOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, CBpatternOperations
{

	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		"IDL:alma/ACS/CBpattern:1.0",
		"IDL:alma/ACS/OffShoot:1.0",
		"IDL:alma/ACS/Callback:1.0"
	};

	// Hash table of operations implemented by this class
	private static final java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<>();
	
	/**
	 * Keys are the operation names the ORB passes to _invoke, and values are the case labels
	 * there, so a name and its number must change together.
	 */
	static 
	{
		m_opsHash.put ( "working", 0 );
		m_opsHash.put ( "negotiate", 1 );
		m_opsHash.put ( "done", 2 );
	}

	/**
	 * Returns the implemented object.
	 */
	public CBpattern _this() {
		return CBpatternHelper.narrow(_this_object());
	}

	/**
	 * Returns the implemented object.
	 */
	public CBpattern _this(org.omg.CORBA.ORB orb) {
		return CBpatternHelper.narrow(_this_object(orb));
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
		// An operation name missing from the table goes back to the caller as a BAD_OPERATION
		// system exception.
		if ( null == opsIndex )
		{
			throw new org.omg.CORBA.BAD_OPERATION( method + " not found");
		}
			
		// Invoke method based on how it was hashed
		switch ( opsIndex.intValue() )
		{

			// Arguments are read in IDL order, since any other order would misparse the request.
			// The unsigned 64-bit value lands in a Java long, so values above Long.MAX_VALUE
			// arrive negative.
			case 0:
			{
				//working
				long arg0 = input.read_ulonglong();
				alma.ACSErr.Completion arg1 = alma.ACSErr.CompletionHelper.read(input);
				alma.ACS.CBDescOut arg2 = alma.ACS.CBDescOutHelper.read(input);
				out = handler.createReply();
				working(arg0, arg1, arg2);
				break;
			}
            
			// The first argument of negotiate is read as a signed 64-bit value, unlike in working
			// and done.
			case 1:
			{
				//negotiate
				long arg0 = input.read_longlong();
				alma.ACS.CBDescOut arg1 = alma.ACS.CBDescOutHelper.read(input);
				out = handler.createReply();
				boolean _result = negotiate(arg0, arg1);
				out.write_boolean(_result);
				break;
			}
            
			case 2:
			{
				//done
				long arg0 = input.read_ulonglong();
				alma.ACSErr.Completion arg1 = alma.ACSErr.CompletionHelper.read(input);
				alma.ACS.CBDescOut arg2 = alma.ACS.CBDescOutHelper.read(input);
				out = handler.createReply();
				done(arg0, arg1, arg2);
				break;
			}               
            
		} 
         
		return out;
      
	}

	/**
	 * Returns an array containing all of the interfaces
	 * supported by the method (this object).
	 */
	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) 
	{
		// The most-derived id comes first, and every caller gets this same array.
		return _type_ids;
	}

}
