/*
 * Wraps a byte-level Serializer's output in node objects. The Addressable overload also keeps the
 * node's URI, and deserialize reads only the bytes back. Java picks the overload by static type,
 * so an Addressable held as an Object loses its URI.
 */
package nx.client.jre.internal;

import de.mxro.serialization.Serializer;

import nx.client.ClientNodeSerializer;
import nx.core.Addressable;
import nx.core.nodes.v01.AddressableSerializedNode;
import nx.core.nodes.v01.SerializedNode;

public class NodeSerializerImplementation implements ClientNodeSerializer {

	private final Serializer serializer;

	@Override
	public AddressableSerializedNode serialize(final Addressable node) {
		return new AddressableSerializedNode(node.getURI(), serializer.serialize(node));
	}

	@Override
	public SerializedNode serialize(final Object node) {
		return new SerializedNode(serializer.serialize(node));
	}

	@Override
	public Object deserialize(final SerializedNode node) {
		return serializer.deserialize(node.getBytes());
	}

	public NodeSerializerImplementation(final Serializer serializer) {
		super();
		this.serializer = serializer;
	}

}
