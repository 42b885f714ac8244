// Stand-in for the serialization library.
package de.mxro.serialization;

public interface Serializer {

	byte[] serialize(Object object);

	Object deserialize(byte[] bytes);

}
