// Stand-in for the core module.
package nx.core.nodes.v01;

import java.io.Serializable;

public class SerializedNode implements Serializable {

	private final byte[] bytes;

	public byte[] getBytes() {
		return bytes;
	}

	public SerializedNode(final byte[] bytes) {
		this.bytes = bytes;
	}

}
