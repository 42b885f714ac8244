// Stand-in for the core module.
package nx.core.nodes.v01;

import nx.core.Addressable;

public class AddressableSerializedNode extends SerializedNode implements Addressable {

	private final String uri;

	@Override
	public String getURI() {
		return uri;
	}

	public AddressableSerializedNode(final String uri, final byte[] bytes) {
		super(bytes);
		this.uri = uri;
	}

}
