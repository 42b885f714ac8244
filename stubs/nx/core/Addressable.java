// Stand-in for the maker's core module.
package nx.core;

public interface Addressable {

	String getURI();

}
