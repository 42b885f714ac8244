// Stand-in for the serialization library: a serializer over java.io object streams.
package de.mxro.serialization.jre;

import de.mxro.serialization.Serializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializationJre {

	public static Serializer newJavaSerializer() {
		return new Serializer() {

			@Override
			public byte[] serialize(final Object object) {
				try {
					final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					final ObjectOutputStream out = new ObjectOutputStream(bytes);
					out.writeObject(object);
					out.close();
					return bytes.toByteArray();
				}
				catch (final Exception e) {
					throw new RuntimeException(e);
				}
			}

			@Override
			public Object deserialize(final byte[] bytes) {
				try {
					return new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
				}
				catch (final Exception e) {
					throw new RuntimeException(e);
				}
			}

		};
	}

}
