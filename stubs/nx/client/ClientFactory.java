// Stand-in for the maker's client module.
package nx.client;

public interface ClientFactory {

	CoreClient createClient();

}
