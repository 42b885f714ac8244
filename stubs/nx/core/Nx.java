// Stand-in for the core module.
package nx.core;

import nx.core.grammars.network.AbstractNetworkStatement;
import nx.core.nodes.v01.Reference;

public class Nx {

	public static class IsDefinedStatement extends AbstractNetworkStatement<Boolean, Network> {

		public String uri;

		public boolean asReference;

		public IsDefinedStatement ifNode(final Addressable node) {
			return ifNodeId(node.getURI());
		}

		public IsDefinedStatement ifNodeId(final String uri) {
			this.uri = uri;
			return this;
		}

		public IsDefinedStatement isDefined() {
			return this;
		}

		public IsDefinedStatement isDefinedAsReference() {
			asReference = true;
			return this;
		}

		public boolean in(final Network network) {
			return network.processStatement(this);
		}

	}

	public static IsDefinedStatement test() {
		return new IsDefinedStatement();
	}

	public static Reference<Addressable> reference(final Addressable node) {
		return new Reference<Addressable>(node.getURI());
	}

}
