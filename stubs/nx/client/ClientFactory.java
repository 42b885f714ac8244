// Stand-in for the client module.
package nx.client;

public interface ClientFactory {

	CoreClient createClient();

}
