// Stand-in for the maker's serialization library.
package de.mxro.serialization;

public interface Serializer {

	byte[] serialize(Object object);

	Object deserialize(byte[] bytes);

}
