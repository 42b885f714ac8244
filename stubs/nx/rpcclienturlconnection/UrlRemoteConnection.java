// Stand-in for the URL connection module: a plain connection that talks to no server.
package nx.rpcclienturlconnection;

import delight.rpc.RemoteConnection;

public class UrlRemoteConnection implements RemoteConnection {
}
