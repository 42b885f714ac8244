// Stand-in for the core module.
package nx.core;

public interface Addressable {

	String getURI();

}
