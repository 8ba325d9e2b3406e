import java.beans.DefaultPersistenceDelegate;
import java.beans.Introspector;
import java.beans.PersistenceDelegate;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OUtils {
	static final int LOGLEVEL = 9;

	private OUtils ( ) {
		// Static class.
	} // end of constructor 1
	
	static String objToString ( Object obj ) {
		if ( obj instanceof Object[] ) {
			Object[] arr = (Object[]) obj;
			String ret = "Array[";
			if ( 0 < arr.length ) {
				ret += objToString( arr[0] );
				for ( int i = 1; i < arr.length; i++ )
					ret += ";" + objToString( arr[i] );
			} // End if there is something in the array
			ret += "]";
			return ret;
		} // end if obj is an array
		else if ( null == obj ) return null;
		else return obj.toString( );
	} // end objToString

	// output a message.
	static void out ( int level, String output ) {
		if ( level <= LOGLEVEL ) {
			System.out.println( output );
		} // End output only if the loglevel is high enough
	} // end out method

	static void err ( int level, String output ) {
		if ( level <= LOGLEVEL ) {
			System.err.println( output );
		} // End output only if the loglevel is high enough
	} // end out method
	
	// debug print, currently silent
	public static void dp (String output) {
	}
	
	private static boolean pathsSetup = false;
	//setupPaths - juse as optimization, I expect only the first user to bring a penalty
	static void setupPaths ( ) {
		// Only run once
		if ( pathsSetup ) return;
		else pathsSetup = true;

		String origPaths[] = Introspector.getBeanInfoSearchPath( );

		Set<String> paths = new HashSet<String>( Arrays.asList( origPaths ) );
		paths.add( "obeaninfos" );

		Introspector.setBeanInfoSearchPath( paths.toArray( new String[0] ) );
	} // end of setupPaths method
	
	private static Map pDelMap = new Hashtable( ); // defines map where key is the type and listing the new persistence
											// delegates for that type
	// registers a constructor-based persistence delegate for the calling class
	public static void setPersistConstructor ( String[] constructorPropertyNames ) {
		String typeName = new Throwable( ).getStackTrace( )[1].getClassName( );
		Class type;
		try { type = Class.forName( typeName ); }
		catch ( ClassNotFoundException e ) { e.printStackTrace( ); return; }
		pDelMap.put( type, new DefaultPersistenceDelegate( constructorPropertyNames ) );
	} // end setPersistConstructor method

	
	// Add the defined persistence delegates to the xml encoder
	static void setupPDs ( XMLEncoder xe ) {
		Class[] types = (Class[]) pDelMap.keySet( ).toArray( new Class[0] );
		for ( int i = 0; i < types.length; i++ ) {
			out( 700, "setting for " + types[i] );
			xe.setPersistenceDelegate( types[i], (PersistenceDelegate) pDelMap.get( types[i] ) );
		}
	} // end of setupPDs method

	
	static void objToXML ( Object obj, OutputStream os ) throws IOException {
		setupPaths( );
		ByteArrayOutputStream baos = new ByteArrayOutputStream( );

		XMLEncoder xe;
		xe = new XMLEncoder( baos );

		setupPDs( xe );

		xe.writeObject( obj );

		xe.close( );

		out( 500, "XML about to send: <<\n" + baos.toString( ) + "\n>>" );
		baos.writeTo( os );
	} // objToXML

	static Object xmlToObj ( InputStream is ) throws IOException {
		byte[] bytes = new byte[2048];
		ByteArrayOutputStream baos = new ByteArrayOutputStream( );
		int numBytesRead;

		// read everything until the other side shuts down its output
		dp( "before loop." );
		while ( -1 != ( numBytesRead = is.read( bytes ) ) ) {
			dp( "in loop." );
			baos.write( bytes, 0, numBytesRead );
		} // end while

		dp( "after loop." );
		out( 500, "XML recieved: <<\n" + baos.toString( ) + "\n>>" );

		byte[] xml = baos.toByteArray( );
		ByteArrayInputStream bais = new ByteArrayInputStream( xml );
		dp( "now in a bais." );
		checkBeans( xml );

		XMLDecoder xd;
		dp( "before new XMLDecoder" );
		xd = new XMLDecoder( bais );
		dp( "after new XMLDecoder" );
		Object o = xd.readObject( );

		dp( "after readObject" );
		return o;
	} // xmlToObj method

	// the elements and outside classes that objToXML writes for this program's beans
	private static final Set<String> BEAN_ELEMENTS = new HashSet<String>( Arrays.asList( "java", "object", "void", "array",
			"null", "string", "int", "long", "double", "float", "short", "byte", "char", "boolean" ) );
	private static final Set<String> BEAN_CLASSES = new HashSet<String>( Arrays.asList( "java.beans.XMLDecoder",
			"java.util.Hashtable", "java.util.Date", "java.util.GregorianCalendar", "java.awt.Rectangle",
			"java.lang.StackTraceElement", "java.lang.String" ) );

	// XMLDecoder makes any class and calls any method that the XML names, so only plain beans of this
	// program (classes of its own package and the few above, set by property, index, put or add) are let through.
	static void checkBeans ( byte[] xml ) throws IOException {
		try {
			SAXParserFactory.newInstance( ).newSAXParser( ).parse( new ByteArrayInputStream( xml ), new DefaultHandler( ) {
				public void startElement ( String uri, String localName, String name, Attributes atts ) throws SAXException {
					String type = atts.getValue( "class" ), method = atts.getValue( "method" );
					if ( !BEAN_ELEMENTS.contains( name ) || null != atts.getValue( "field" ) || "class".equalsIgnoreCase( atts.getValue( "property" ) )
							|| ( null != method && !method.equals( "put" ) && !method.equals( "add" ) ) || ( null != type && -1 < type.indexOf( '.' ) && !BEAN_CLASSES.contains( type ) ) )
						throw new SAXException( "Not a bean of this program: <" + name + "> " + ( null == type ? "" : type ) );
				}
			} );
		}
		catch ( ParserConfigurationException | SAXException e ) { throw new IOException( e ); }
	} // end checkBeans method
}
