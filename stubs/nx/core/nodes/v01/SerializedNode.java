// Stand-in for the core module.
package nx.core.nodes.v01;

public class SerializedNode {

	private final byte[] bytes;

	public byte[] getBytes() {
		return bytes;
	}

	public SerializedNode(final byte[] bytes) {
		this.bytes = bytes;
	}

}
