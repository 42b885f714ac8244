// Stand-in for the core module.
package nx.core.nodes.v01;

import java.io.Serializable;

import nx.core.Addressable;

public class Reference<T> implements Addressable, Serializable {

	private final String uri;

	@Override
	public String getURI() {
		return uri;
	}

	public Reference(final String uri) {
		this.uri = uri;
	}

}
