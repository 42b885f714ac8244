// Stand-in for the client module.
package nx.client;

public interface ShutdownOperations {

	interface WhenShutdown {

		void thenDo();

		void onFailure(Throwable t);

	}

}
