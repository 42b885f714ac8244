// Stand-in for the serializer module.
package nx.serializer.jre;

import de.mxro.serialization.Serializer;
import de.mxro.serialization.jre.SerializationJre;

public class NxSerializerJre {

	public static Serializer newJavaSerializerRegistration() {
		return SerializationJre.newJavaSerializer();
	}

}
